package app.permission;

import app.functional.ActionCallback;

/**
 * CaneRouteLambda (screen 0) under the name OnboardingScreen gives its restart; OnboardingScreen's
 * n8.a_2 callbacks are handed on as ActionCallbacks.
 */
public final class OnboardingScreenRestart extends CaneRouteLambda {
    public OnboardingScreenRestart(n8.a_2 onAgreed, n8.a_2 onQuit, int changed, int index) {
        super(callback(onAgreed), callback(onQuit), changed, index);
    }

    private static ActionCallback callback(n8.a_2 action) {
        if (action instanceof ActionCallback) {
            return (ActionCallback) action;
        }
        return new ActionCallback() {
            @Override
            public Object invoke() {
                return action.a();
            }
        };
    }
}
