package androidx.fragment.app;

import app.ble.ConnectionState;

import com.fennevia.norvonia.core.SettingsStore;

/**
 * App code under a minified name: a Runnable over three captured values, chosen by kind.
 * 21: a BLE link state report (CaneStatusNotifier) lands in the state store.
 */
public final class e_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public e_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 21) {
            SettingsStore.onLinkStateChanged((ConnectionState) second, (String) third);
        }
    }
}
