/*
 * Supplies composable content chosen by kind. Kind 0 wraps a kind-1 instance for the same activity
 * in TypographyDefaults.ThemedContent. Kind 1, or any value other than 0, passes a remembered
 * DispatchTask for the activity to PermissionChecklist.showPermissionScreen. Both branches read
 * the composer and change flags from the untyped invoke arguments and return Unit.INSTANCE.
 */
package app.permission;

import app.functional.ActionCallback;
import app.functional.Function2;
import app.tasks.DispatchTask;
import app.util.lazy.Unit;
import com.fennevia.norvonia.setup.PermissionActivity;
import s0.k_2;
import s0.o_2;
import ui.theme.TypographyDefaults;

public final class PermissionScreenContent implements Function2 {
    public final int kind;
    public final PermissionActivity activity;

    public PermissionScreenContent(PermissionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        PermissionActivity activity = this.activity;
        o_2 composer = (o_2) composerArg;
        // Only the low two bits are used: bit 0 and the test that bits 0–1 are not equal to 2 both
        // go to composer.Q. For example, flags 2 give (0, false) and flags 3 give (1, true).
        int changedFlags = (Integer) changedArg;
        switch (kind) {
            case 0: {
                int activityFlags = PermissionActivity.DEFAULT_FLAGS;
                // Emits the content unless the composer lets this group be skipped.
                if (composer.Q(1 & changedFlags, (changedFlags & 3) != 2 ? true : fallback)) {
                    // The inner instance gets kind 1, so when the themed wrapper runs it, the
                    // default branch draws the permission screen. The fixed key and the flag value
                    // 6 are passed through as given.
                    TypographyDefaults.ThemedContent(a1.o_2.c(-680056456, new PermissionScreenContent(activity, 1), composer), composer, 6);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                int activityFlags = PermissionActivity.DEFAULT_FLAGS;
                if (composer.Q(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Remembers the callback and recreates it only when the activity changes.
                    boolean activityChanged = composer.h(activity);
                    Object rememberedValue = composer.N();
                    if (activityChanged || rememberedValue == k_2.a) {
                        // The task captures the activity, which is why a changed activity forces a
                        // new one instead of reusing the stored value.
                        rememberedValue = new DispatchTask(3, activity);
                        composer.i0(rememberedValue);
                    }
                    PermissionChecklist.showPermissionScreen((kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
