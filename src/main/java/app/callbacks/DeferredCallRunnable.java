/*
 * A Runnable that, when run, sends its stored context, text, count, flag and coordinates to
 * AccountApi.reportDeviceState. The constructor used decides the variant. The MainActivity
 * constructor gives variant 0, which catches any Throwable from the report and hands it to
 * n0.a_2.h. The other constructor gives variant 1, where a failure propagates to whoever runs the
 * task. All fields are final, so the reported values are fixed when the task is created.
 */
package app.callbacks;

import android.content.Context;

import com.fennevia.norvonia.ui.MainActivity;
import com.fennevia.norvonia.ui.ShellActivity;
import app.account.AccountApi;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredCallRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 comes from the seven-argument constructor and 1 from the
     * six-argument one.
     */
    public final int variant;
    public final Context context;
    public final String text;
    public final Integer count;
    public final boolean flag;
    /**
     * Latitude and longitude are boxed and may be null; they are passed on unchanged.
     */
    public final Double latitude;
    public final Double longitude;

    public DeferredCallRunnable(Context context, String str, Integer num, boolean z, Double d, Double d2) {
        this.variant = 1;
        this.context = context;
        this.text = str;
        this.count = num;
        this.flag = z;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        boolean flag = this.flag;
        switch (variant) {
            case 0: {
                Context context = this.context;
                String str = this.text;
                Integer num = this.count;
                Double d = this.latitude;
                Double d2 = this.longitude;
                int stableFlag = MainActivity.DEFAULT_FLAG;
                try {
                    h9.u_2 mediaType = AccountApi.JSON_MEDIA_TYPE;
                    // A null context throws here, before anything is reported; in this branch the
                    // catch below receives that exception too.
                    Intrinsics.checkNotNull(context);
                    AccountApi.reportDeviceState(context, str, num, flag, d, d2);
                } catch (Throwable th) {
                    n0.a_2.h(th);
                }
                return;
            }
            default: {
                int stableFlag = ShellActivity.DEFAULT_FLAG;
                h9.u_2 mediaType = AccountApi.JSON_MEDIA_TYPE;
                Context context2 = this.context;
                Intrinsics.checkNotNull(context2);
                // The primitive flag is boxed to a Boolean for the report call in this branch.
                Boolean boxedFlag = flag;
                AccountApi.reportDeviceState(context2, this.text, this.count, boxedFlag, this.latitude, this.longitude);
                return;
            }
        }
    }

    /**
     * The MainActivity argument only selects variant 0; it is not stored.
     */
    public DeferredCallRunnable(MainActivity mainActivity, Context context, String str, Integer num, boolean z, Double d, Double d2) {
        this.variant = 0;
        this.context = context;
        this.text = str;
        this.count = num;
        this.flag = z;
        this.latitude = d;
        this.longitude = d2;
    }
}
