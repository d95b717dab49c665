/*
 * Exercises MainActivity's engine-test screen under Robolectric: buttons pressed by label, cane
 * frames fed straight into its gattCallback, reminder broadcasts and alarms, and spoken text
 * routed through ConversationRouter into executeIntent. linkCane makes the activity believe a cane
 * is connected by attaching a shadow BluetoothGatt whose write callback keeps the payload of each
 * audio packet and then calls the activity's own callback. Tests therefore measure what reached
 * the cane as collected bytes. Local BiliServer, BingServer, WeatherServer and VoiceBackend
 * instances are reached through norvonia.* system properties, which tearDown clears after every
 * test. Results from background work are awaited with until, which advances the main looper's
 * clock and real time together.
 */
package com.example.caneaudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.media.AudioManager;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.callback.DownEvent;
import app.callback.UpEvent;
import app.norvonia.support.NorvoNiaHelpers;
import app.radio.ContentPlayer;
import app.radio.PlayerState;
import bili.BiliServer;
import bing.BingServer;
import com.fennevia.norvonia.content.NowPlaying;
import com.fennevia.norvonia.core.SettingsStore;
import forecast.WeatherServer;
import player.PlayerHosts;
import voice.VoiceBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** The engine-test screen: its buttons, the cane's event frames and reminder broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity act;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start, resume and visible, so its views exist
        // for byText and press.
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first TextView in depth-first order whose text equals the label exactly, or null
     * when no view on screen carries it.
     */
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

    /**
     * Idles the main looper first, so log lines posted from callbacks or broadcasts are in the
     * view when it is read.
     */
    private String log() {
        shadowOf(Looper.getMainLooper()).idle();
        return act.eventLogView.getText().toString();
    }

    @After
    public void tearDown() {
        // Clears every server URL any test here may set, so a property pointing at a stopped
        // server never carries into the next test.
        for (String key : new String[]{"norvonia.weather.url", "norvonia.bili.api.url", "norvonia.bili.www.url", "norvonia.health.url",
                "norvonia.voice.url"}) {
            System.clearProperty(key);
        }
    }

    private void press(String label) {
        byText(act.getWindow().getDecorView(), label).performClick();
    }

    private String status() {
        return act.statusView.getText().toString();
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to 5 s. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Each of the 250 rounds advances the looper's clock by 20 ms and also sleeps 20 ms of
        // real time, so both delayed main-thread work and background threads move on. The final
        // assert turns a timeout into a test failure.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Links a cane: each 0xFFE2 packet's payload (after its 5-byte head) is kept, and the write completes as the cane's does. */
    private ByteArrayOutputStream linkCane() {
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(act.adapter().getRemoteDevice("00:11:22:33:44:55"));
        BluetoothGattService service = new BluetoothGattService(MainActivity.SERVICE_UUID, 0);
        // The characteristic is stored on the activity, so its senders write audio to this one,
        // and it is attached to the service the activity expects.
        act.audioChr = new BluetoothGattCharacteristic(MainActivity.UP_AUDIO_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0);
        service.addCharacteristic(act.audioChr);
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] packet = c.getValue();
                // size() locks the same stream, so the test thread never reads the count in the
                // middle of a write.
                synchronized (audio) {
                    // Only packets whose first byte is 17 count as audio; their 5 head bytes are
                    // dropped, so a 105-byte packet adds 100 bytes.
                    if (packet[0] == 17) audio.write(packet, 5, packet.length - 5);
                }
                // Forwarding to the activity's own callback lets it see each write complete, as it
                // would with a real cane.
                act.gattCallback.onCharacteristicWrite(g, c, status);
            }
        });
        // Setting the gatt, both ready flags and an MTU of 247 marks the link as fully set up
        // without any real connection.
        act.gatt = gatt;
        act.cmdReady = true;
        act.cmdIndicationsReady = true;
        act.currentMtu = 247;
        return audio;
    }

    private static int size(ByteArrayOutputStream audio) {
        synchronized (audio) {
            return audio.size();
        }
    }

    /** The Bilibili replacement, with the engine's settings pointed at it. */
    private static BiliServer bili() throws java.io.IOException {
        BiliServer bili = BiliServer.start();
        System.setProperty("norvonia.bili.api.url", bili.url());
        System.setProperty("norvonia.bili.www.url", bili.url());
        return bili;
    }

    /** The phone's audio input gives these bytes once, then nothing. */
    private static void recordOnce(byte[] pcm) {
        // The one-element array lets the anonymous source flip the flag. The first read copies all
        // of pcm, so the caller's buffer must be at least that long, and every later read returns
        // 0 bytes.
        boolean[] given = {false};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                if (given[0]) return 0;
                given[0] = true;
                System.arraycopy(pcm, 0, buffer, offset, pcm.length);
                return pcm.length;
            }
        });
    }

    @Test
    public void sosButtonRaisesSosEvenWithoutTheCane() {
        // No cane is linked here, so the status must say the SOS was raised but not sent.
        byText(act.getWindow().getDecorView(), "9. 触发 SOS").performClick();
        assertTrue(act.sosActive);
        assertTrue(log().contains("SOS 已触发"));
        assertEquals("已触发 SOS（拐杖未连接，未发送）", act.statusView.getText().toString());
    }

    @Test
    public void fallFrameFromTheCaneStartsAutoSos() {
        BluetoothGattCharacteristic chr = new BluetoothGattCharacteristic(MainActivity.CMD_RX_TX_UUID, 0, 0);
        // A command frame whose third byte is 6 is treated as a fall; the test passes null for the
        // gatt.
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
        // Frame types 1 and 2 arrive as a press and a release. After close the same press frame
        // must not reach the list, so exactly 2 events remain.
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
    public void reminderBroadcastIsLoggedAndKeptUntilTheLinkingCaneIsReady() {
        // A gatt without the ready flags set is a cane still linking, so the reminder is kept as
        // pending text and key instead of being sent.
        act.gatt = ShadowBluetoothGatt.newInstance(act.adapter().getRemoteDevice("00:11:22:33:44:55"));
        act.sendBroadcast(new Intent(MainActivity.REMINDER_ACTION).setPackage(act.getPackageName())
                .putExtra("text", "该吃药了").putExtra("key", "med"));
        assertTrue(log().contains("提醒待拐杖就绪：该吃药了"));
        assertEquals("该吃药了", act.pendingPrompt);
        assertEquals("med", act.pendingPromptKey);
    }

    @Test
    public void aDueReminderIsSpokenByThePhoneWithoutACaneAndOnTheLinkedCane() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) act.getSystemService(Context.ALARM_SERVICE));
        System.setProperty("norvonia.voice.url", ""); // no voice service: the phone's own voice
        // The reminder is due 600000 ms (10 minutes) ahead, and fireAlarm delivers it at once, so
        // no time has to pass.
        NorvoNiaHelpers.scheduleReminder(act, System.currentTimeMillis() + 600_000L, "吃药", false);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        assertTrue(log().contains("提醒：吃药"));
        until(() -> "吃药".equals(shadowOf(act.tts).getLastSpokenText()));
        // Once it has fired, a reminder scheduled with false as its last argument is gone from the
        // stored list.
        assertTrue(NorvoNiaHelpers.loadReminders(act).isEmpty());
        VoiceBackend backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        try {
            ByteArrayOutputStream audio = linkCane();
            NorvoNiaHelpers.scheduleReminder(act, System.currentTimeMillis() + 600_000L, "量血压", false);
            // With a cane linked and a voice URL set, the reminder text goes to the backend for
            // synthesis and the audio is written to the cane. The backend's recorded request must
            // carry that text.
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            until(() -> size(audio) > 0);
            assertTrue(backend.takeRequest().getBody().readUtf8().contains("量血压"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void executeIntentStopsAudioAndLeavesKindsItHasNoHandlerFor() {
        // STOP is handled and logged with its source, while GO_HOME and NEXT return false, so
        // executeIntent reports kinds it does not act on.
        assertTrue(act.executeIntent(new app.voice2.IntentDecision(app.voice2.VoiceCommand.STOP, "别说了",
                null, new ArrayList(), null, null, 52)));
        assertTrue(log().contains("[stop audio: voice]"));
        assertFalse(act.executeIntent(new app.voice2.IntentDecision(app.voice2.VoiceCommand.GO_HOME, "带我回家",
                null, new ArrayList(), null, null, 52)));
        assertFalse(act.executeIntent(new app.voice2.IntentDecision(app.voice2.VoiceCommand.NEXT, "下一回",
                null, new ArrayList(), null, null, 52)));
    }

    /**
     * Routes text the way a voice session does, with the source tag test, runs the decision, and
     * idles the main looper so replies and status posted there can be read.
     */
    private boolean run(String spoken) {
        boolean done = act.executeIntent(app.voice2.ConversationRouter.route(spoken, "test"));
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    @Test
    public void volumeBatteryAndAStationOfTheCategoryByVoice() throws Exception {
        assertTrue(run("音量调到50"));
        assertEquals(50, act.volume);
        AudioManager audio = act.getSystemService(AudioManager.class);
        // A volume of 50 out of 100 maps to half the music stream's maximum, rounded; with a
        // maximum of 15 that would be Math.round(7.5) = 8.
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("好，音量调到 50。", shadowOf(act.tts).getLastSpokenText());

        // The cane's level comes from SettingsStore and the phone's from BatteryManager's capacity
        // property, and the reply names both. The store is shared, so the cane level is reset to
        // null in finally.
        SettingsStore.battery.setValue(80);
        shadowOf(act.getSystemService(android.os.BatteryManager.class)).setIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY, 35);
        try {
            assertTrue(run("还有多少电"));
            assertEquals("拐杖还有百分之80的电，手机还有百分之35的电。", shadowOf(act.tts).getLastSpokenText());
        } finally {
            SettingsStore.battery.setValue(null);
        }

        ContentPlayer.reset(); // its state outlives other tests
        PlayerHosts.register();
        assertTrue(run("我想听戏曲"));
        // Playback starts asynchronously, so the test waits for the playing flag before checking
        // which station of the category was chosen, then stops all audio.
        until(() -> ((PlayerState) ContentPlayer.state.getValue()).playing);
        assertEquals("戏曲频道", ((PlayerState) ContentPlayer.state.getValue()).station.name);
        act.stopAllAudio("test");
    }

    @Test
    public void weatherByVoiceIsLookedUpWhereThePhoneIsNow() throws Exception {
        WeatherServer weather = WeatherServer.start();
        System.setProperty("norvonia.weather.url", weather.url());
        // The location permission, an enabled GPS provider and a simulated fix let the request use
        // the current position; the stored latitude shows the fix was also saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = act.getSystemService(android.location.LocationManager.class);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        try {
            assertTrue(run("今天天气怎么样"));
            until(() -> shadowOf(act.tts).getLastSpokenText() != null);
            assertEquals("现在有雨，气温11度", shadowOf(act.tts).getLastSpokenText());
            assertEquals(31.2, SettingsStore.lastLat.getValue(), 1e-9);
        } finally {
            // The shared store is set back to 0.0 so this position does not carry into other
            // tests.
            SettingsStore.lastLat.setValue(0.0);
            SettingsStore.lastLon.setValue(0.0);
            weather.stop();
        }
    }

    @Test
    public void radioButtonPlaysTheFirstStationUntilStopped() throws Exception {
        ContentPlayer.reset(); // its state outlives other tests
        PlayerHosts.register();
        press("10. 播放网络电台");
        until(() -> ((PlayerState) ContentPlayer.state.getValue()).playing);
        assertEquals("中国之声", ((PlayerState) ContentPlayer.state.getValue()).station.name);
        assertEquals("正在放 中国之声", status());
        press("停止");
        assertEquals(null, ((PlayerState) ContentPlayer.state.getValue()).station);
    }

    @Test
    public void weatherButtonSpeaksTheConditionsWhereThePhoneLastWas() throws Exception {
        WeatherServer weather = WeatherServer.start();
        System.setProperty("norvonia.weather.url", weather.url());
        // Only the stored last position is given here, with no live fix, so the button's lookup
        // must rely on it.
        SettingsStore.lastLat.setValue(31.2);
        SettingsStore.lastLon.setValue(121.5);
        try {
            press("查询当地天气（手机定位 + 网络）");
            ShadowTextToSpeech tts = shadowOf(act.tts);
            until(() -> tts.getLastSpokenText() != null);
            assertEquals("现在有雨，气温11度", tts.getLastSpokenText());
            assertEquals("现在有雨，气温11度", status());
        } finally {
            SettingsStore.lastLat.setValue(0.0);
            SettingsStore.lastLon.setValue(0.0);
            weather.stop();
        }
    }

    @Test
    public void phoneMicStreamsToTheCaneAudioCharacteristic() throws Exception {
        press("5. 用手机麦克风测试");
        // Without a link the button only reports that no cane is connected; the second press,
        // after linkCane, starts streaming.
        assertEquals("拐杖未连接", status());
        ByteArrayOutputStream audio = linkCane();
        byte[] voice = MainActivity.tone1k(40);
        // The microphone yields this tone once, and the bytes reaching the cane must match it
        // exactly, so nothing is dropped or changed on the way.
        recordOnce(voice);
        press("5. 用手机麦克风测试");
        assertEquals("手机麦克风正在送进拐杖", status());
        until(() -> size(audio) >= voice.length);
        assertArrayEquals(voice, audio.toByteArray());
        // The capturing flag must clear once the single buffer has been sent and reads return
        // nothing.
        until(() -> !act.capturing);
    }

    @Test
    public void playbackCaptureAsksConsentThenStreamsFromTheForegroundService() throws Exception {
        ByteArrayOutputStream audio = linkCane();
        press("3. 捕获手机音频并发送");
        // The button first asks for capture consent; the request must target the same component as
        // the platform's screen-capture intent.
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(act.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent().getComponent(),
                asked.intent.getComponent());
        // The consent screen hands back a projection that may capture audio; the platform's audio service
        // takes the capture policy (Robolectric has none).
        Object audioService = ReflectionHelpers.getStaticField(AudioManager.class, "sService");
        // The proxy answers string calls with "1" and boolean calls with true; the original
        // service is put back in finally.
        ReflectionHelpers.setStaticField(AudioManager.class, "sService", answering("android.media.IAudioService", "1"));
        try {
            Object projection = answering("android.media.projection.IMediaProjection", null);
            // The extra is a Binder whose local interface is the proxy, so reading it as an
            // IMediaProjection gives the proxy without any IPC.
            Intent consent = new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", new Binder() {
                @Override
                public IInterface queryLocalInterface(String descriptor) {
                    return (IInterface) projection;
                }
            });
            byte[] played = MainActivity.tone1k(40);
            recordOnce(played);
            // RESULT_OK makes the activity start the capture service. Robolectric only records
            // started services, so the test builds and starts it itself.
            shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, consent);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildService(CaptureService.class, service).create().startCommand(0, 1);
            assertEquals("手机音频正在送进拐杖", status());
            until(() -> size(audio) >= played.length);
            assertArrayEquals(played, audio.toByteArray());
        } finally {
            ReflectionHelpers.setStaticField(AudioManager.class, "sService", audioService);
        }
    }

    /** A platform binder interface whose calls answer true, 0, or the given string. */
    private static Object answering(String type, String text) throws ClassNotFoundException {
        // Builds a dynamic proxy for the named interface: long and float calls also return 0, and
        // object returns other than String give null.
        Class<?> cls = Class.forName(type);
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.TRUE : r == int.class ? 0 : r == long.class ? 0L
                    : r == float.class ? 0f : r == String.class ? text : null;
        });
    }

    @Test
    public void storySearchPlaysTheFirstEpisodeAndNextTheSecond() throws Exception {
        BiliServer bili = bili();
        PlayerHosts.register();
        try {
            act.storyQuery.setText("白眉大侠");
            press("搜索并播放评书");
            // The status names the episode number, so waiting for the exact text confirms episode
            // 1 is the one playing.
            until(() -> status().equals("正在播放 单田芳评书《白眉大侠》全集 第 1 回"));
            assertEquals("单田芳评书《白眉大侠》全集 第 1 回", NowPlaying.getTrack().getValue().title);
            press("下一回");
            until(() -> status().equals("正在播放 单田芳评书《白眉大侠》全集 第 2 回"));
            // The phone's player fetched each episode through the proxy from the replacement.
            assertTrue(bili.requests().containsAll(List.of("/audio/100101?q=30280", "/audio/100102?q=30280")));
            // The current track reports 3 pages for this work.
            assertEquals(3, NowPlaying.getTrack().getValue().pageCount);
        } finally {
            bili.stop();
        }
    }

    @Test
    public void storyEpisodeGoesToTheCaneWhenLinked() throws Exception {
        ByteArrayOutputStream audio = linkCane();
        BiliServer bili = bili();
        try {
            act.storyQuery.setText("三国演义");
            press("搜索并播放评书");
            // With a cane linked the status gains its cane prefix, and the episode is sent to the
            // cane instead of played on the phone.
            until(() -> status().equals("拐杖正在播放 袁阔成评书《三国演义》 第 1 回"));
            // The episode's one-second 24 kHz WAV, decoded by the engine, reaches the cane whole.
            until(() -> size(audio) == 48000);
        } finally {
            bili.stop();
        }
    }

    @Test
    public void aPickedFileGoesToTheCaneWhenLinked() throws Exception {
        ByteArrayOutputStream audio = linkCane();
        byte[] pcm = MainActivity.tone1k(40);
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + pcm.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Writes a 44-byte WAV header by hand: PCM format 1, mono, 24000 Hz, 16 bits. That gives a
        // byte rate of 24000 × 2 = 48000, a block align of 2 and a RIFF size of 36 plus the data
        // length.
        wav.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(24000).putInt(48000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(pcm.length).put(pcm);
        // The picker hands back a document the app's ContentResolver reads.
        android.net.Uri picked = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/7");
        // The supplier runs on each open, giving a fresh stream over the same bytes.
        shadowOf(act.getContentResolver()).registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(wav.array()));
        press("6. 选择手机音频文件播放");
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Only the data chunk reaches the cane, since the received bytes must equal pcm without
        // the header.
        until(() -> size(audio) >= pcm.length);
        assertArrayEquals(pcm, audio.toByteArray());
    }

    @Test
    public void aTitleSaidByVoiceIsSearchedAndPlayedOnTheCane() throws Exception {
        ByteArrayOutputStream audio = linkCane();
        BiliServer bili = bili();
        try {
            app.voice2.MediaKb.instance.loadCatalog(act); // as the voice sessions load it
            // A catalogue title is searched and played on the cane. The second request names a
            // work the search does not find, and that failure is shown as a toast.
            assertTrue(run("我想听天仙配"));
            until(() -> act.story != null && act.story.title.equals("黄梅戏《天仙配》经典选段"));
            until(() -> size(audio) == 48000);
            assertTrue(run("我想听黄梅戏女驸马"));
            until(() -> "没有找到这部作品，请换个名称再说。".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            bili.stop();
        }
    }

    @Test
    public void storySearchWithTheServerDownSaysSo() throws Exception {
        // Port 9 on localhost is expected to refuse connections, so the search fails and the
        // status reports it.
        System.setProperty("norvonia.bili.api.url", "http://127.0.0.1:9");
        System.setProperty("norvonia.bili.www.url", "http://127.0.0.1:9");
        act.storyQuery.setText("白眉大侠");
        press("搜索并播放评书");
        until(() -> status().startsWith("搜索评书失败："));
    }

    @Test
    public void theTestTonePlaysOnTheCaneWhenItIsLinked() throws Exception {
        press("2. 播放 1 kHz 测试音");
        // Before linking, the tone plays on the phone. Once linked, the cane must receive exactly
        // as many bytes as tone1k(1000) produces.
        assertEquals("手机播放 1 kHz 测试音", status());
        ByteArrayOutputStream audio = linkCane();
        press("2. 播放 1 kHz 测试音");
        assertEquals("拐杖播放 1 kHz 测试音", status());
        until(() -> size(audio) == MainActivity.tone1k(1000).length);
    }

    @Test
    public void aVoicePreviewGoesToTheCaneOnlyWhenItIsLinked() throws Exception {
        VoiceBackend backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        try {
            // previewVoice returns false with no cane linked, and true once one is.
            assertFalse(act.previewVoice("老周"));
            ByteArrayOutputStream audio = linkCane();
            assertTrue(act.previewVoice("老周"));
            assertEquals("拐杖试听音色：老周", status());
            assertTrue(backend.takeRequest().getBody().clone().readUtf8().contains("\"voice\":\"老周\""));
            // Over 24000 bytes is more than half of the 48000 that one second of 24 kHz audio
            // takes in the story test.
            until(() -> size(audio) > 24000);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aHealthQuestionIsAnsweredWithTheSearchsBestSnippet() throws Exception {
        BingServer bing = BingServer.start();
        System.setProperty("norvonia.health.url", bing.url());
        try {
            // The question reaches the search server unchanged, as the request list shows, and the
            // best snippet is shown behind a fixed prefix.
            assertTrue(run("高血压吃什么好"));
            until(() -> status().startsWith("网上是这么说的："));
            assertEquals("网上是这么说的：高血压患者饮食要少盐，每天食盐不超过5克，多吃新鲜蔬菜水果，按时服药，定期测量血压。", status());
            assertEquals(List.of("高血压吃什么好"), bing.requests());
            // A question no result concerns.
            assertTrue(run("怎么调理"));
            until(() -> status().equals("网上没查到这方面的说法，身体不舒服请问医生。"));
        } finally {
            bing.stop();
        }
        // This runs after the server is stopped, so the question now gives the unavailable
        // message, which differs from the empty-result reply.
        assertTrue(run("头晕怎么办"));
        until(() -> status().startsWith("健康搜索暂时用不了："));
    }
}
