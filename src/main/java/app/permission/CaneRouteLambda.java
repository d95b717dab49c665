/*
 * Composable body that shows one of four screens, picked by slot, and passes both stored callbacks
 * through to it unchanged.
 */
package app.permission;

import app.functional.ActionCallback;
import app.functional.Function2;

import app.ui.CaneHomeScreenKt;

import app.util.lazy.Unit;

import runtime.ComposeRuntime;
import runtime.Composer;

public class CaneRouteLambda implements Function2 {
    /**
     * Passed as the first and second arguments of whichever screen is chosen. The constructor's
     * settings and back arguments are stored here in that order.
     */
    public final ActionCallback first;
    public final ActionCallback second;
    public final int slot;

    // The third argument is ignored; the fourth selects the screen.
    public CaneRouteLambda(ActionCallback settings, ActionCallback back, int unused, int index) {
        this.slot = index;
        this.first = settings;
        this.second = back;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int slot = this.slot;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (slot) {
            case 0:
                OnboardingScreensKt.OnboardingScreen(this.first, this.second, composer, ComposeRuntime.updateChangedFlags(1));
                break;
            case 1:
                CaneHomeScreenKt.RegisterForm(this.first, this.second, composer, ComposeRuntime.updateChangedFlags(1));
                break;
            case 2:
                CaneHomeScreenKt.InviteScreen(this.first, this.second, composer, ComposeRuntime.updateChangedFlags(1));
                break;
            default:
                CaneHomeScreenKt.TopBar(this.first, this.second, composer, ComposeRuntime.updateChangedFlags(7));
                break;
        }
        return Unit.instance;
    }
}
