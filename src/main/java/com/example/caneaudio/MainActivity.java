package com.example.caneaudio;

import kotlin.text.StringsKt;
import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.p0_2;

import com.fennevia.norvonia.content.NowPlaying;
import com.fennevia.norvonia.nav.RouteActivity;
import com.fennevia.norvonia.bridge.CaneBridgeService;
import com.fennevia.norvonia.core.HttpClientHolder;
import com.fennevia.norvonia.location.CaneLocationService;
import com.fennevia.norvonia.voice.BiliAudioProxy;
import com.fennevia.norvonia.voice.MediaSearchCoroutine;
import com.fennevia.norvonia.voice.PttAudioHelper;
import com.fennevia.norvonia.voice.TurnGate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import app.ble.GattCallback;
import app.ble.GattWriter;
import app.callback.AudioFrame;
import app.callback.AudioResampler;
import app.radio.ContentKind;
import app.radio.ContentPlayer;
import app.radio.PlayerState;
import app.radio.Station;
import app.radio.StationCatalog;
import app.radio.Track;
import app.navigation.DialogHelper;
import alarm.AlarmNotifier;
import alarm.FallConfirmation;
import app.norvonia.support.NorvoNiaHelpers;
import app.radio.StationCategory;
import app.reminder.ReminderItem;
import app.voice2.ConversationRouter;
import app.voice2.IntentDecision;
import app.voice2.IntentDispatch;
import app.voice2.MediaKb;
import app.voice2.PromptCache;
import app.voice2.VoiceHit;
import com.fennevia.norvonia.core.SettingsStore;
import app.voice2.VoiceCommand;
import app.voice2.VoiceIntent;
import app.voice2.VoiceProfile;
import com.fennevia.norvonia.voice.VoicePrefs;
import app.callback.Frame;
import app.callback.HardwarePttListener;
import app.callback.HardwarePttSource;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import weather.WeatherTask;

import org.json.JSONObject;

/**
 * The engine-test screen: a column of numbered buttons over a status line and an event log. It owns
 * the BLE link to the cane (scan, GATT, notifications, the packet queue on 0xFFE2), the phone TTS,
 * the realtime voice assistant and the hardware push-to-talk subscription that ShellActivity uses.
 */
public class MainActivity extends Activity implements HardwarePttSource {
    static final UUID SERVICE_UUID = uuid16(0xFFE0);
    static final UUID CTRL_UUID = uuid16(0xFFE1);
    static final UUID UP_AUDIO_UUID = uuid16(0xFFE2);
    static final UUID CMD_RX_TX_UUID = uuid16(0xFFE3);
    static final UUID CCC_UUID = uuid16(0x2902);
    /* Queued after the last microphone chunk of a push-to-talk turn. */
    static final byte[] END_OF_TURN = new byte[0];
    static final String PREFS = "norvonia_prefs";
    static final String REMINDER_ACTION = "com.example.caneaudio.REMINDER";
    /* Control codes written to 0xFFE1 (the same codes CaneEngineImpl sends). */
    static final int CTRL_SOS_ON = 0x06;
    static final int CTRL_MPU_CAL = 0x09;
    static final int LOG_LINES = 200;

    /*
     * The button labels, in the order of the MainClickListener indexes. Null: no button, since nothing
     * defines its work (voice cloning has no endpoint; the local assistant settings have no fields), so
     * CaneEngineImpl's capabilities hide its row.
     */
    static final String[] LABELS = {
            "1. 连接拐杖", "2. 播放 1 kHz 测试音", "3. 捕获手机音频并发送", "4. 发送 1 kHz 音频（测 0xFFE2）",
            "5. 用手机麦克风测试", "6. 选择手机音频文件播放", "7. 接收拐杖麦克风（录音）", "9. 触发 SOS",
            "10. 播放网络电台", "11. 语音助手（Qwen 实时）", "连接/停止 App 直连 Qwen", "校准 MPU6050（可选，静止 1 秒）",
            "查询当地天气（手机定位 + 网络）", "搜索并播放评书", "下一回", "刷新音色列表", "试听当前音色",
            null, "保存 API Key", null, "停止"};

    TextView statusView;
    TextView eventLogView;
    EditText qwenKeyInput;
    EditText storyQuery;
    Button sosButton;

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final AtomicReference<HardwarePttListener> pushActionSession = new AtomicReference<>();
    final Object cmdWriteLock = new Object();
    final TurnGate cmdVendor = new TurnGate();
    /* Microphone chunks (PCM16 24 kHz) for the assistant, ended by END_OF_TURN. */
    final LinkedBlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<>();
    /* Packets waiting for the 0xFFE2 write; one is in flight at a time. */
    final ArrayDeque<byte[]> commandQueue = new ArrayDeque<>();
    final ScanCallback scanCallback = new MainActivity$1(this);
    final BluetoothGattCallback gattCallback = new MainActivity$2(this);
    final MainActivity$3 reminderReceiver = new MainActivity$3(this);

    BluetoothGatt gatt;
    BluetoothGattCharacteristic controlChr, audioChr, cmdChr;
    volatile boolean bleReady, scanning, cmdReady, cmdIndicationsReady, audioSubscribed, cmdInFlight;
    volatile boolean triggerHeld, transcriptReceived, cloudConnected, cameraVoiceMode, cameraVisionMode;
    volatile boolean directQwenSelected, sosActive, assistantAudioMuted, connectionEnabled;
    volatile boolean filePlaying, capturing, radioMode;
    /* The press being held is the guard service's voice turn, not this engine's or its shell's (choosePressTurn). */
    volatile boolean guardTurn;
    int currentMtu = 23;
    String currentPhy = "1M";
    int cmdWriteCompleted, cmdWriteWaitFallbackCount, micPacketCount, cmdSequence, packetSeq;
    int volume = 70;
    QwenRealtimeClient openai;
    Thread assistantReader;
    String pendingPrompt, pendingPromptKey;
    TextToSpeech tts;
    boolean ttsReady;
    MediaPlayer player;
    FileOutputStream micRecording;
    BiliStoryClient.Story story;
    int storyEpisode;
    int storyGeneration;
    BiliAudioProxy.Session storySession;
    /* The phone audio going to the cane (button 3's playback capture or button 5's microphone). */
    AudioRecord captureRecord;
    MediaProjection captureProjection;
    /* The URL decodeAndStreamUrl is sending to the cane; null or any other value stops it. */
    volatile String caneStreamUrl;
    /* The episode playing waits (the phone's player paused, the stream to the cane held) until resumePlayback. */
    volatile boolean playbackPaused;
    /* Counts the voice intents run here: a reply looked up for an older one is dropped. */
    int intentGeneration;
    /* Where a spoken walk goes; the catalogue index of the station playing; the volume before a story's. */
    String navDestination;
    /* The walk planned for navDestination from the phone's fix (null until one is planned). */
    NavigationClient.Route navRoute;
    int radioPreset;
    int volumeBeforeNormalize = -1;
    /* The prompts said in promptVoice (PromptCache's voice key), by file name (loadPromptPcm). */
    final Map<String, byte[]> promptPcm = new HashMap<>();
    String promptVoice;

    /* A health-search result line; the better scored come first (ComparatorDispatcher's last kind). */
    static final class HealthSnippet {
        String text;
        int score;
    }

    static int compareHealthSnippets(HealthSnippet a, HealthSnippet b) {
        return Integer.compare(b.score, a.score);
    }

    static UUID uuid16(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        statusView.setText("未连接");
        column.addView(statusView);
        qwenKeyInput = new EditText(this);
        qwenKeyInput.setHint("DashScope API Key");
        qwenKeyInput.setText(getSharedPreferences(PREFS, MODE_PRIVATE).getString("dashscope_key", ""));
        column.addView(qwenKeyInput);
        storyQuery = new EditText(this);
        storyQuery.setHint("评书关键词");
        column.addView(storyQuery);
        for (int i = 0; i < LABELS.length; i++) {
            if (LABELS[i] == null) continue;
            Button button = new Button(this);
            button.setText(LABELS[i]);
            button.setAllCaps(false);
            MainClickListener listener = new MainClickListener(this, i);
            // The status line then holds what this press reports (CaneEngineImpl's callers show it).
            button.setOnClickListener(v -> {
                statusView.setText("");
                listener.onClick(v);
            });
            column.addView(button);
            if (i == 7) sosButton = button;
        }
        eventLogView = new TextView(this);
        column.addView(eventLogView);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
        tts = new TextToSpeech(this, status -> ttsReady = status == TextToSpeech.SUCCESS);
        tts.setOnUtteranceProgressListener(new MainActivity$13(this));
        CaneUtils.registerReceiverCompat(this, reminderReceiver, new IntentFilter(REMINDER_ACTION));
        handleReminderIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleReminderIntent(intent);
    }

    /* A tap on a reminder notification opens this screen with the reminder to speak. */
    void handleReminderIntent(Intent intent) {
        String text = intent == null ? null : intent.getStringExtra("reminder_text");
        if (text != null) deliverReminder(this, text, intent.getStringExtra("reminder_key"));
    }

    @Override
    protected void onDestroy() {
        connectionEnabled = false;
        unregisterReceiver(reminderReceiver);
        stopScan(this);
        stopQwenSession(this);
        stopMediaPlayback(this);
        stopCapture();
        FileOutputStream rec = micRecording;
        micRecording = null;
        if (rec != null) {
            try {
                rec.close();
            } catch (IOException ignored) {
            }
        }
        if (tts != null) tts.shutdown();
        BluetoothGatt g = gatt;
        GattCallback guard = guardCallback(this);
        gatt = null;
        if (guard != null && g != null) guard.onConnectionStateChange(g, 0, BluetoothGatt.STATE_DISCONNECTED);
        if (g != null) {
            try {
                g.close();
            } catch (SecurityException ignored) {
            }
        }
        super.onDestroy();
    }

