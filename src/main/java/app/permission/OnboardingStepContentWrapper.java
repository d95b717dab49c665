package app.permission;

import com.fennevia.norvonia.core.AlarmMode;

/**
 * UserTypeListContent (branch 0) under the name VersionChooser uses as its restart lambda.
 */
public final class OnboardingStepContentWrapper extends UserTypeListContent {
    public OnboardingStepContentWrapper(int changed, AlarmMode current, n8.c_2 onPick) {
        super(changed, current, onPick);
    }
}
