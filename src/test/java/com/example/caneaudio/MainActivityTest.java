package com.example.caneaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.callback.DownEvent;
import app.callback.UpEvent;
import app.norvonia.support.NorvoNiaHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The engine-test screen: its buttons, the cane's event frames and reminder broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity act;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String log() {
        shadowOf(Looper.getMainLooper()).idle();
        return act.eventLogView.getText().toString();
    }

    @Test
    public void sosButtonRaisesSosEvenWithoutTheCane() {
        byText(act.getWindow().getDecorView(), "9. 触发 SOS").performClick();
        assertTrue(act.sosActive);
        assertTrue(log().contains("SOS 已触发"));
        assertEquals("已触发 SOS（拐杖未连接，未发送）", act.statusView.getText().toString());
    }

    @Test
    public void fallFrameFromTheCaneStartsAutoSos() {
        BluetoothGattCharacteristic chr = new BluetoothGattCharacteristic(MainActivity.CMD_RX_TX_UUID, 0, 0);
        chr.setValue(new byte[]{2, 0, 6});
        act.gattCallback.onCharacteristicChanged(null, chr);
        String log = log();
        assertTrue(act.sosActive);
        assertTrue(log.contains("跌倒"));
        assertTrue(act.statusView.getText().toString().startsWith("检测到跌倒，已自动 SOS"));
    }

    @Test
    public void pttPressAndReleaseReachTheSubscriberUntilItCloses() throws Exception {
        List<Object> events = new ArrayList<>();
        AutoCloseable subscription = act.subscribeHardwarePtt(events::add);
        BluetoothGattCharacteristic chr = new BluetoothGattCharacteristic(MainActivity.CMD_RX_TX_UUID, 0, 0);
        for (byte type : new byte[]{1, 2}) {
            chr.setValue(new byte[]{2, 0, type});
            act.gattCallback.onCharacteristicChanged(null, chr);
        }
        subscription.close();
        chr.setValue(new byte[]{2, 0, 1});
        act.gattCallback.onCharacteristicChanged(null, chr);
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof DownEvent);
        assertTrue(events.get(1) instanceof UpEvent);
    }

    @Test
    public void reminderBroadcastIsLoggedAndKeptUntilTheCaneIsReady() {
        act.sendBroadcast(new Intent(MainActivity.REMINDER_ACTION).setPackage(act.getPackageName())
                .putExtra("text", "该吃药了").putExtra("key", "med"));
        assertTrue(log().contains("提醒待拐杖就绪：该吃药了"));
        assertEquals("该吃药了", act.pendingPrompt);
        assertEquals("med", act.pendingPromptKey);
    }

    @Test
    public void aDueReminderIsSpokenWithTheCaneReady() {
        act.cmdIndicationsReady = true;
        NorvoNiaHelpers.scheduleReminder(act, System.currentTimeMillis() + 600_000L, "吃药", false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) act.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        assertTrue(log().contains("提醒：吃药"));
        assertEquals("吃药", shadowOf(act.tts).getLastSpokenText());
        assertTrue(NorvoNiaHelpers.loadReminders(act).isEmpty());
    }

    @Test
    public void executeIntentStopsAudioAndLeavesKindsItHasNoHandlerFor() {
        assertTrue(act.executeIntent(new app.voice2.IntentDecision(app.voice2.VoiceCommand.STOP, "别说了",
                null, new ArrayList(), null, null, 52)));
        assertTrue(log().contains("[stop audio: voice]"));
        assertFalse(act.executeIntent(new app.voice2.IntentDecision(app.voice2.VoiceCommand.WEATHER, "天气怎么样",
                null, new ArrayList(), null, null, 52)));
        assertFalse(act.executeIntent(new app.voice2.IntentDecision(app.voice2.VoiceCommand.NEXT, "下一回",
                null, new ArrayList(), null, null, 52)));
    }
}
