// kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name: the frame of a hand-written suspend method
// (SuspendContinuation keeps runTurn's state in it).
package coroutines;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
