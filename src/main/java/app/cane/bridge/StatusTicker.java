/*
 * Two self-rescheduling periodic jobs for the bridge service, selected by the mode given at
 * construction. Mode 0 runs every 60 seconds on the UI handler, publishing an MQTT heartbeat when
 * a session exists. When Bluetooth permission is held, it also rewrites the foreground
 * notification from SettingsStore values. Any other mode polls the shell's bleReady flag every 2
 * seconds on the status handler and acts only when the flag differs from SettingsStore.connected.
 * On a change to connected it stamps lastSeen, records a timeline event and starts microphone
 * calibration; on a change to disconnected it records an event.
 */
package app.cane.bridge;

import app.mqtt.MqttPahoClient;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.fennevia.norvonia.bridge.CaneBridgeService;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.core.TimelineItem;
import com.fennevia.norvonia.core.TimelineKind;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class StatusTicker implements Runnable {
    public final int mode;
    public final CaneBridgeService service;

    public StatusTicker(CaneBridgeService caneBridgeService, int i) {
        this.mode = i;
        this.service = caneBridgeService;
    }

    @Override
    public final void run() {
        String str;
        switch (this.mode) {
            case 0:
                CaneBridgeService caneBridgeService = this.service;
                MqttPahoClient h = caneBridgeService.mqttSession;
                if (h != null) {
                    // The heartbeat goes to device/<deviceId>/heartbeat as JSON with the device
                    // id, the current time in whole seconds and app_alive true, and is handed to
                    // publishOrQueue.
                    Object[] objArr = {h.deviceId};
                    String format = String.format("device/%s/heartbeat", Arrays.copyOf(objArr, objArr.length));
                    String payload = "{\"device_id\":\"" + h.deviceId + "\",\"ts\":" + System.currentTimeMillis() / 1000 + ",\"app_alive\":true}";
                    byte[] bytes = payload.getBytes(w8.a_2.a);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    MqttPahoClient.publishOrQueue(h, format, bytes);
                }
                if (this.service.hasBluetoothPermission) {
                    boolean booleanValue = SettingsStore.connected.getValue().booleanValue();
                    Integer number = SettingsStore.battery.getValue();
                    long longValue = ((Number) SettingsStore.lastSeen.getValue()).longValue();
                    // Notification text parts, later joined with " · ": link state, battery
                    // percent when known, heartbeat age when lastSeen is positive, and a closing
                    // tap hint.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(booleanValue ? "拐杖已连接" : "拐杖未连接");
                    if (number != null) {
                        arrayList.add("电量 " + number + '%');
                    }
                    if (longValue > 0) {
                        if (longValue <= 0) {
                            str = "";
                        } else {
                            long currentTimeMillis = System.currentTimeMillis() - longValue;
                            // Age uses integer division by unit: 90,000 ms gives 1 分钟前, 7,500,000
                            // ms gives 2 小时前, and anything under 60,000 ms reads 刚刚.
                            str = currentTimeMillis < 60000 ? "刚刚"
                                    : currentTimeMillis < 3600000 ? currentTimeMillis / 60000 + " 分钟前"
                                    : currentTimeMillis < 86400000 ? currentTimeMillis / 3600000 + " 小时前"
                                    : currentTimeMillis / 86400000 + " 天前";
                        }
                        arrayList.add(str + "有心跳");
                    }
                    arrayList.add("点开可查看");
                    try {
                        this.service.updateNotification(a8.n_2.l0(arrayList, " · ", null, null, null, 62));
                    } catch (Throwable th) {
                        // A failing notification update is caught so the ticker still reposts
                        // itself below.
                        n0.a_2.h(th);
                    }
                }
                // Reposting happens on every run, with or without an MQTT session or permission,
                // so the job repeats every 60 s for as long as it stays queued on uiHandler.
                this.service.uiHandler.postDelayed(this, 60000L);
                return;
            default:
                TimelineKind kind = TimelineKind.LINK;
                Object h2;
                try {
                    h2 = ShellBridge.getBooleanField("bleReady");
                } catch (Throwable th) {
                    h2 = n0.a_2.h(th);
                }
                // A result that is a z7.h_2 instance is read as not ready.
                Boolean bool = (Boolean) (h2 instanceof z7.h_2 ? Boolean.FALSE : h2);
                boolean booleanValue2 = bool;
                MutableStateFlow<Boolean> connected = SettingsStore.connected;
                if (booleanValue2 != connected.getValue().booleanValue()) {
                    connected.setValue(bool);
                    if (booleanValue2) {
                        MutableStateFlow<Long> lastSeen = SettingsStore.lastSeen;
                        lastSeen.setValue(Long.valueOf(System.currentTimeMillis()));
                        SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), kind, "拐杖已连上", "同事那边报告连上了"));
                        // The cane's microphone takes its noise floor: CTRL_MIC_ON now, CTRL_MIC_OFF 500 ms later.
                        this.service.ble.write(new byte[]{3});
                        this.service.statusHandler.postDelayed(new MicCalibrationTask(this.service, 1), 500L);
                    } else {
                        SettingsStore.appendEvent(new TimelineItem(System.currentTimeMillis(), kind, "拐杖断开了", "同事那边报告断了"));
                    }
                }
                // Polling continues every 2000 ms whether or not the state changed, so calibration
                // and timeline events fire once per transition, not once per poll.
                this.service.statusHandler.postDelayed(this, 2000L);
                return;
        }
    }
}
