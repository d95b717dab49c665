// kotlin.coroutines.CoroutineContext.Element under a renamed name (the element base that
// app.persistent.AbstractElement implements).
package app.runtime;

public interface Element extends kotlin.coroutines.CoroutineContext.Element {
}
