/*
 * Routes a view click to openNextScreen on the stored SetupActivity. The case-0 path and the
 * default path make the same call, so the branch value does not change the outcome.
 */
package app.permission;

import android.view.View;

import com.fennevia.norvonia.setup.SetupActivity;

public final class SetupClickListener implements View.OnClickListener {
    public final int branch;
    public final SetupActivity activity;

    public SetupClickListener(SetupActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any branch value, including negatives, ends in openNextScreen.
        switch (branch) {
            case 0: {
                SetupActivity activity = this.activity;
                int flags = SetupActivity.DEFAULT_FLAGS;
                activity.openNextScreen();
                return;
            }
            default: {
                SetupActivity activity = this.activity;
                int flags = SetupActivity.DEFAULT_FLAGS;
                activity.openNextScreen();
            }
        }
    }
}
