// kotlin.coroutines.CoroutineContext.Element under its minified name.
package e8;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
}
