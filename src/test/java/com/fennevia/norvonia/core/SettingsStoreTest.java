/*
 * Checks how SettingsStore rebuilds its live values from norvonia_prefs, and how it turns
 * link-state changes into flags and timeline entries. The first test writes the preferences
 * directly, clears the in-memory device id and calls restoreState to read everything back. The
 * second test feeds onLinkStateChanged a scan, two identical connects and a disconnect.
 * SettingsStore's values are static and shared by both tests, so each test first resets the values
 * it checks.
 */
package com.fennevia.norvonia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import app.ble.ConnectionState;

import device.CaneAudioSink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The process state kept in norvonia_prefs: a bound cane and the modes come back after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void aBoundCaneAndTheUiModeComeBackOnRestoreButADemoCaneIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = SettingsStore.prefs(app);
        // The binding is saved under the unnamed label with a MAC. Restore derives the id by
        // removing the colons: AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
        CaneAudioSink.saveBinding(app, "未命名设备", "AA:BB:CC:DD:EE:FF");
        // A stored battery of 101 must come back as null, so restore does not pass an out-of-range
        // level through.
        prefs.edit().putString("ui_mode", "elder").putInt("last_battery", 101).commit();
        // Cleared first, so a non-null id after restore can only come from restoreState.
        SettingsStore.deviceId.setValue(null);

        SettingsStore.restoreState(app);
        assertEquals("AABBCCDDEEFF", SettingsStore.deviceId.getValue());
        assertEquals("AA:BB:CC:DD:EE:FF", SettingsStore.deviceMac.getValue());
        assertEquals("AABBCCDDEEFF", CaneAudioSink.readSavedDevice(app).getFirst());
        assertEquals(AlarmMode.ELDER, SettingsStore.uiMode.getValue());
        assertNull(SettingsStore.battery.getValue());

        SettingsStore.setUiMode(app, AlarmMode.FAMILY);
        // A demo id is dropped from the live value, from prefs and from the saved binding. An
        // unknown ui_mode leaves FAMILY, the mode set just above, in place.
        prefs.edit().putString("device_id", "DEMO-2026").putString("ui_mode", "nobody").commit();
        SettingsStore.restoreState(app);
        assertNull(SettingsStore.deviceId.getValue());
        assertFalse(prefs.contains("device_id"));
        assertNull(CaneAudioSink.readSavedDevice(app));
        assertEquals(AlarmMode.FAMILY, SettingsStore.uiMode.getValue());
    }

    @Test
    public void theTimelineNotesALinkOnlyWhenItComesOrGoes() {
        SettingsStore.eventLog.setValue(java.util.Collections.emptyList());
        SettingsStore.connected.setValue(false);
        SettingsStore.onLinkStateChanged(ConnectionState.SCANNING, "正在找拐杖");
        assertTrue(SettingsStore.connecting.getValue());
        SettingsStore.onLinkStateChanged(ConnectionState.CONNECTED, "拐杖已连上");
        // The second identical CONNECTED must not add a second timeline entry.
        SettingsStore.onLinkStateChanged(ConnectionState.CONNECTED, "拐杖已连上");
        assertFalse(SettingsStore.connecting.getValue());
        assertEquals(1, SettingsStore.eventLog.getValue().size());
        SettingsStore.onLinkStateChanged(ConnectionState.DISCONNECTED, "连接断开");
        // The newest entry is at index 0, and a disconnect gets its own title rather than the
        // status text passed in.
        assertEquals("拐杖断开了", SettingsStore.eventLog.getValue().get(0).title);
        assertEquals(2, SettingsStore.eventLog.getValue().size());
    }
}
