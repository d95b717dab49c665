/*
 * Supplies the two-argument callbacks behind the bind screen, chosen by action. Action 0 wraps
 * action 1 in TypographyDefaults.ThemedContent. Action 1 reads the activity's scanning flag,
 * status text and device list and passes them, with six cached callbacks, to
 * ContentDefaults.ConnectContent. Action 2 binds a chosen device from its name and address. Any
 * other action first checks Bluetooth permissions, then either binds at once or stores the request
 * on the activity.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.fennevia.norvonia.ui.BindDeviceActivity;

import support.CaneAudioSink;
import ui.theme.TypographyDefaults;

import java.util.ArrayList;
import java.util.ListIterator;

public final class BindDeviceCallback implements app.functional.Function2 {

    public final int action;

    public final BindDeviceActivity activity;

    public BindDeviceCallback(BindDeviceActivity bindDeviceActivity, int i) {
        this.action = i;
        this.activity = bindDeviceActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                BindDeviceActivity bindDeviceActivity = this.activity;
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Content is built only when Q accepts the lowest flag bit and the low two bits
                // are not 2. For example, flags 2 give false for the second argument and flags 3
                // give true; otherwise T is called.
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    // The nested callback is this class with action 1 and the same activity, so
                    // the theme wraps the connect screen built in case 1.
                    TypographyDefaults.ThemedContent(a1.o_2.c(-2133597059, new BindDeviceCallback(bindDeviceActivity, 1), composer), composer, 6);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            case 1:
                BindDeviceActivity bindDeviceActivity2 = this.activity;
                s0.o_2 composer2 = (s0.o_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                s0.f_2 empty = s0.k_2.a;
                if (composer2.Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean scanning = bindDeviceActivity2.scanning.getValue().booleanValue();
                    String str = bindDeviceActivity2.statusText.getValue();
                    e1.r_2 devices = bindDeviceActivity2.devices;
                    // Each device triple from the activity's list becomes a two-field object
                    // holding only the triple's i and j fields; the third field is not passed on.
                    ArrayList arrayList = new ArrayList(a8.o_2.Y(devices, 10));
                    ListIterator iterator = devices.listIterator();
                    while (iterator.hasNext()) {
                        z7.l_2 triple = (z7.l_2) iterator.next();
                        arrayList.add(new z7.f_2(triple.i, triple.j));
                    }
                    // All six callbacks are cached the same way: a new one is built and stored
                    // with i0 when h reports true for the activity or N returns the sentinel held
                    // in empty; otherwise the object N returned is reused.
                    boolean zH = composer2.h(bindDeviceActivity2);
                    Object objN = composer2.N();
                    if (zH || objN == empty) {
                        objN = new BindDeviceAction(bindDeviceActivity2, 0);
                        composer2.i0(objN);
                    }
                    n8.a_2 actionCallback = (n8.a_2) objN;
                    boolean zH2 = composer2.h(bindDeviceActivity2);
                    Object objN2 = composer2.N();
                    if (zH2 || objN2 == empty) {
                        objN2 = new BindDeviceAction(bindDeviceActivity2, 1);
                        composer2.i0(objN2);
                    }
                    n8.a_2 actionCallback2 = (n8.a_2) objN2;
                    boolean zH3 = composer2.h(bindDeviceActivity2);
                    Object objN3 = composer2.N();
                    if (zH3 || objN3 == empty) {
                        objN3 = new BindDeviceCallback(bindDeviceActivity2, 2);
                        composer2.i0(objN3);
                    }
                    n8.e_2 function2 = (n8.e_2) objN3;
                    boolean zH4 = composer2.h(bindDeviceActivity2);
                    Object objN4 = composer2.N();
                    if (zH4 || objN4 == empty) {
                        objN4 = new BindDeviceCallback(bindDeviceActivity2, 3);
                        composer2.i0(objN4);
                    }
                    n8.e_2 function22 = (n8.e_2) objN4;
                    boolean zH5 = composer2.h(bindDeviceActivity2);
                    Object objN5 = composer2.N();
                    if (zH5 || objN5 == empty) {
                        objN5 = new BindDeviceAction(bindDeviceActivity2, 2);
                        composer2.i0(objN5);
                    }
                    n8.a_2 actionCallback3 = (n8.a_2) objN5;
                    boolean zH6 = composer2.h(bindDeviceActivity2);
                    Object objN6 = composer2.N();
                    if (zH6 || objN6 == empty) {
                        objN6 = new BindDeviceAction(bindDeviceActivity2, 3);
                        composer2.i0(objN6);
                    }
                    n8.a_2 actionCallback4 = (n8.a_2) objN6;
                    // The callbacks go in as BindDeviceAction 0 (finish) and 1 (permissions), this
                    // class with action 2 (bind) and 3 (permission-checked bind), then
                    // BindDeviceAction 2 (demo) and 3 (open shell).
                    ContentDefaults.ConnectContent(scanning, str, arrayList, (app.functional.ActionCallback) actionCallback, (app.functional.ActionCallback) actionCallback2, function2, function22, (app.functional.ActionCallback) actionCallback3, (app.functional.ActionCallback) actionCallback4, CaneAudioSink.forActivity(bindDeviceActivity2), s0.o_2.of(composer2), 0);
                } else {
                    composer2.T();
                }
                return z7.n_2.a;
            case 2:
                BindDeviceActivity bindDeviceActivity3 = this.activity;
                String name = (String) obj;
                String address = (String) obj2;
                bindDeviceActivity3.setStatus("正在绑定 " + name + "…");
                // When idFromName gives an empty id, a device named 未命名设备 uses its address with
                // the colons removed, for example 12:34:56 becomes 123456; any other name is used
                // as the id unchanged.
                String deviceId = CaneAudioSink.idFromName(name);
                if (deviceId.length() <= 0) {
                    if (name.equals("未命名设备")) {
                        deviceId = StringsKt.replace(address, ":", "", false);
                    } else {
                        deviceId = name;
                    }
                }
                // The device is saved before CaneAudioSink.start, and DelayedTask action 0 is
                // posted 300 ms later on the main looper to call ShellBridge startScan.
                CaneAudioSink.saveDevice(bindDeviceActivity3, deviceId, address);
                CaneAudioSink.start(bindDeviceActivity3);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(0), 300L);
                // The toast and openShell run at once without waiting for the delayed scan, so the
                // scan is posted after the shell has been opened.
                bindDeviceActivity3.showToast("已绑定 " + name);
                bindDeviceActivity3.openShell();
                return z7.n_2.a;
            default:
                BindDeviceActivity bindDeviceActivity4 = this.activity;
                String id = (String) obj;
                String address2 = (String) obj2;
                // On API 31 and later both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted (0
                // is PackageManager.PERMISSION_GRANTED); older versions need only
                // ACCESS_FINE_LOCATION.
                if (Build.VERSION.SDK_INT >= 31 ? ContextCompat.checkSelfPermission(bindDeviceActivity4, "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(bindDeviceActivity4, "android.permission.BLUETOOTH_CONNECT") == 0 : ContextCompat.checkSelfPermission(bindDeviceActivity4, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    bindDeviceActivity4.bindDevice(id, address2);
                } else {
                    // The id and address are kept in the pending fields so the bind can resume
                    // after the permission request, which is not the permission button's.
                    bindDeviceActivity4.pendingDeviceName = id;
                    bindDeviceActivity4.pendingDeviceAddress = address2;
                    bindDeviceActivity4.requestPermissions(false);
                    bindDeviceActivity4.showToast("允许蓝牙权限后会自动绑定");
                }
                return z7.n_2.a;
        }
    }
}
