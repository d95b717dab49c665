/*
 * Runnable that either retries the BLE auto-connect scan or periodically syncs device state,
 * depending on mode. Mode 0 checks the bridge's bleReady flag and, until it is set, calls
 * startScan and reposts itself on the activity's mainHandler up to five times. Other modes read
 * the device id, battery, position and connection state from SettingsStore and the engine, then
 * start a daemon thread running DeferredCallRunnable with them. The ShellActivity variant then
 * reposts itself every minute on resumeHandler, while the MainActivity variant runs once per post.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;

import app.account.AccountApi;
import engine.EngineSlot;

import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.core.NullCaneEngine;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.ui.MainActivity;
import com.fennevia.norvonia.ui.ShellActivity;

public final class ShellRunnable implements Runnable {
    public final int mode;
    public final ShellActivity activity;
    /* ui.MainActivity, whose poll (DrainRunnable 3) reports once a run through DeferredCallRunnable variant 0. */
    public MainActivity screen;

    public ShellRunnable(ShellActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Sets mode 1 with no ShellActivity, so run must take its context from screen and must not
     * repost through activity.
     */
    public ShellRunnable(MainActivity screen) {
        this(null, 1);
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                ShellActivity ctx = activity;
                boolean bleReady = ShellBridge.getBooleanField("bleReady");
                // Once ready, the retry count is reset and the runnable is not reposted, ending
                // the loop.
                if (bleReady) {
                    ctx.bleReadyPending = true;
                    ctx.bleRetryCount = 0;
                } else {
                    int retries = ctx.bleRetryCount;
                    // Retry the scan up to five times, every 12 seconds.
                    if (retries < 5) {
                        // The count is stored before logging: with 0 retries the log says attempt
                        // 1, and after the fifth attempt the count is 5 and the loop stops without
                        // reposting.
                        Log.i("ShellActivity", "自动连接：第 " + (ctx.bleRetryCount = retries + 1) + " 次扫描");
                        try {
                            ShellBridge.invokeMethod("startScan");
                        } catch (Throwable e) {
                            n0.a_2.h(e);
                        }
                        // Reposting happens even when startScan threw, so a failure still uses one
                        // of the five attempts.
                        ctx.mainHandler.postDelayed(this, 12000L);
                    }
                }
                break;
            }
            default:
            {
                Context ctx = screen != null ? screen : activity;
                String deviceId = SettingsStore.deviceId.getValue();
                // Without a stored device id or login nothing is sent, but the ShellActivity
                // variant still reposts below.
                if (deviceId != null) {
                    if (AccountApi.isLoggedIn(ctx)) {
                        Object rawBattery = SettingsStore.battery.getValue();
                        Integer bat = (Integer) rawBattery;
                        t8.b_2 range = new t8.d_2(0, 100, 1);
                        // Only send a battery level between 0 and 100.
                        if (bat == null || bat < 0 || bat > range.j) {
                            rawBattery = null;
                        }
                        Integer battery = (Integer) rawBattery;
                        // Prefer the cane's own position, then the last known one.
                        Double lat;
                        Double lng;
                        // A zero in either coordinate counts as missing: a cane latitude of 0 with
                        // a nonzero longitude falls back to the last known pair, and if that pair
                        // also has a zero, no position is sent.
                        if (((Number) SettingsStore.caneLat.getValue()).doubleValue() != 0.0
                                && ((Number) SettingsStore.caneLon.getValue()).doubleValue() != 0.0) {
                            lat = SettingsStore.caneLat.getValue();
                            lng = SettingsStore.caneLon.getValue();
                        } else if (((Number) SettingsStore.lastLat.getValue()).doubleValue() != 0.0
                                && ((Number) SettingsStore.lastLon.getValue()).doubleValue() != 0.0) {
                            lat = SettingsStore.lastLat.getValue();
                            lng = SettingsStore.lastLon.getValue();
                        } else {
                            lat = null;
                            lng = null;
                        }
                        boolean connected;
                        // A false stored flag is not final; the engine's own state decides, with
                        // NullCaneEngine used when no engine is set.
                        if (!SettingsStore.connected.getValue()) {
                            CaneEngine engine = EngineSlot.engine;
                            connected = (engine == null ? NullCaneEngine.INSTANCE : engine).state().connected;
                        } else {
                            connected = true;
                        }
                        Context appContext = ctx.getApplicationContext();
                        // The sync runs on its own daemon thread named state-sync, so it does not
                        // block the thread running this runnable; the screen variant also passes
                        // the MainActivity.
                        Thread thread = new Thread(screen != null ? new DeferredCallRunnable(screen, appContext, deviceId, battery, connected, lat, lng)
                                : new DeferredCallRunnable(appContext, deviceId, battery, connected, lat, lng));
                        thread.setDaemon(true);
                        thread.setName("state-sync");
                        thread.start();
                    }
                }
                // Only the ShellActivity variant reschedules, every 60000 ms, and it does so
                // whatever happened above.
                if (screen == null) activity.resumeHandler.postDelayed(this, 60000L);
                break;
            }
        }
    }
}
