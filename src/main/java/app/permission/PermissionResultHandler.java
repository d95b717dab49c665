package app.permission;

import android.content.Context;

import app.runtime.MutableState;

/**
 * PermissionStateUpdater under the name OnboardingScreen gives its permission launcher as the
 * result callback.
 */
public final class PermissionResultHandler extends PermissionStateUpdater implements n8.c_2 {
    public PermissionResultHandler(Context context, MutableState state, int kind) {
        super(context, state, kind);
    }

    @Override
    public Object d(Object result) {
        return invoke(result);
    }
}
