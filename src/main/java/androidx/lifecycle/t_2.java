package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class t_2 extends i {
    /**
     * Runs for each created activity and passes it on to o0_2.b.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Touches r0_2 so that its static state is initialised.
        int ignored = r0_2.j;
        o0_2.b(activity);
    }
}