    @Override
    public AutoCloseable subscribeHardwarePtt(HardwarePttListener listener) {
        if (adapter() == null) throw new IllegalStateException("bluetooth adapter unavailable");
        pushActionSession.set(listener);
        return () -> pushActionSession.compareAndSet(listener, null);
    }

    BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    // ---- status and event log ----

    static void showStatus(MainActivity act, String text) {
        Log.i("CaneAudio", text);
        act.runOnUiThread(() -> act.statusView.setText(text));
    }

    static void appendLog(MainActivity act, String text) {
        String line = new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date()) + " " + text;
        act.runOnUiThread(() -> {
            CharSequence old = act.eventLogView.getText();
            String all = old.length() == 0 ? line : old + "\n" + line;
            String[] lines = all.split("\n");
            if (lines.length > LOG_LINES) {
                all = String.join("\n", java.util.Arrays.copyOfRange(lines, lines.length - LOG_LINES, lines.length));
            }
            act.eventLogView.setText(all);
        });
    }

    static void logEvent(MainActivity act, String text) {
        Log.d("CaneAudio", text);
        appendLog(act, "[" + text + "]");
    }

    static String commandName(MainActivity act, int type) {
        switch (type) {
            case 1: return "按键按下";
            case 2: return "按键松开";
            case 3: return "SOS 开";
            case 4: return "SOS 关";
            case 6: return "跌倒";
            case 7: return "MPU 校准开始";
            case 8: return "MPU 校准完成";
            case 9: return "MPU 校准失败";
            case 10: case 11: case 16: return "重量";
            case 12: case 13: return "角度";
            case 14: return "时长";
            default: return "未知事件 " + type;
        }
    }

    // ---- BLE scan and connection ----

    static UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    static BluetoothGattCallback getGattCallback(MainActivity act) {
        return act.gattCallback;
    }

    static void setGatt(MainActivity act, BluetoothGatt gatt) {
        act.gatt = gatt;
    }

    static Handler getHandler(MainActivity act) {
        return act.mainHandler;
    }

    static boolean isConnected(MainActivity act) {
        return act.gatt != null && act.cmdReady;
    }

    static boolean isConnecting(MainActivity act) {
        return act.gatt != null && !act.cmdReady;
    }

    static void clearScanningFlag(MainActivity act) {
        act.scanning = false;
    }

    public void startScan() {
        startScan(this);
    }

    static void startScan(MainActivity act) {
        if (act.scanning || isConnected(act) || isConnecting(act)) return;
        BluetoothAdapter adapter = act.adapter();
        if (adapter == null || !adapter.isEnabled()) {
            showStatus(act, "蓝牙不可用，请先打开蓝牙");
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            showStatus(act, "蓝牙扫描不可用");
            return;
        }
        act.connectionEnabled = true;
        try {
            scanner.startScan(act.scanCallback);
            act.scanning = true;
            showStatus(act, "扫描拐杖中...");
        } catch (SecurityException e) {
            showStatus(act, "扫描失败：缺少蓝牙权限");
        }
    }

    static void stopScan(MainActivity act) {
        act.scanning = false;
        BluetoothAdapter adapter = act.adapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) return;
        try {
            scanner.stopScan(act.scanCallback);
        } catch (SecurityException | IllegalStateException ignored) {
        }
    }

    /* After a disconnect the link is sought again while the user still wants it. */
    void scheduleReconnect() {
        bleReady = false;
        audioSubscribed = false;
        if (!connectionEnabled || isDestroyed()) return;
        mainHandler.postDelayed(() -> {
            if (connectionEnabled && gatt == null) startScan(this);
        }, 2000L);
    }

    /* Turns on indications of 0xFFE3 (events), then notifications of 0xFFE2 (microphone). */
    static void subscribeNotifications(MainActivity act) {
        BluetoothGatt g = act.gatt;
        if (g == null || act.cmdChr == null) return;
        writeCcc(act, g, act.cmdChr);
    }

    static boolean writeCcc(MainActivity act, BluetoothGatt g, BluetoothGattCharacteristic chr) {
        BluetoothGattDescriptor ccc = chr.getDescriptor(CCC_UUID);
        if (ccc == null) {
            showStatus(act, "特征缺少 0x2902 描述符");
            return false;
        }
        try {
            g.setCharacteristicNotification(chr, true);
            boolean indicate = (chr.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
            ccc.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            return g.writeDescriptor(ccc);
        } catch (SecurityException e) {
            showStatus(act, "订阅通知失败：缺少蓝牙权限");
            return false;
        }
    }

    void ensureNotificationsSubscribed() {
        BluetoothGatt g = gatt;
        if (g == null) return;
        if (!cmdIndicationsReady) {
            subscribeNotifications(this);
        } else if (!audioSubscribed && audioChr != null) {
            audioSubscribed = writeCcc(this, g, audioChr);
        }
        bleReady = cmdIndicationsReady;
    }

    // ---- the guard service's share of the link ----

    /*
     * CaneBridgeService builds no GATT link of its own: while this link is up, its GattWriter writes
     * over this gatt and its characteristics (FFE1 control, FFE2 audio, FFE3 commands). Called when
     * the link comes up and by the service when it starts; false while no guard runs or no link is up.
     */
    public boolean linkGuard() {
        CaneBridgeService service = CaneBridgeService.instance;
        GattWriter ble = service == null ? null : service.ble;
        if (ble == null || !cmdIndicationsReady) return false;
        ble.gatt = gatt;
        ble.controlCharacteristic = controlChr;
        ble.audioCharacteristic = audioChr;
        ble.commandCharacteristic = cmdChr;
        ble.mtu = currentMtu;
        return true;
    }

    /*
     * A press of the cane's key is one voice turn. The guard service's while it asks the elder about a fall (its turn
     * hears 没事 first) or when nothing here would answer; else this engine's: its realtime assistant when started, else
     * the shell's push-to-talk session, else (no shell) the assistant the press starts with a key saved. The guard still
     * sees every frame.
     */
    static void choosePressTurn(MainActivity act) {
        CaneBridgeService guard = CaneBridgeService.instance;
        act.guardTurn = guard != null && (FallConfirmation.armed
                || !act.cloudConnected && act.pushActionSession.get() == null && apiKey(act).isEmpty());
        if (guard != null) guard.turnElsewhere = !act.guardTurn;
        if (guard != null) guard.realtimeTurn = act.cloudConnected && !act.guardTurn;
    }

    /* The shell's push-to-talk session when it answers the press being held (choosePressTurn), else null. */
    static HardwarePttListener pttSession(MainActivity act) {
        return act.cloudConnected || act.guardTurn ? null : act.pushActionSession.get();
    }

    /* The guard's GATT callback, handed the frames, write completions and the drop that arrive here. */
    static GattCallback guardCallback(MainActivity act) {
        CaneBridgeService service = CaneBridgeService.instance;
        GattWriter ble = service == null ? null : service.ble;
        if (ble == null) return null;
        if (ble.gatt != act.gatt) act.linkGuard();
        return ble.callback;
    }

    /*
     * PromptCache's first source of a prompt (asked for as its id + ".wav"): the prompt in the chosen voice as 24 kHz
     * PCM, said by the voice service the first time it is asked for and kept until the voice changes; null when the
     * service can't be had.
     */
    public synchronized byte[] loadPromptPcm(String name) {
        String voice = PromptCache.cacheKey(this);
        if (!voice.equals(promptVoice)) {
            promptPcm.clear();
            promptVoice = voice;
        }
        String text = PromptCache.prompts.get(name.replace(".wav", ""));
        if (text != null && !promptPcm.containsKey(name)) {
            try {
                byte[] pcm = PromptCache.synthesize(this, text);
                if (pcm != null) promptPcm.put(name, pcm);
            } catch (Exception e) {
                logEvent(this, "prompt " + name + " failed: " + e.getMessage());
            }
        }
        return promptPcm.get(name);
    }

    // ---- writes to the cane ----

    /* Control packet on 0xFFE1: the type byte, then its value when given. */
    public boolean sendCtrl(byte[] packet) {
        return write(this, controlChr, packet, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /* Command frame on 0xFFE3; the sequence advances with each frame. */
    static void sendCmdFrame(MainActivity act, byte[] frame) {
        // The GATT callback sends the first frame right after the CCC write succeeds, so the link
        // is published as ready here.
        act.bleReady = act.cmdIndicationsReady;
        if (write(act, act.cmdChr, frame, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) act.cmdSequence++;
    }

    static boolean write(MainActivity act, BluetoothGattCharacteristic chr, byte[] value, int type) {
        BluetoothGatt g = act.gatt;
        if (g == null || chr == null || !act.cmdReady) return false;
        try {
            chr.setWriteType(type);
            chr.setValue(value);
            return g.writeCharacteristic(chr);
        } catch (SecurityException e) {
            showStatus(act, "写入失败：缺少蓝牙权限");
            return false;
        }
    }

    static void enqueuePacket(MainActivity act, byte[] packet) {
        synchronized (act.commandQueue) {
            act.commandQueue.add(packet);
        }
        writeNextPacket(act);
    }

    /* A 0xFFE2 write completed: the next packet may go. */
    static void sendNextCommand(MainActivity act) {
        synchronized (act.commandQueue) {
            act.cmdInFlight = false;
        }
        writeNextPacket(act);
    }

    static void writeNextPacket(MainActivity act) {
        byte[] next;
        synchronized (act.commandQueue) {
            if (act.cmdInFlight) return;
            next = act.commandQueue.poll();
            if (next == null) return;
            act.cmdInFlight = true;
        }
        if (!write(act, act.audioChr, next, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)) {
            clearCommandQueue(act);
        }
    }

    static void clearCommandQueue(MainActivity act) {
        synchronized (act.commandQueue) {
            act.commandQueue.clear();
            act.cmdInFlight = false;
        }
    }

    static void notifyCmdWriteWaiters(MainActivity act) {
        act.cmdWriteLock.notifyAll();
    }

    /* Sends 24 kHz PCM16 to the cane speaker as [17][seq][0][lenLo][lenHi][samples LE] packets. */
    static void sendPcmToCane(MainActivity act, byte[] pcm) {
        int chunk = Frame.samplesPerPacket(0, act.currentMtu) * 2;
        for (int off = 0; off < pcm.length; off += chunk) {
            int len = Math.min(chunk, pcm.length - off);
            byte[] packet = new byte[5 + len];
            packet[0] = 17;
            packet[1] = (byte) act.packetSeq++;
            packet[3] = (byte) len;
            packet[4] = (byte) (len >> 8);
            System.arraycopy(pcm, off, packet, 5, len);
            enqueuePacket(act, packet);
        }
    }

    static byte[] tone1k(int millis) {
        int n = 24 * millis;
        byte[] pcm = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            short s = (short) (Math.sin(2 * Math.PI * 1000 * i / 24000.0) * 12000);
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    // ---- cane events ----

    /* Microphone audio from the cane: to the PTT subscriber, the assistant and the recording. */
    static void handleAudioPayload(int seq, MainActivity act, byte[] pcm) {
        HardwarePttListener session = pttSession(act);
        if (session != null && act.triggerHeld) session.onEvent(new AudioFrame(System.currentTimeMillis(), pcm));
        if (act.triggerHeld && act.cloudConnected && !act.guardTurn) {
            QwenRealtimeClient client = act.openai;
            if (act.cameraVoiceMode && client != null) client.appendMic(pcm);
            else if (!act.cameraVoiceMode) act.audioQueue.add(pcm);
        }
        FileOutputStream rec = act.micRecording;
        if (rec != null) {
            try {
                rec.write(pcm);
            } catch (IOException e) {
                logEvent(act, "record failed " + e.getMessage());
            }
        }
    }

    static void updateTurnState(MainActivity act) {
        logEvent(act, "turn " + (act.triggerHeld ? "held" : "released") + (act.transcriptReceived ? ", heard" : ""));
    }

    static void updateSosUi(MainActivity act) {
        act.runOnUiThread(() -> act.sosButton.setBackgroundColor(act.sosActive ? Color.RED : Color.LTGRAY));
        appendLog(act, act.sosActive ? "SOS 已触发" : "SOS 已解除");
    }

    static void triggerFallSos(MainActivity act) {
        // A running guard service gets the same frame: it asks the elder first and raises the one
        // alarm itself (FallConfirmation).
        if (CaneBridgeService.instance != null) {
            appendLog(act, "检测到跌倒，交给守护服务确认");
            return;
        }
        appendLog(act, "检测到跌倒，自动 SOS");
        speak(act, "检测到跌倒，已经自动求救", "fall");
        // With no guard (paused) the help call is raised here: the alarm screen, its notification and log entry.
        Integer battery = SettingsStore.battery.getValue();
        String deviceId = SettingsStore.deviceId.getValue();
        AlarmNotifier.INSTANCE.launchAlarmActivity(act, "{\"device_id\":" + JSONObject.quote(deviceId == null ? "" : deviceId)
                + ",\"type\":\"fall\",\"battery\":" + (battery == null ? -1 : battery) + "}", "fall", null, null, 30);
    }

    static void startListeningCue(MainActivity act) {
        showStatus(act, "正在听...");
    }

    // ---- reminders and phone speech ----

    /* A due reminder in the engine's voice: on the cane when linked, else on the phone; a linking cane's waits for its channel ($2). */
    static void deliverReminder(MainActivity act, String text, String key) {
        if (text == null || text.isEmpty()) return;
        if (act.gatt != null && !act.cmdIndicationsReady) {
            act.pendingPrompt = text;
            act.pendingPromptKey = key;
            appendLog(act, "提醒待拐杖就绪：" + text);
            return;
        }
        appendLog(act, "提醒：" + text);
        act.speakLocalOrNatural(text);
    }

    static void speak(MainActivity act, String text, String utteranceId) {
        if (act.tts == null) return;
        act.tts.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId);
    }

    /* Failures handed back by the speech, navigation-speech and voice-list requests (MainActivityExceptionRunnable). */
    static void invokeSpeakFailure(MainActivity act, Exception e) {
        showStatus(act, "语音合成失败：" + e.getMessage());
    }

    static void invokeNavSpeakFailure(MainActivity act, Exception e) {
        showStatus(act, "导航播报失败：" + e.getMessage());
    }

    static void handleRefreshVoicesError(MainActivity act, Exception e) {
        showStatus(act, "刷新音色列表失败：" + e.getMessage());
    }

    static void onUtteranceDone(MainActivity act, String utteranceId) {
        if (utteranceId != null) logEvent(act, "spoken " + utteranceId);
    }

    static void stopSpeaking(MainActivity act) {
        if (act.tts != null) act.tts.stop();
    }

    static void stopMediaPlayback(MainActivity act) {
        MediaPlayer p = act.player;
        act.player = null;
        act.filePlaying = false;
        act.caneStreamUrl = null;
        act.playbackPaused = false;
        NowPlaying.setPaused(false);
        if (p != null || act.storySession != null) NowPlaying.getTrack().setValue(null);
        if (p != null) p.release();
        BiliAudioProxy.Session session = act.storySession;
        act.storySession = null;
        if (session != null) session.close("playback stopped");
    }

    public void stopAllAudio(String reason) {
        logEvent(this, "stop audio: " + reason);
        stopSpeaking(this);
        stopMediaPlayback(this);
        stopAssistantAudio(this);
        stopCapture();
        // ContentPlayer.reset stops the cane stream through CaneAudio.stopAll, which calls this
        // again; radioMode is cleared first so that call ends here.
        if (radioMode) {
            radioMode = false;
            ContentPlayer.reset();
        }
    }

    /* The now-playing page's pause (DeferredAction 8): a station stops; an episode waits where it is, shown as paused. */
    public void pausePlayback() {
        if (((PlayerState) ContentPlayer.state.getValue()).station != null) {
            radioMode = false;
            ContentPlayer.reset();
            return;
        }
        MediaPlayer p = player;
        if (p != null && p.isPlaying()) p.pause();
        playbackPaused = true;
        NowPlaying.setPaused(true);
    }

    /* Plays the paused episode on from where it waits. */
    public void resumePlayback() {
        playbackPaused = false;
        NowPlaying.setPaused(false);
        MediaPlayer p = player;
        if (p != null) p.start();
    }

    // ---- voice assistant ----

    static String apiKey(MainActivity act) {
        return act.getSharedPreferences(PREFS, MODE_PRIVATE).getString("dashscope_key", "").trim();
    }

    /* App talks to Qwen directly: microphone audio goes to the client as it arrives. */
    static void connectQwenDirect(MainActivity act) {
        connectQwen(act, true);
    }

    /* Assistant turns: microphone audio is queued and sent by a reader thread until END_OF_TURN. */
    static void connectVoiceAssistant(MainActivity act) {
        connectQwen(act, false);
        Thread reader = new Thread(new MainActivityIntRunnable(act, 0, 3), "assistant-reader");
        act.assistantReader = reader;
        reader.start();
    }

    /* IntRunnable 3, the reader thread: queued microphone chunks go to the assistant, END_OF_TURN commits (the int is unused). */
    static void invokeAssistantReaderLoop(MainActivity act, int unused) {
        try {
            while (act.openai != null) {
                byte[] chunk = act.audioQueue.take();
                QwenRealtimeClient client = act.openai;
                if (client == null) break;
                if (chunk == END_OF_TURN) client.commitTurn();
                else client.appendMic(chunk);
            }
        } catch (InterruptedException ignored) {
        }
    }

    static void connectQwen(MainActivity act, boolean direct) {
        String key = apiKey(act);
        if (key.isEmpty()) {
            showStatus(act, "请先填写并保存 API Key");
            return;
        }
        stopQwenSession(act);
        act.cameraVoiceMode = direct;
        act.connectionEnabled = true;
        act.openai = new QwenRealtimeClient(key, new MainActivity$8(act));
        act.cloudConnected = true;
        act.openai.connect();
        logEvent(act, direct ? "qwen direct" : "assistant");
    }

    static void beginCloudTurn(MainActivity act) {
        act.audioQueue.clear();
        QwenRealtimeClient client = act.openai;
        if (client != null) client.beginTurn();
    }

    static void prepareDirectTurn(MainActivity act) {
        act.assistantAudioMuted = false;
    }

    static void startTurnTimeout(MainActivity act) {
        act.mainHandler.removeCallbacks(act.turnTimeout);
        act.mainHandler.postDelayed(act.turnTimeout, 15000L);
    }

    final Runnable turnTimeout = () -> {
        if (!transcriptReceived) showStatus(this, "没有听清，请再按住说一次");
    };

    static void cancelTurnTimeout(MainActivity act) {
        act.mainHandler.removeCallbacks(act.turnTimeout);
    }

    static void recordTranscript(MainActivity act, String text) {
        showStatus(act, "你说：" + text);
    }

    /* Recognised speech: the assistant answers it in the same turn. */
    static void processUserText(MainActivity act, String text) {
        QwenRealtimeClient client = act.openai;
        if (act.cameraVoiceMode && client != null) client.requestResponse();
    }

    static void forwardAssistantAudio(MainActivity act, byte[] pcm24k) {
        if (act.cmdIndicationsReady) sendPcmToCane(act, pcm24k);
        else playPcm(pcm24k);
    }

    static void playPcm(byte[] pcm24k) {
        AudioTrack track = new AudioTrack.Builder()
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(24000)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setTransferMode(AudioTrack.MODE_STATIC).setBufferSizeInBytes(Math.max(2, pcm24k.length)).build();
        track.write(pcm24k, 0, pcm24k.length);
        track.setNotificationMarkerPosition(pcm24k.length / 2);
        track.setPlaybackPositionUpdateListener(new TrackRelease(), new Handler(Looper.getMainLooper()));
        track.play();
    }

    /* Releases a chunk's track once its last frame has played (named, as MainActivity$1 is taken). */
    static final class TrackRelease implements AudioTrack.OnPlaybackPositionUpdateListener {
        @Override
        public void onMarkerReached(AudioTrack t) {
            t.release();
        }

        @Override
        public void onPeriodicNotification(AudioTrack t) {
        }
    }

    static void stopAssistantAudio(MainActivity act) {
        clearCommandQueue(act);
        QwenRealtimeClient client = act.openai;
        if (client != null) client.cancelResponse();
    }

    static void closeQwenClient(MainActivity act) {
        QwenRealtimeClient client = act.openai;
        act.openai = null;
        if (client != null) client.close();
    }

    static void clearQwenState(MainActivity act) {
        act.cloudConnected = false;
        act.cameraVoiceMode = false;
        act.transcriptReceived = false;
        act.audioQueue.clear();
        Thread reader = act.assistantReader;
        act.assistantReader = null;
        if (reader != null) reader.interrupt();
    }

    static void stopQwenSession(MainActivity act) {
        closeQwenClient(act);
        clearQwenState(act);
        cancelTurnTimeout(act);
    }

    static void scheduleQwenReconnect(MainActivity act) {
        act.mainHandler.postDelayed(() -> {
            if (act.connectionEnabled && act.openai != null && !act.openai.isReady()) {
                if (act.directQwenSelected) connectQwenDirect(act);
                else connectVoiceAssistant(act);
            }
        }, 3000L);
    }

    public void stopAssistant() {
        stopQwenSession(this);
        showStatus(this, "语音助手已停止");
    }

    public void requestNeededPermissions() {
        requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS}, 1);
    }

    // ---- stories ----

    /* Finds a story for the query and plays its first episode (the search is IndexedRunnable 2 on a worker thread). */
    static void searchStory(MainActivity act, String query) {
        showStatus(act, "搜索评书：" + query);
        new Thread(new MainActivityIndexedRunnable(act, ++act.storyGeneration, query, 2), "story-search").start();
    }

    static void runStorySearchAndPlay(int generation, MainActivity act, String query) {
        playFound(act, generation, "评书", query, () -> BiliStoryClient.search(query));
    }

    /* A song by its title (IndexedRunnable 9, on a worker thread). */
    static void invokeSongSearchLambda(int generation, MainActivity act, String title) {
        playFound(act, generation, "歌曲", title, () -> BiliStoryClient.searchSong(title));
    }

    /* A history story (IndexedRunnable 7, on a worker thread); 125 takes a later page of results. */
    static void invokeStartHistoryStory124(int generation, MainActivity act, String query) {
        playFound(act, generation, "故事", query, () -> BiliStoryClient.searchDirect(query));
    }

    static void invokeStartHistoryStory125(MainActivity act, int page) {
        playFound(act, act.storyGeneration, "故事", "历史故事", () -> BiliStoryClient.searchDirect("历史故事", page));
    }

    /* A crosstalk (相声) from the story search (IntRunnable 1, or 0 for a later page of results; on a worker thread). */
    static void invokeStartBiliJoke(MainActivity act, int generation) {
        playFound(act, generation, "相声", "相声", () -> BiliStoryClient.searchDirect("相声"));
    }

    static void startBiliJokeAt(MainActivity act, int page) {
        playFound(act, act.storyGeneration, "相声", "相声", () -> BiliStoryClient.searchDirect("相声", page));
    }

    /* Runs a search on this thread; unless a newer search or episode has started meanwhile, its first episode plays. */
    static void playFound(MainActivity act, int generation, String what, String query,
                          java.util.concurrent.Callable<BiliStoryClient.Story> search) {
        BiliStoryClient.Story found;
        try {
            found = search.call();
        } catch (Exception e) {
            // The searches hand on their IOExceptions unchecked.
            if (generation == act.storyGeneration) showStatus(act, "搜索" + what + "失败：" + e.getMessage());
            return;
        }
        act.runOnUiThread(() -> {
            if (generation != act.storyGeneration) return;
            if (found == null || found.pages.isEmpty()) {
                showStatus(act, "没有找到" + what + "：" + query);
                return;
            }
            act.story = found;
            playEpisode(act, 0);
        });
    }

    /* StoryHandoffTask's play method: the episode of the story just set. */
    public void storyStartEpisode(int index) {
        invokeStoryEpisodeStart134(this, index);
    }

    static void invokeStoryEpisodeStart134(MainActivity act, int index) {
        playEpisode(act, index);
    }

    /*
     * Runs a decided voice intent on the engine (cases as MainActivity$14 numbers the kinds): local
     * answers are shown and spoken, reminders stored and scheduled, media searched or a station of the
     * category played, volume, position, weather and battery looked up and said. False for the kinds
     * left to the caller (clarify, cancel, go home, call guardian, send location, chat: Target hands the
     * last three to the voice channel) and for those the engine has no step for.
     */
    public boolean executeIntent(IntentDecision decision) {
        VoiceCommand kind = decision.kind;
        int generation = ++intentGeneration;
        Map<?, ?> slots = decision.slots;
        VoiceIntent media = decision.media;
        switch (MainActivity$14.$SwitchMap$com$fennevia$norvonia$voice$IntentKind[kind.ordinal()]) {
            case 1: { // MEDIA: a story is searched; a song by its title; a category alone plays its first station; another title is searched
                if (media == null) return false;
                org.json.JSONObject action = IntentDispatch.buildResponse(decision).action;
                String type = action.optString("type");
                if ("story".equals(media.origin)) {
                    searchStory(this, media.query);
                } else if ("play_song".equals(type)) {
                    showStatus(this, "搜索歌曲：" + action.optString("query"));
                    new Thread(new MainActivityIndexedRunnable(this, ++storyGeneration, action.optString("query"), 9), "song-search").start();
                } else if ("radio".equals(type)) {
                    Object first = null;
                    for (StationCategory category : StationCategory.entries) {
                        if (category.name().equals(action.optString("cat"))) first = StationCatalog.byCategory(category).get(0);
                    }
                    mainHandler.post(new MainActivityPairRunnable(this, generation, StationCatalog.stations.indexOf(first), 0));
                } else if (!StringsKt.isBlank(media.title)) {
                    // Another title (an opera, one the catalogue takes over) is searched; what is found plays as an episode.
                    PttAudioHelper.searchJob = y8.u_2.q(PttAudioHelper.scope, null, null, new MediaSearchCoroutine(media, this,
                            PttAudioHelper.generation.get(), PttAudioHelper.findField(this, "story"), this,
                            PttAudioHelper.findMethod(this, "storyStartEpisode", int.class), null), 3);
                } else {
                    return false;
                }
                return true;
            }
            case 2: // NAVIGATE: the destination is looked up near the phone, then walked on the route screen
                navDestination = String.valueOf(slots.get("destination"));
                navRoute = null;
                showStatus(this, "正在查去" + navDestination + "的路");
                locate(this, 0);
                return true;
            case 7: // STOP
                if ("sos".equals(slots.get("target"))) {
                    sosActive = false;
                    updateSosUi(this);
                }
                stopAllAudio("voice");
                return true;
            case 8: // NEXT
            case 9: { // PREVIOUS
                int step = kind == VoiceCommand.NEXT ? 1 : -1;
                if ("radio".equals(slots.get("target")) && radioMode) {
                    mainHandler.post(new MainActivityPairRunnable(this, generation, radioPreset + step, 0));
                    return true;
                }
                if (story == null || storyEpisode + step < 0) return false;
                playEpisode(this, storyEpisode + step);
                return true;
            }
            case 10: { // VOLUME: an absolute level, or a step of ten either way
                VoiceHit hit = IntentDispatch.buildResponse(decision);
                if (hit.action == null) return false;
                int level = hit.action.has("value") ? hit.action.optInt("value")
                        : Math.max(0, Math.min(100, volume + 10 * hit.action.optInt("delta")));
                mainHandler.post(new MainActivityIntRunnable(this, level, 2));
                mainHandler.post(new MainActivityIndexedRunnable(this, generation, hit.say, 3));
                return true;
            }
            case 12: // WHERE_AM_I
                mainHandler.post(new MainActivityIndexedRunnable(this, generation, IntentDispatch.buildResponse(decision).say, 3));
                locate(this, 1);
                return true;
            case 13: // WEATHER
                locate(this, 2);
                return true;
            case 14: // TIME
            case 15: // DATE
            case 16: // JOKE
            case 22: { // MATH (an expression it cannot work out is left to the caller)
                VoiceHit hit = IntentDispatch.buildResponse(decision);
                if (hit == null || StringsKt.isBlank(hit.say)) return false;
                mainHandler.post(new MainActivityIndexedRunnable(this, generation, hit.say, 3));
                return true;
            }
            case 17: { // REMINDER
                VoiceHit hit = IntentDispatch.buildResponse(decision);
                String type = hit.action.optString("type");
                if ("reminder".equals(type)) {
                    long at = hit.action.optLong("at");
                    if (at <= System.currentTimeMillis()) {
                        mainHandler.post(new MainActivityIndexedRunnable(this, generation, "这个时间已经过了", 5));
                        return true;
                    }
                    NorvoNiaHelpers.scheduleReminder(this, at, hit.action.optString("text"), hit.action.optBoolean("daily", false));
                } else if (!"reminder_ask".equals(type)) {
                    // 查提醒: what is stored, in time order.
                    StringBuilder list = new StringBuilder();
                    for (ReminderItem item : NorvoNiaHelpers.loadReminders(this)) {
                        list.append(list.length() == 0 ? "" : "；").append(new SimpleDateFormat("M月d日H点mm分", Locale.CHINA).format(new Date(item.atMillis))).append(item.text);
                    }
                    hit = new VoiceHit(hit.act, list.length() == 0 ? "您还没有提醒。" : "您的提醒：" + list + "。", null);
                }
                mainHandler.post(new MainActivityIndexedRunnable(this, generation, hit.say, 5));
                return true;
            }
            case 21: // HISTORY: a history story from the story search
                new Thread(new MainActivityIndexedRunnable(this, ++storyGeneration, "历史故事", 7), "history-search").start();
                return true;
            case 23: { // SYSTEM: the battery, or the calibration the engine's button sends
                if (!"battery".equals(slots.get("action"))) {
                    dispatchUiClick(this, null);
                    return true;
                }
                Integer cane = SettingsStore.battery.getValue();
                android.os.BatteryManager phone = getSystemService(android.os.BatteryManager.class);
                mainHandler.post(new MainActivityPairRunnable(this, cane == null ? -1 : cane,
                        phone == null ? -1 : phone.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY), 1));
                return true;
            }
            case 24: { // EMERGENCY: the cane's SOS and the alarm screen (the SOS button's step)
                VoiceHit hit = IntentDispatch.buildResponse(decision);
                mainHandler.post(new MainActivityIndexedRunnable(this, generation, hit.say, 3));
                handleBuildUiClick2(this, null);
                return true;
            }
            case 4: // NAV_STATUS
            case 5: { // NAV_REPEAT: the next step of the walk and what is left of it, from the phone's fix
                NavigationClient.Route walk = navRoute;
                if (walk == null) return false;
                try {
                    CaneLocationService.currentFix(this, here -> {
                        if (generation == intentGeneration) dispatchNavSpeak(this, describeWalk(walk, here));
                    });
                } catch (SecurityException e) {
                    dispatchNavSpeak(this, describeWalk(walk, null));
                }
                return true;
            }
            case 6: // NAV_REPLAN: the spoken walk planned again from where the phone is now
                if (navDestination == null) return false;
                showStatus(this, "正在重新规划去" + navDestination + "的路");
                mainHandler.post(new MainActivityIntRunnable(this, generation, 6));
                return true;
            case 20: // HEALTH: the web search's best snippet
                forwardBingHealthSearch(this, decision.text);
                return true;
            default:
                // 3 NAV_STOP (the route screen walks the route), 11 GREETING, 18-19 ALMANAC/HOLIDAY,
                // 25-30 CLARIFY, CANCEL, GO_HOME, CALL_GUARDIAN, SEND_LOCATION, CHAT.
                return false;
        }
    }

    // ---- what a voice intent says and looks up ----

    /* Shows a reply on the status line and over the screen and speaks it, unless a newer intent came meanwhile. */
    static void say(MainActivity act, int generation, String text, String utteranceId) {
        if (generation != act.intentGeneration || text == null || text.isEmpty()) return;
        showStatus(act, text);
        act.runOnUiThread(() -> android.widget.Toast.makeText(act, text, android.widget.Toast.LENGTH_LONG).show());
        speak(act, text, utteranceId);
    }

    /* IndexedRunnable 3: a local answer (time, date, joke, sum, volume, an emergency or where-am-I reply). */
    static void invokeSpeakAssistantAnswer(int generation, MainActivity act, String text) {
        say(act, generation, text, "answer");
    }

    /* IndexedRunnable 4: the weather lookup's sentence. */
    static void invokeSpeakWeatherNaturally89(int generation, MainActivity act, String text) {
        say(act, generation, text, "weather");
    }

    /* IndexedRunnable 5: a reminder set, asked for or listed by voice. */
    static void invokeSpeakReminder(int generation, MainActivity act, String text) {
        say(act, generation, text, "reminder");
    }

    /* IndexedRunnable 0: how planning a walk went when it went wrong. */
    static void bridgePlanNavigationStatus(int generation, MainActivity act, String text) {
        say(act, generation, text, "navigation");
    }

    /* IndexedRunnable 6: a due reminder, keyed by its number. */
    static void bridgeSpeakReminder(int key, MainActivity act, String text) {
        deliverReminder(act, text, String.valueOf(key));
    }

    /* IndexedRunnable 1: the chosen voice says a sample (request id as DialogHelper counts them). */
    static void invokePreviewVoice(int requestId, MainActivity act, String voice) {
        app.navigation.DialogHelper.previewVoice(requestId, act, voice);
    }

    /* IndexedRunnable 8: text spoken after delayMs. */
    static void invokeSpeakDelayed(int delayMs, MainActivity act, String text) {
        act.mainHandler.postDelayed(() -> speak(act, text, "delayed"), delayMs);
    }

    /* IndexedRunnable 10: what the assistant is saying, in the event log. */
    static void invokeMarkSpeaking(int generation, MainActivity act, String text) {
        if (generation == act.intentGeneration) logEvent(act, "speaking " + text);
    }

    /* The phone's position for a voice intent, handed to LocationRunnable mode (0 walk, 1 where am I, 2 weather); null without one. */
    static void locate(MainActivity act, int mode) {
        try {
            CaneLocationService.currentFix(act, loc -> act.mainHandler.post(new MainActivityLocationRunnable(act, loc, mode)));
        } catch (SecurityException e) {
            act.mainHandler.post(new MainActivityLocationRunnable(act, null, mode));
        }
    }

    /* LocationRunnable 0: the spoken destination looked up near the phone, then walked on the route screen. */
    static void invokeStartNavLocationForPlan(MainActivity act, Location from) {
        int generation = act.intentGeneration;
        String destination = act.navDestination;
        new Thread(() -> {
            NavigationClient.Place to;
            try {
                to = NavigationClient.geocode(act, destination, from == null ? Double.NaN : from.getLatitude(), from == null ? Double.NaN : from.getLongitude());
            } catch (IOException e) {
                // NavigationClient says why: no such place, or the place search is down.
                act.mainHandler.post(new MainActivityIndexedRunnable(act, generation, e.getMessage(), 0));
                return;
            }
            // The walk from the fix, kept for 还有多远 and 重复导航; the route screen walks its own when this fails.
            NavigationClient.Route walk = null;
            try {
                if (from != null) walk = NavigationClient.route(to, from.getLatitude(), from.getLongitude());
            } catch (IOException e) {
                logEvent(act, "walk not planned: " + e.getMessage());
            }
            act.runOnUiThread(() -> {
                if (generation != act.intentGeneration) return;
                // A route screen still open for an earlier walk gives way to this one.
                Intent route = new Intent(act, RouteActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("title", to.name).putExtra("elder", true).putExtra("to_lat", to.lat).putExtra("to_lon", to.lon);
                if (from != null) route.putExtra("from_lat", from.getLatitude()).putExtra("from_lon", from.getLongitude());
                act.startActivity(route);
                showStatus(act, "导航去" + to.name);
            });
            // The same place planned again is a re-plan (VoicePreviewRunnable 1).
            NavigationClient.Route before = act.navRoute;
            if (walk != null) act.mainHandler.post(new VoicePreviewRunnable(act, generation, walk, from,
                    before != null && before.destination.name.equals(to.name) ? 1 : 0));
        }, "navigation-plan").start();
    }

    /* IntRunnable 6: the last walk planned again from where the phone is now. */
    static void dispatchNavReroute(MainActivity act, int generation) {
        if (generation == act.intentGeneration && act.navDestination != null) locate(act, 0);
    }

    /* LocationRunnable 1: the place's name (or the distance home when the name is not found) is said. */
    static void handleWhereLocation(MainActivity act, Location here) {
        int generation = act.intentGeneration;
        if (here == null) {
            say(act, generation, "还没定位到您，到户外或窗边再试。", "where");
            return;
        }
        double homeLat = SettingsStore.homeLat.getValue(), homeLon = SettingsStore.homeLon.getValue();
        new Thread(() -> {
            String name = NavigationClient.reverseGeocode(here.getLatitude(), here.getLongitude());
            String text = name == null || name.isEmpty() ? "没查到这里的地名" : "您现在在" + name;
            if (homeLat != 0.0 && homeLon != 0.0) {
                text += "，离家大约 " + Math.round(NavigationClient.distanceMeters(here.getLatitude(), here.getLongitude(), homeLat, homeLon)) + " 米";
            }
            act.mainHandler.post(new MainActivityIndexedRunnable(act, generation, text + "。", 3));
        }, "where-am-i").start();
    }

    /* LocationRunnable 2: the fix becomes the phone's last position, where the weather is looked up. */
    static void invokeStartWeatherLocation(MainActivity act, Location here) {
        if (here != null) {
            SettingsStore.lastLat.setValue(here.getLatitude());
            SettingsStore.lastLon.setValue(here.getLongitude());
        }
        queryWeather(act);
    }

    /* PairRunnable 0: the catalogue's station at index, unless a newer intent came meanwhile. */
    static void forwardRadioPreset(MainActivity act, int generation, int index) {
        if (generation == act.intentGeneration) startRadioStreamAt(act, index);
    }

    /* IntRunnable 9. */
    static void startRadioStreamAt(MainActivity act, int index) {
        act.startRadioPreset(index);
    }

    /* PairRunnable 1: the cane's and the phone's charge in percent (-1: not known). */
    static void invokeUpdateBattery(MainActivity act, int cane, int phone) {
        say(act, act.intentGeneration, (cane < 0 ? "拐杖的电量还没报上来" : "拐杖还有百分之" + cane + "的电")
                + (phone < 0 ? "。" : "，手机还有百分之" + phone + "的电。"), "battery");
    }

    /* IntRunnable 2: the play volume in percent, for what the engine plays and the phone's media volume. */
    static void invokeSetVolumeLevel(MainActivity act, int level) {
        act.volume = level;
        AudioManager audio = act.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(max * level / 100f), 0);
        logEvent(act, "volume " + level);
    }

    /* The volume a found story asks for (PttAudioHelper.normalizeVolume); restoreNormalizedVolume goes back. */
    public void normalizeVolumeFor(int level) {
        if (volumeBeforeNormalize < 0) volumeBeforeNormalize = volume;
        invokeNormalizeVolumeFor(this, level);
    }

    public void restoreNormalizedVolume() {
        if (volumeBeforeNormalize >= 0) invokeRestoreNormalizedVolume(this, volumeBeforeNormalize);
        volumeBeforeNormalize = -1;
    }

    static void invokeNormalizeVolumeFor(MainActivity act, int level) {
        invokeSetVolumeLevel(act, level);
    }

    static void invokeRestoreNormalizedVolume(MainActivity act, int level) {
        invokeSetVolumeLevel(act, level);
    }

    /* IntRunnable 8: drops the speech still queued (count: how many waited, for the log). */
    static void forwardDrainTtsQueue(MainActivity act, int count) {
        logEvent(act, "drop " + count + " queued speech");
        stopSpeaking(act);
    }

    static void playEpisode(MainActivity act, int episode) {
        BiliStoryClient.Story s = act.story;
        if (s == null || episode >= s.pages.size()) {
            showStatus(act, "没有下一回了");
            return;
        }
        act.storyEpisode = episode;
        act.storyGeneration++;
        showStatus(act, "准备 " + s.title + " 第 " + (episode + 1) + " 回");
        act.mainHandler.post(new StoryPlayTask(act, s, s.pages.get(episode), episode, s.title, true, act.volume));
    }

    /* Downloads the episode into the cache (a newer episode cancels it), then plays the file. */
    static void storyStartEpisodeAt(MainActivity act, BiliStoryClient.Story s, BiliStoryClient.Page page,
                                    int index, String title, boolean autoPlay, int volume) {
        int generation = act.storyGeneration;
        appendLog(act, "评书：" + title + " 第 " + (index + 1) + " 回");
        new Thread(() -> {
            try {
                File file = new File(act.getCacheDir(), "story_" + s.bvid + "_" + index + ".m4a");
                String url = file.exists() ? null : BiliStoryClient.audioUrl(s.bvid, page.cid);
                BiliAudioProxy.Session session = url == null ? null : BiliAudioProxy.serveSession(url, s.bvid);
                if (session != null) {
                    // Streams at once through the local proxy, which adds the Referer the CDN wants.
                    act.runOnUiThread(new MainBackgroundTask(act, index, session, title, page, s, autoPlay, volume));
                    return;
                }
                if (!file.exists()) {
                    BiliStoryClient.download(url,
                            "https://www.bilibili.com/video/" + s.bvid, file,
                            new ProgressReporter(index, act, title), new CancelCheck(generation, act));
                }
                if (generation == act.storyGeneration) {
                    act.runOnUiThread(new StoryPlayTask(act, index, autoPlay, s, page, volume, file));
                }
            } catch (Exception e) {
                showStatus(act, "评书下载失败：" + e.getMessage());
            }
        }, "story-download").start();
    }

    /* The download's cancel check: a newer episode or story has started meanwhile. */
    static boolean canStartStoryEpisode(MainActivity act, int generation) {
        return generation != act.storyGeneration;
    }

    static void reportStoryProgress(MainActivity act, int index, String label, String message, int percent) {
        if (index == act.storyEpisode) showStatus(act, label + " 第 " + (index + 1) + " 回 " + message + "（" + percent + "%）");
    }

    static void bridgeStoryStartEpisode(MainActivity act, int index, BiliAudioProxy.Session session, String title,
                                        BiliStoryClient.Page page, BiliStoryClient.Story s, boolean autoPlay, int volume) {
        if (s != act.story || index != act.storyEpisode || !autoPlay) {
            session.close("stale episode");
            return;
        }
        playStoryAudio(act, session.url);
        act.storySession = session;
        act.publishNowPlaying(false, s, page, index);
        showStatus(act, (act.cmdIndicationsReady ? "拐杖正在播放 " : "正在播放 ") + title + " 第 " + (index + 1) + " 回");
    }

    /* An episode's audio: to the cane when it is linked, else on the phone. */
    static void playStoryAudio(MainActivity act, String url) {
        if (!act.cmdIndicationsReady) {
            playUrl(act, url, null);
            return;
        }
        stopMediaPlayback(act);
        act.caneStreamUrl = url;
        act.filePlaying = true;
        new Thread(() -> act.decodeAndStreamUrl(url), "story-to-cane").start();
    }

    /* Shows the episode on the now-playing page. */
    public void publishNowPlaying(boolean instant, BiliStoryClient.Story s, BiliStoryClient.Page page, int index) {
        NowPlaying.getTrack().setValue(new Track(ContentKind.STORY, s.title + " 第 " + (index + 1) + " 回",
                s.author == null ? "" : s.author, page.duration * 1000L, index, s.pages.size(), !instant));
    }

    /*
     * Decodes the audio at url (a stream, a file or a picked document) and sends it to the cane speaker as 24 kHz mono PCM16
     * through the 0xFFE2 packet queue, keeping about a second queued; stops when another stream starts.
     */
    public void decodeAndStreamUrl(String url) {
        String token = new String(url);
        caneStreamUrl = token;
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(this, Uri.parse(url), null);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                if (String.valueOf(f.getString(MediaFormat.KEY_MIME)).startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                }
            }
            if (format == null) throw new IOException("没有音轨");
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (token == caneStreamUrl) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10_000L);
                    if (in >= 0) {
                        int n = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        inputDone = n < 0;
                        codec.queueInputBuffer(in, 0, Math.max(n, 0), Math.max(extractor.getSampleTime(), 0L),
                                inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        extractor.advance();
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10_000L);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    rate = codec.getOutputFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = codec.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (out >= 0) {
                    byte[] pcm = new byte[info.size];
                    java.nio.ByteBuffer buffer = codec.getOutputBuffer(out);
                    buffer.position(info.offset);
                    buffer.get(pcm);
                    codec.releaseOutputBuffer(out, false);
                    short[] samples = AudioResampler.bytesToShorts(pcm);
                    if (channels == 2) samples = AudioResampler.downmixToMono(samples);
                    sendPcmToCane(this, AudioResampler.shortsToBytes(AudioResampler.resample(samples, rate, 24000)));
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                    // The cane plays in real time: wait while more than ~50 packets wait, and while paused.
                    while ((queuedPackets(this) > 50 || playbackPaused) && token == caneStreamUrl) Thread.sleep(20);
                }
            }
        } catch (IOException | RuntimeException e) {
            showStatus(this, "送拐杖播放失败：" + e.getMessage());
        } catch (InterruptedException ignored) {
        } finally {
            if (codec != null) codec.release();
            extractor.release();
            if (token == caneStreamUrl) {
                caneStreamUrl = null;
                filePlaying = false;
            }
        }
    }

    static int queuedPackets(MainActivity act) {
        synchronized (act.commandQueue) {
            return act.commandQueue.size();
        }
    }

    static void invokeStoryStartEpisode133(MainActivity act, int index, String title, BiliStoryClient.Page page,
                                           BiliStoryClient.Story s, boolean autoPlay, int volume, File file) {
        runStoryStartEpisode(act, index, autoPlay, s, page, volume, file);
    }

    static void runStoryStartEpisode(MainActivity act, int index, boolean autoPlay, BiliStoryClient.Story s,
                                     BiliStoryClient.Page page, int volume, File file) {
        if (s != act.story || index != act.storyEpisode || !autoPlay) return;
        playStoryAudio(act, act.cmdIndicationsReady ? file.getPath() : Uri.fromFile(file).toString());
        act.publishNowPlaying(false, s, page, index);
        showStatus(act, (act.cmdIndicationsReady ? "拐杖正在播放 " : "正在播放 ") + s.title + " 第 " + (index + 1) + " 回");
    }

    static void playUrl(MainActivity act, String url, String referer) {
        stopMediaPlayback(act);
        MediaPlayer p = new MediaPlayer();
        try {
            Map<String, String> headers = new HashMap<>();
            if (referer != null) headers.put("Referer", referer);
            p.setDataSource(act, Uri.parse(url), headers);
            p.setOnPreparedListener(MediaPlayer::start);
            p.setOnCompletionListener(mp -> act.filePlaying = false);
            p.prepareAsync();
            act.player = p;
            act.filePlaying = true;
            showStatus(act, "正在播放");
        } catch (IOException | RuntimeException e) {
            p.release();
            showStatus(act, "播放失败：" + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            bridgePlayAudioFile(this, data.getData());
        }
        if (requestCode == 3) onPlaybackCaptureConsent(this, resultCode, data);
    }

    /* Plays the audio file the user picked (button 6) as an episode is played: to the cane when it is linked, else on the phone. */
    static void bridgePlayAudioFile(MainActivity act, Uri uri) {
        playStoryAudio(act, uri.toString());
    }

    // ---- radio, weather and the phone's audio to the cane ----

    /* Button 10: the first station of the catalogue. */
    public void startAiRadio() {
        startRadioPreset(0);
    }

    /* Plays the catalogue's station at index (wrapping) through ContentPlayer: to the cane when its audio channel is up, else on the phone. */
    public void startRadioPreset(int index) {
        java.util.List<?> stations = StationCatalog.stations;
        radioPreset = Math.floorMod(index, stations.size());
        Station station = (Station) stations.get(radioPreset);
        ContentPlayer.play(this, station);
        PlayerState state = (PlayerState) ContentPlayer.state.getValue();
        radioMode = state.error == null;
        showStatus(this, state.error != null ? "电台放不了：" + state.error
                : (state.viaCane ? "拐杖正在放 " : "正在放 ") + station.name);
    }

    /* Looks up the weather where the phone last was (or at home) and speaks it; the status line says it too. */
    static void queryWeather(MainActivity act) {
        showStatus(act, "正在查天气...");
        Context app = act.getApplicationContext();
        int generation = act.intentGeneration;
        new Thread(() -> act.mainHandler.post(new MainActivityIndexedRunnable(act, generation, WeatherTask.weatherText(app), 4)), "weather").start();
    }

    /* Buttons 3 and 5 stop the phone audio going to the cane, or say the cane is not linked: false then. */
    static boolean mayStartCapture(MainActivity act) {
        if (act.captureRecord != null) {
            act.stopCapture();
            showStatus(act, "已停止手机声音送拐杖");
            return false;
        }
        if (!act.cmdIndicationsReady) showStatus(act, "拐杖未连接");
        return act.cmdIndicationsReady;
    }

    /* Button 5: the phone microphone to the cane speaker, until pressed again. */
    static void togglePhoneMic(MainActivity act) {
        if (!mayStartCapture(act)) return;
        AudioRecord record;
        try {
            record = new AudioRecord.Builder().setAudioSource(MediaRecorder.AudioSource.MIC).setAudioFormat(captureFormat()).build();
        } catch (SecurityException | UnsupportedOperationException | IllegalArgumentException e) {
            showStatus(act, "手机麦克风打不开：" + e.getMessage());
            return;
        }
        streamToCane(act, record, "手机麦克风");
    }

    /* Button 3: asks the user to let the phone's playing audio be captured; onActivityResult goes on. */
    static void requestPlaybackCapture(MainActivity act) {
        if (!mayStartCapture(act)) return;
        if (android.os.Build.VERSION.SDK_INT < 29) {
            showStatus(act, "这台手机的系统不能捕获别的应用的声音");
            return;
        }
        MediaProjectionManager manager = act.getSystemService(MediaProjectionManager.class);
        act.startActivityForResult(manager.createScreenCaptureIntent(), 3);
        showStatus(act, "请允许捕获手机正在放的声音");
    }

    /* The capture consent came back: the platform wants a foreground service to hold the projection. */
    static void onPlaybackCaptureConsent(MainActivity act, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null) {
            showStatus(act, "没有允许捕获手机音频");
            return;
        }
        CaptureService.host = act;
        act.startForegroundService(new Intent(act, CaptureService.class)
                .putExtra(CaptureService.EXTRA_CODE, resultCode).putExtra(CaptureService.EXTRA_DATA, data));
    }

    /* Called by CaptureService once in the foreground: captures media, game and unknown playback to the cane. */
    static void startPlaybackCapture(MainActivity act, MediaProjection projection) {
        try {
            AudioPlaybackCaptureConfiguration config = p0_2.u(p0_2.y(p0_2.c(p0_2.d(projection)))).build();
            AudioRecord.Builder builder = new AudioRecord.Builder().setAudioFormat(captureFormat());
            p0_2.n(builder, config);
            AudioRecord record = builder.build();
            act.captureProjection = projection;
            streamToCane(act, record, "手机音频");
        } catch (RuntimeException e) {
            projection.stop();
            act.stopService(new Intent(act, CaptureService.class));
            showStatus(act, "捕获手机音频起不来：" + e.getMessage());
        }
    }

    static AudioFormat captureFormat() {
        return new AudioFormat.Builder().setSampleRate(24000).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(AudioFormat.CHANNEL_IN_MONO).build();
    }

    /* Reads the record on its own thread and sends each chunk through the 0xFFE2 packet queue (as button 4 does). */
    static void streamToCane(MainActivity act, AudioRecord record, String what) {
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            showStatus(act, what + "打不开");
            return;
        }
        act.captureRecord = record;
        act.capturing = true;
        record.startRecording();
        new Thread(() -> {
            // 40 ms of 24 kHz PCM16 a read.
            byte[] buffer = new byte[1920];
            while (act.captureRecord == record) {
                int n = record.read(buffer, 0, buffer.length);
                if (n <= 0 || act.captureRecord != record) break;
                sendPcmToCane(act, java.util.Arrays.copyOf(buffer, n));
            }
            act.runOnUiThread(() -> {
                if (act.captureRecord == record) act.stopCapture();
            });
        }, "capture-to-cane").start();
        showStatus(act, what + "正在送进拐杖");
    }

    /* Ends the phone audio going to the cane (also called by name before a story streams). */
    public void stopCapture() {
        AudioRecord record = captureRecord;
        MediaProjection projection = captureProjection;
        captureRecord = null;
        captureProjection = null;
        capturing = false;
        if (record != null) {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
            }
            record.release();
        }
        if (projection != null) {
            projection.stop();
            stopService(new Intent(this, CaptureService.class));
        }
    }

    // ---- steps named by the engine's runnables and by CaneEngineImpl (ShellBridge) ----

    /* NamedRunnable's default: says how the walk in progress goes on (describeWalk). */
    static void dispatchNavSpeak(MainActivity act, String text) {
        say(act, act.intentGeneration, text, "navigation");
    }

    /* The walk's next step ahead of here (its distance and instruction) and the distance left to the destination. */
    static String describeWalk(NavigationClient.Route walk, Location here) {
        if (here == null) return "还没定位到您，到户外或窗边再试。";
        double done = walk.traveledMeters(here.getLatitude(), here.getLongitude());
        NavigationClient.Step next = walk.steps.get(walk.steps.size() - 1);
        for (NavigationClient.Step step : walk.steps) {
            if (step.routeOffset > done + 1) {
                next = step;
                break;
            }
        }
        long left = Math.round(walk.remainingMeters(here.getLatitude(), here.getLongitude()));
        return "前方约 " + Math.max(0, Math.round(next.routeOffset - done)) + " 米" + next.instruction
                + "，离" + walk.destination.name + "还有约 " + left + " 米。";
    }

    /*
     * NamedRunnable 9: a health question searched on the web (norvonia.health.url, a Bing result page); the
     * result snippet sharing most two-character pieces of the question is said (ComparatorDispatcher's last kind).
     */
    static void forwardBingHealthSearch(MainActivity act, String question) {
        int generation = act.intentGeneration;
        showStatus(act, "正在网上查：" + question);
        Context app = act.getApplicationContext();
        new Thread(() -> {
            String answer;
            try {
                Request request = new Request.Builder().url(System.getProperty("norvonia.health.url", "https://cn.bing.com/search")
                        + "?q=" + URLEncoder.encode(question, "UTF-8")).build();
                String page;
                try (Response response = HttpClientHolder.instance.getClient(app).newCall(request).execute()) {
                    if (!response.isSuccessful()) throw new IOException("搜索回了 " + response.code());
                    page = response.body().string();
                }
                List<HealthSnippet> snippets = healthSnippets(question, page);
                snippets.sort(new ComparatorDispatcher(3));
                answer = snippets.isEmpty() || snippets.get(0).score == 0 ? "网上没查到这方面的说法，身体不舒服请问医生。"
                        : "网上是这么说的：" + snippets.get(0).text;
            } catch (IOException e) {
                answer = "健康搜索暂时用不了：" + e.getMessage();
            }
            act.mainHandler.post(new MainActivityIndexedRunnable(act, generation, answer, 3));
        }, "health-search").start();
    }

    /* The result page's snippets (the first paragraph of each b_algo item), each scored by the question's pieces it holds. */
    static List<HealthSnippet> healthSnippets(String question, String page) {
        String words = MediaKb.normalize(question);
        List<HealthSnippet> snippets = new ArrayList<>();
        String[] items = page.split("class=\"b_algo\"");
        for (int i = 1; i < items.length; i++) {
            int open = items[i].indexOf("<p");
            int close = items[i].indexOf("</p>", open);
            if (open < 0 || close < 0) continue;
            HealthSnippet snippet = new HealthSnippet();
            snippet.text = Html.fromHtml(items[i].substring(items[i].indexOf('>', open) + 1, close), Html.FROM_HTML_MODE_LEGACY).toString().trim();
            for (int k = 0; k + 2 <= words.length(); k++) {
                if (snippet.text.contains(words.substring(k, k + 2))) snippet.score++;
            }
            snippets.add(snippet);
        }
        return snippets;
    }

    /* CaneEngine.say: the text carried out as a voice command; false when the engine has no step for it. */
    public boolean handleLocalAssistantText(String text) {
        return executeIntent(ConversationRouter.route(text, "engine"));
    }

    /* CaneEngine.speak: the text in the chosen voice from the voice service (on the cane when linked, else the phone), or in the phone's own voice when the service gives none. */
    public void speakLocalOrNatural(String text) {
        Context app = getApplicationContext();
        new Thread(() -> {
            byte[] pcm = null;
            try {
                pcm = PromptCache.synthesize(app, text);
            } catch (IOException | JSONException e) {
                logEvent(this, "natural voice failed: " + e.getMessage());
            }
            if (pcm != null) forwardAssistantAudio(this, pcm);
            else speak(this, text, "local");
        }, "speak-natural").start();
    }

    /* CaneEngine.syncVoiceCache: the spoken prompts fetched again in the chosen voice. */
    public void syncPromptVoice() {
        PromptCache.warmPrompts(this);
    }

    /* Buttons 搜索并播放评书, 下一回 and 刷新音色列表 by name. */
    public void storySearchAndPlay() {
        invokeBuildUiClick8(this, null);
    }

    public void storyNextEpisode() {
        bridgeBuildUi(this, null);
    }

    public void refreshVoices() {
        invokeBuildUiClick10(this, null);
    }

    /* A sample in voice (blank: the chosen one) on the cane's speaker; false while its audio channel is down, so the caller plays it on the phone. */
    public boolean previewVoice(String voice) {
        if (!cmdIndicationsReady) return false;
        String name = voice.isEmpty() ? VoicePrefs.get(this) : voice;
        showStatus(this, "拐杖试听音色：" + (name.isEmpty() ? VoicePrefs.label(this) : name));
        DialogHelper.executor.execute(() -> {
            try {
                byte[] wav = DialogHelper.synthesize(this, DialogHelper.PREVIEW_TEXT, VoiceProfile.copyWithName(VoiceProfile.SHORT, name));
                sendPcmToCane(this, AudioResampler.wavTo24k(wav));
            } catch (IOException | JSONException e) {
                showStatus(this, "试听失败：" + e.getMessage());
            }
        });
        return true;
    }

    // ---- button handlers, by MainClickListener index ----

    static void handleBuildUiClick(MainActivity act, View view) {
        act.connectionEnabled = true;
        startScan(act);
    }

    /* Button 2: the tone on the cane's speaker while its audio channel is up (as the assistant's replies go), else on the phone. */
    static void handleBuildUiAction(MainActivity act, View view) {
        forwardAssistantAudio(act, tone1k(1000));
        showStatus(act, (act.cmdIndicationsReady ? "拐杖" : "手机") + "播放 1 kHz 测试音");
    }

    static void invokeBuildUiClickSeventeen(MainActivity act, View view) {
        requestPlaybackCapture(act);
    }

    static void invokeBuildUiClick18(MainActivity act, View view) {
        if (!act.cmdIndicationsReady) {
            showStatus(act, "拐杖未连接");
            return;
        }
        sendPcmToCane(act, tone1k(1000));
        showStatus(act, "已发送 1 kHz 音频到 0xFFE2");
    }

    static void forwardBuildUiClick(MainActivity act, View view) {
        togglePhoneMic(act);
    }

    static void dispatchBuildUiClick(MainActivity act, View view) {
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("audio/*");
        act.startActivityForResult(pick, 6);
    }

    /* Starts or stops recording the cane microphone to files/cane_mic.pcm (PCM16 24 kHz). */
    static void invokeBuildUiClick22(MainActivity act, View view) {
        try {
            if (act.micRecording == null) {
                act.micRecording = new FileOutputStream(new File(act.getFilesDir(), "cane_mic.pcm"));
                act.capturing = true;
                showStatus(act, "开始录拐杖麦克风");
            } else {
                act.micRecording.close();
                act.micRecording = null;
                act.capturing = false;
                showStatus(act, "录音已保存 cane_mic.pcm");
            }
        } catch (IOException e) {
            showStatus(act, "录音失败：" + e.getMessage());
        }
    }

    static void handleBuildUiClick2(MainActivity act, View view) {
        act.sosActive = true;
        updateSosUi(act);
        boolean sent = act.sendCtrl(new byte[]{CTRL_SOS_ON});
        showStatus(act, sent ? "已触发 SOS" : "已触发 SOS（拐杖未连接，未发送）");
        // The help call: the alarm screen, its notification and log entry.
        Integer battery = SettingsStore.battery.getValue();
        AlarmNotifier.INSTANCE.launchAlarmActivity(act, "{\"type\":\"sos\",\"confidence\":1.0,\"battery\":"
                + (battery == null ? -1 : battery) + "}", "sos", null, null, 30);
    }

    static void invokeBuildUiClickTwentyFour(MainActivity act, View view) {
        act.startAiRadio();
    }

    static void invokeBuildUiClick7(MainActivity act, View view) {
        act.directQwenSelected = false;
        connectVoiceAssistant(act);
    }

    static void invokeBuildUiClick26(MainActivity act, View view) {
        if (act.openai != null && act.cameraVoiceMode) {
            act.stopAssistant();
            return;
        }
        act.directQwenSelected = true;
        connectQwenDirect(act);
    }

    static void dispatchUiClick(MainActivity act, View view) {
        showStatus(act, act.sendCtrl(new byte[]{CTRL_MPU_CAL}) ? "已发送 MPU 校准" : "拐杖未连接");
    }

    static void invokeBuildUiClick28(MainActivity act, View view) {
        queryWeather(act);
    }

    static void invokeBuildUiClick8(MainActivity act, View view) {
        String query = act.storyQuery.getText().toString().trim();
        if (query.isEmpty()) {
            showStatus(act, "请先输入评书关键词");
            return;
        }
        searchStory(act, query);
    }

    static void bridgeBuildUi(MainActivity act, View view) {
        playEpisode(act, act.storyEpisode + 1);
    }

    /* Button 15: the voice list through the voice-list reader (VoiceCatalogAction 3), said on the status line. */
    static void invokeBuildUiClick10(MainActivity act, View view) {
        showStatus(act, "正在刷新音色列表…");
        s0.u0_2 failed = runtime.ComposeRuntime.mutableStateOf(false);
        s0.u0_2 voices = runtime.ComposeRuntime.mutableStateOf(null);
        new Thread(() -> {
            new app.ui.VoiceCatalogAction(act, failed, voices, 3).execute();
            // Posted after the reader's own hand-over to the main thread, so both states are set when it runs.
            act.mainHandler.post(() -> {
                if (voices.getValue() == null) handleRefreshVoicesError(act, new IOException("音色服务没有回列表"));
                else invokeRefreshVoices(act, (java.util.List<?>) voices.getValue(), com.fennevia.norvonia.voice.VoicePrefs.get(act));
            });
        }, "voice-catalog").start();
    }

    /*
     * The voices the service offers (MainActivityDispatchRunnable 4): how many and their names, the chosen one marked;
     * the spoken prompts are synced to the chosen voice (fetched when the cache lacks them).
     */
    static void invokeRefreshVoices(MainActivity act, java.util.List<?> options, String selected) {
        act.syncPromptVoice();
        StringBuilder names = new StringBuilder();
        for (Object item : options) {
            app.voice2.VoiceOption option = (app.voice2.VoiceOption) item;
            names.append(names.length() == 0 ? "：" : "、").append(option.label.isEmpty() ? option.name : option.label);
            if (option.name.equals(selected)) names.append("（当前）");
        }
        showStatus(act, "音色列表 " + options.size() + " 个" + names);
    }

    /* Button 16: the chosen voice says a sample on the phone (DialogHelper.previewVoice, VoicePreviewRunnable 2). */
    static void invokeBuildUiClick11(MainActivity act, View view) {
        app.navigation.DialogHelper.previewVoice(app.navigation.DialogHelper.requestId + 1, act, com.fennevia.norvonia.voice.VoicePrefs.get(act));
        showStatus(act, "试听音色：" + com.fennevia.norvonia.voice.VoicePrefs.label(act));
    }

    /* A walking route planned (VoicePreviewRunnable 0) or planned again (1) for voice intent code: kept as the walk; a re-plan is said. */
    static void bridgePlanNavigation(MainActivity act, int code, NavigationClient.Route route, android.location.Location from) {
        if (code != act.intentGeneration) return;
        act.navRoute = route;
        showStatus(act, "路线规划好了：到" + route.destination.name + "，约 " + Math.round(route.totalDistance) + " 米");
    }

    static void invokeNavReroute(MainActivity act, int code, NavigationClient.Route route, android.location.Location from) {
        if (code != act.intentGeneration) return;
        act.navRoute = route;
        say(act, code, "已重新规划：到" + route.destination.name + "，约 " + Math.round(route.totalDistance) + " 米", "navigation");
    }

    /* Index 17 and 19 have no button (see LABELS). */
    static void bridgeBuildUiView(MainActivity act, View view) {
    }

    static void invokeBuildUiClick13(MainActivity act, View view) {
        String key = act.qwenKeyInput.getText().toString().trim();
        act.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString("dashscope_key", key).apply();
        showStatus(act, key.isEmpty() ? "API Key 已清空" : "API Key 已保存");
    }

    static void dispatchBuildUiAction(MainActivity act, View view) {
    }

    static void invokeBuildUiLambda(MainActivity act, View view) {
        act.stopAllAudio("stop button");
        act.stopAssistant();
        showStatus(act, "已停止");
    }
}
