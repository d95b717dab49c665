package com.fennevia.norvonia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;

import device.CaneAudioSink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The process state kept in norvonia_prefs: a bound cane and the modes come back after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {

    @Test
    public void aBoundCaneAndTheUiModeComeBackOnRestoreButADemoCaneIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = SettingsStore.prefs(app);
        CaneAudioSink.saveBinding(app, "未命名设备", "AA:BB:CC:DD:EE:FF");
        prefs.edit().putString("ui_mode", "elder").putInt("last_battery", 101).commit();
        SettingsStore.deviceId.setValue(null);

        SettingsStore.restoreState(app);
        assertEquals("AABBCCDDEEFF", SettingsStore.deviceId.getValue());
        assertEquals("AA:BB:CC:DD:EE:FF", SettingsStore.deviceMac.getValue());
        assertEquals("AABBCCDDEEFF", CaneAudioSink.readSavedDevice(app).getFirst());
        assertEquals(AlarmMode.ELDER, SettingsStore.uiMode.getValue());
        assertNull(SettingsStore.battery.getValue());

        SettingsStore.setUiMode(app, AlarmMode.FAMILY);
        prefs.edit().putString("device_id", "DEMO-2026").putString("ui_mode", "nobody").commit();
        SettingsStore.restoreState(app);
        assertNull(SettingsStore.deviceId.getValue());
        assertFalse(prefs.contains("device_id"));
        assertNull(CaneAudioSink.readSavedDevice(app));
        assertEquals(AlarmMode.FAMILY, SettingsStore.uiMode.getValue());
    }
}
