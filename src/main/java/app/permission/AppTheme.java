package app.permission;

/**
 * SettingsAction under the name the onboarding header and page dots use as their restart lambda.
 * The kinds run the other way round: here 0 restarts OnboardingStepContent and 1 PageDots, as the
 * two bodies that create it pass them.
 */
public final class AppTheme extends SettingsAction implements n8.e_2 {
    public AppTheme(int index, int changed, int kind) {
        super(index, changed, kind == 0 ? 1 : 0);
    }
}
