/*
 * Turns an action code into a no-argument callback for the bind screen. Action 0 closes the
 * activity, 1 requests permissions with false, 2 starts demo mode and any other code opens the
 * shell. Every path returns the unit value read from z7.n_2.a.
 */
package app.callbacks;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.BindDeviceActivity;

import b9.m0;
import support.CaneAudioSink;

public final class BindDeviceAction implements app.functional.ActionCallback {

    public final int action;

    public final BindDeviceActivity activity;

    public BindDeviceAction(BindDeviceActivity bindDeviceActivity, int i) {
        this.action = i;
        this.activity = bindDeviceActivity;
    }

    @Override
    public final Object a() {
        Object result;
        z7.n_2 unit = z7.n_2.a;
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                this.activity.requestPermissions(false);
                break;
            case 2:
                BindDeviceActivity bindDeviceActivity = this.activity;
                int i = BindDeviceActivity.DEFAULT_STATE;
                // Bind the demo device and reset the demo state; a failure is only reported
                try {
                    CaneAudioSink.saveDevice(bindDeviceActivity, "DEMO-2026", "");
                    // The order is save, then publish the id to SettingsStore.deviceId, then
                    // resetDemo; if saveDevice throws, neither later step runs and the error lands
                    // in result.
                    kotlinx.coroutines.flow.MutableStateFlow<String> deviceId = SettingsStore.deviceId;
                    deviceId.setValue("DEMO-2026");
                    SettingsStore.resetDemo();
                    result = unit;
                } catch (Throwable th) {
                    result = n0.a_2.h(th);
                }
                Throwable thExceptionOrNull = z7.i.a(result);
                if (thExceptionOrNull != null) {
                    bindDeviceActivity.showToast("演示模式启动失败：" + thExceptionOrNull.getMessage());
                }
                // This toast and openShell run after the failure toast as well, so a failed demo
                // start shows both messages and still leaves for the shell.
                bindDeviceActivity.showToast("已进入演示模式");
                bindDeviceActivity.openShell();
                return unit;
            default:
                this.activity.openShell();
                break;
        }
        return unit;
    }
}
