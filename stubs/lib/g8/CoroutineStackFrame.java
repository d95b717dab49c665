// kotlin.coroutines.jvm.internal.CoroutineStackFrame under a renamed name.
package g8;

public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    /** A frame that keeps no source position (as the library's frames without debug metadata). */
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
