/*
 * Two-argument callable that keeps a bound receiver and chooses its behaviour by caseIndex. Case 0
 * renders the StateOwner receiver with a composer and an int. Every other index launches a
 * ChangeAction for the ShellState receiver in that receiver's scope. Both paths return
 * Unit.INSTANCE.
 */
package app.persistent;

import app.functional.Function2;
import app.internal.BoundReference;
import app.launch.CoroutineBuilders;
import app.runtime.Composer;
import app.shell.ChangeAction;
import app.shell.ShellState;
import app.suspend.ResumeCallback;
import app.time.Timestamp;
import app.util.lazy.Unit;

public final class BoundFunctionReference extends BoundReference implements Function2 {
    /**
     * Only 0 is matched explicitly; every other value takes the launch branch.
     */
    public final int caseIndex;

    public BoundFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.caseIndex = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ((StateOwner) this.receiver).render(composer, intValue);
                return Unit.INSTANCE;
            }
            default: {
                // The Timestamp wrapper is unwrapped here so ChangeAction receives the raw long.
                long timestamp = ((Timestamp) obj).value;
                ResumeCallback continuation = (ResumeCallback) obj2;
                ShellState shellState = (ShellState) this.receiver;
                CoroutineBuilders.launch(shellState.scopeHolder.scope(), null, null, new ChangeAction(shellState, timestamp, null, 2), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
