package app.permission;

import android.content.Context;

import activity.Launcher;

import s0.u0_2;

/**
 * CaneAnimatedContent under the name OnboardingScreen uses for its animated step page.
 */
public final class StepPageContent extends CaneAnimatedContent {
    public StepPageContent(Context context, c.i launcher, u0_2 agreed, u0_2 uiMode, u0_2 permissions, u0_2 currentItem, u0_2 roundFinished) {
        super(context, (Launcher) launcher, agreed, uiMode, permissions, currentItem, roundFinished);
    }
}
