/*
 * Adds one Bluetooth LE scan result to the bind screen's device list, then shows the new count in
 * the status. The entry is a triple of name, address and RSSI, either inserted at index 0 or
 * appended.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import android.bluetooth.le.ScanResult;

import com.fennevia.norvonia.ui.BindDeviceActivity;

import java.util.Locale;

public final class ScanResultTask implements Runnable {

    public final BindDeviceActivity activity;
    public final String name;
    public final String address;
    public final ScanResult scanResult;
    public final boolean pinToTop;

    public ScanResultTask(String str, String str2, ScanResult scanResult, boolean z, BindDeviceActivity bindDeviceActivity) {
        this.name = str;
        this.address = str2;
        this.scanResult = scanResult;
        this.pinToTop = z;
        this.activity = bindDeviceActivity;
    }

    @Override
    public final void run() {
        BindDeviceActivity bindDeviceActivity = this.activity;
        e1.r_2 devices = bindDeviceActivity.devices;
        z7.l_2 triple = new z7.l_2(this.name, this.address, Integer.valueOf(this.scanResult.getRssi()));
        // Canes go to the top of the list, other devices are appended
        placed: {
            // pinToTop puts the entry first. Otherwise these checks run in order: a trimmed name
            // starting with the literal acme_* after lowercasing, or with CANE- in any case, goes
            // first; a name containing cane or 拐杖 after lowercasing goes first; anything else is
            // appended. For example, My Cane X goes first and Phone is appended.
            if (!this.pinToTop) {
                int i = BindDeviceActivity.DEFAULT_STATE;
                String trimmed = StringsKt.trim(this.name).toString();
                // A blank name skips the prefix checks; the contains check below runs on the
                // untrimmed name.
                if (trimmed != null && trimmed.length() != 0) {
                    String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                    if (StringsKt.startsWith(lowerCase, "acme_*", false) || StringsKt.startsWith(trimmed, "CANE-", true)) {
                        devices.add(0, triple);
                        break placed;
                    }
                }
                String lowerCase2 = this.name.toLowerCase(Locale.ROOT);
                if (!StringsKt.contains(lowerCase2, "cane", false) && !StringsKt.contains(lowerCase2, "拐杖", false)) {
                    devices.add(triple);
                } else {
                    devices.add(0, triple);
                }
            } else {
                devices.add(0, triple);
            }
        }
        // The count covers every entry in the list, including earlier results. Nothing here drops
        // repeats, so an address reported twice is counted twice.
        bindDeviceActivity.setStatus("找到 " + devices.size() + " 台，点拐杖那一台就连");
    }
}
