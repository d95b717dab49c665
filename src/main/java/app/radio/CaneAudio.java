/*
 * Shared cane-audio statics: class load builds httpClient from an x_2 given a(8), b(20, SECONDS)
 * and f set, and builds scope from f9.d_2.k plus u_2.b(). ContentPlayer.play and reset call
 * stopAll before they start or clear playback.
 */
package app.radio;

import android.util.Log;

import com.fennevia.norvonia.bridge.CaneBridgeService;
import com.fennevia.norvonia.core.ShellBridge;

import h9.x_2;
import h9.y_2;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import y8.e1_2;
import y8.g1_2;
import y8.u_2;
import y8.x0_2;

public abstract class CaneAudio {
    public static final y_2 httpClient;
    public static final d9.c_2 scope;
    public static e1_2 player;
    public static volatile boolean playing;

    static {
        f9.d_2 dispatcher = f9.d_2.k;
        g1_2 job = u_2.b();
        scope = u_2.a(p9.d_2.A(dispatcher, job));
        x_2 builder = new x_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(8L);
        builder.b(20L, unit);
        builder.f = true;
        httpClient = new y_2(builder);
    }

    public static final void stopAll() {
        playing = false;
        // Read once into a local, so the null check and the c call see the same value.
        x0_2 job = player;
        if (job != null) {
            job.c(null);
        }

        player = null;
        try {
            try {
                // A false result only logs a warning; throwables are caught and passed to
                // n0.a_2.h.
                if (!ShellBridge.invokeMethod("stopAllAudio", Arrays.copyOf(new Object[]{"content stop"}, 1))) {
                    Log.w("CaneBridgeService", "stopAllAudio 报告 GATT 控制码写入失败：".concat("content stop"));
                }
            } catch (Throwable e) {
                n0.a_2.h(e);
            }
        } catch (Throwable e) {
            n0.a_2.h(e);
        }
    }

}
