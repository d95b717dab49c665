/*
 * Two-argument callable that stores three captured objects and a flags int. On invoke it forwards
 * them, with the composer taken from the first argument, to one of three calls chosen by
 * caseIndex: StateOwner.render, PermissionRow or StateSaver.saveState. The second invoke argument
 * is ignored, and every branch returns Unit.INSTANCE.
 */
package app.persistent;

import app.functional.Function1;
import app.functional.Function2;
import app.permission.OnboardingScreensKt;
import app.permission.PermissionItem;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.saveable.StateSaver;
import app.util.lazy.Unit;

public final class DelegatingInvoker implements Function2 {
    public final int caseIndex;
    public final Object third;
    public final Object second;
    public final Object first;
    public final int flags;

    /**
     * Fixes caseIndex to 2, the saveState branch. The saver goes into third and the owner into
     * first, which is where that branch reads them.
     */
    public DelegatingInvoker(StateSaver stateSaver, Object obj, StateOwner stateOwner, int i) {
        this.caseIndex = 2;
        this.third = stateSaver;
        this.second = obj;
        this.first = stateOwner;
        this.flags = i;
    }

    /**
     * General form: caseIndex comes last, and the three objects fill first, second and third in
     * argument order.
     */
    public DelegatingInvoker(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((StateOwner) this.first).render(this.second, this.third, (Composer) obj, ComposeRuntime.updateFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 1:
                OnboardingScreensKt.PermissionRow((PermissionItem) this.first, (Function1) this.second, (Function1) this.third, (Composer) obj, ComposeRuntime.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((StateSaver) this.third).saveState(this.second, (StateOwner) this.first, (Composer) obj, ComposeRuntime.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
