/*
 * Wraps one onboarding composable as a restartable two-argument callback. Kind 0 draws PageDots
 * and every other kind draws OnboardingStepContent, both for the stored index.
 */
package app.permission;

import app.functional.Function2;
import app.util.lazy.Unit;

import runtime.Composer;
import runtime.ComposerKt;

/** Restartable body for the onboarding page dots (kind 0) or step content. */
public class SettingsAction implements Function2 {
    public final int kind;
    public final int index;

    /**
     * The middle argument is accepted but never stored, and kind and index stay fixed for the
     * object's lifetime.
     */
    public SettingsAction(int index, int ignored, int kind) {
        this.kind = kind;
        this.index = index;
    }

    /**
     * Ignores the incoming changed argument, passes the mask from updateChangedFlags(1) instead,
     * and returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        return switch (this.kind) {
            case 0 -> {
                int flags = ComposerKt.updateChangedFlags(1);
                OnboardingScreensKt.PageDots(this.index, composer, flags);
                yield Unit.INSTANCE;
            }
            default -> {
                int flags = ComposerKt.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingStepContent(this.index, composer, flags);
                yield Unit.INSTANCE;
            }
        };
    }
}
