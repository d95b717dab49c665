// kotlin.coroutines.jvm.internal.CoroutineStackFrame under a renamed name.
package g8;

public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
}
