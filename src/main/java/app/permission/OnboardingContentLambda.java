/*
 * Supplies the onboarding screen content as a two-branch function object. Branch 0 wraps a new
 * instance of this class, set to branch 1, inside TypographyDefaults.ThemedContent. Branch 1 builds the two
 * callbacks for OnboardingScreensKt.OnboardingScreen and keeps them in the composer between calls.
 * The accept callback is DeferredAction branch 0, which records agreement in the given preferences
 * and then calls openNextScreen.
 */
package app.permission;

import android.content.SharedPreferences;

import app.tasks.DispatchTask;
import ui.theme.TypographyDefaults;

import com.fennevia.norvonia.setup.OnboardingActivity;

public final /* synthetic */ class OnboardingContentLambda implements n8.e_2 {
    /**
     * Selects the body: 0 runs the theme wrapper, and any other value runs the screen body.
     */
    public final /* synthetic */ int pageIndex;
    public final /* synthetic */ OnboardingActivity activity;
    public final /* synthetic */ SharedPreferences preferences;

    public /* synthetic */ OnboardingContentLambda(SharedPreferences sharedPreferences, OnboardingActivity onboardingActivity, int i) {
        this.pageIndex = i;
        this.preferences = sharedPreferences;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z7.n_2 unit = z7.n_2.a;
        OnboardingActivity onboardingActivity = this.activity;
        SharedPreferences sharedPreferences = this.preferences;
        boolean mustCompose = false;
        int contentBranch = 1;
        s0.o_2 composer = (s0.o_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int branch = this.pageIndex;
        switch (branch) {
            case 0:
                int changed = intValue & 1;
                // mustCompose is false only when the low two bits of intValue equal 2, so 2 gives
                // false while 0, 1 and 3 give true. It goes to composer.Q with bit 0, and when Q
                // returns false only T is called.
                if ((intValue & 3) != 2) {
                    mustCompose = true;
                }
                if (composer.Q(changed, mustCompose)) {
                    TypographyDefaults.ThemedContent(a1.o_2.c(1537408760, new OnboardingContentLambda(sharedPreferences, onboardingActivity, contentBranch), composer), composer, 6);
                    return unit;
                }
                composer.T();
                return unit;
            default:
                int changedFlags = intValue & 1;
                if ((intValue & 3) != 2) {
                    mustCompose = true;
                }
                if (composer.Q(changedFlags, mustCompose)) {
                    boolean inputsChanged = composer.h(sharedPreferences) | composer.h(onboardingActivity);
                    Object acceptAction = composer.N();
                    s0.f_2 empty = s0.k_2.a;
                    // The stored callback is reused unless h reports a changed preferences or
                    // activity, or N returns the s0.k_2.a marker; only then is a new
                    // DeferredAction built and stored with i0.
                    if (inputsChanged || acceptAction == empty) {
                        acceptAction = new DeferredAction(0, sharedPreferences, onboardingActivity);
                        composer.i0(acceptAction);
                    }
                    n8.a_2 onAccept = (n8.a_2) acceptAction;
                    boolean activityChanged = composer.h(onboardingActivity);
                    Object activityAction = composer.N();
                    // The same reuse rule applies here, keyed only on the activity.
                    if (activityChanged || activityAction == empty) {
                        activityAction = new DispatchTask(2, onboardingActivity);
                        composer.i0(activityAction);
                    }
                    OnboardingScreensKt.OnboardingScreen(onAccept, (n8.a_2) activityAction, composer, 0);
                    return unit;
                }
                composer.T();
                return unit;
        }
    }
}
