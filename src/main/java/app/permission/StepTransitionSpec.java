package app.permission;

/**
 * ActionLambda under the name OnboardingScreen uses for its step transition (mode 4).
 */
public final class StepTransitionSpec extends ActionLambda implements n8.c_2 {
    public StepTransitionSpec(int mode) {
        super(mode);
    }

    @Override
    public Object d(Object scope) {
        return invoke(scope);
    }
}
