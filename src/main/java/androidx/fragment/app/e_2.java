package androidx.fragment.app;

import app.ble.ConnectionState;

import com.fennevia.norvonia.core.SettingsStore;

/**
 * App code under a minified name: a Runnable over three captured values, chosen by kind.
 * 2: the voice catalogue fetched off the main thread (VoiceCatalogAction mode 3) lands: the list
 * (null when the fetch failed) in the third state, whether it failed in the second.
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
        if (kind == 2) {
            ((androidx.compose.runtime.MutableState) third).setValue(first);
            ((androidx.compose.runtime.MutableState) second).setValue(first == null);
        } else if (kind == 21) {
            SettingsStore.onLinkStateChanged((ConnectionState) second, (String) third);
        }
    }
}
