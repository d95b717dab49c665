/*
 * Handles the activity's BLE GATT link, walking it through setup and turning incoming frames into
 * audio, voice-turn, SOS and status actions. Setup is a chain: a successful connect starts service
 * discovery, onServicesDiscovered finds three characteristics and requests a larger MTU,
 * onMtuChanged or the refused-request fallback calls subscribeNotifications, and a successful CCC
 * descriptor write marks command indications ready and links the guard. Notification frames are
 * split by their first byte into audio payloads and button events that start, commit or hand off a
 * turn. All shared state sits on the activity, which every callback reads and writes.
 */
package com.example.caneaudio;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.fennevia.norvonia.content.NowPlaying;

import app.ble.GattCallback;
import app.callback.Disconnection;
import app.callback.DownEvent;
import app.callback.HardwarePttListener;
import app.callback.UpEvent;

/**
 * Every callback first returns when the activity holds a different non-null gatt, so events from a
 * superseded connection change nothing; while the activity's gatt is null events pass, and
 * onConnectionStateChange and onServicesDiscovered adopt the reporting gatt.
 */
class MainActivity$2 extends BluetoothGattCallback {
    final MainActivity this$0;

    public MainActivity$2(MainActivity mainactivity) {
        this.this$0 = mainactivity;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (this.this$0.gatt != null && gatt != this.this$0.gatt) {
            return;
        }
        if (this.this$0.gatt == null) {
            this.this$0.gatt = gatt;
        }
        // Status 0 is GATT_SUCCESS. cmdReady becomes true at once, but cmdIndicationsReady stays
        // false until the CCC descriptor write succeeds in onDescriptorWrite.
        if (status == 0 && newState == BluetoothProfile.STATE_CONNECTED) {
            this.this$0.cmdReady = true;
            this.this$0.cmdIndicationsReady = false;
            MainActivity.clearCommandQueue(this.this$0);
            MainActivity.showStatus(this.this$0, "\u5df2\u8fde\u63a5\uff0c\u53d1\u73b0\u670d\u52a1...");
            try {
                // The result arrives in onServicesDiscovered; a SecurityException here only shows
                // a status, with cmdReady left true.
                gatt.discoverServices();
            } catch (SecurityException ignored) {
                MainActivity.showStatus(this.this$0, "\u53d1\u73b0\u670d\u52a1\u5931\u8d25\uff1a\u6743\u9650\u4e0d\u8db3");
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            this.this$0.cmdReady = false;
            this.this$0.cmdIndicationsReady = false;
            MainActivity.clearCommandQueue(this.this$0);
            MainActivity.logEvent(this.this$0, "ble disconnected");
            GattCallback guard = MainActivity.guardCallback(this.this$0);
            if (guard != null) guard.onConnectionStateChange(gatt, status, newState);
            this.this$0.mainHandler.post(this.this$0::scheduleReconnect);

            HardwarePttListener session = this.this$0.pushActionSession.get();
            if (session != null) {
                String reason = "gatt status=" + status;
                long now = System.currentTimeMillis();
                session.onEvent(new Disconnection(reason, now));
            }
            // The field is cleared only while it still points at this gatt; close runs regardless
            // and its SecurityException is ignored.
            if (this.this$0.gatt == gatt) {
                this.this$0.gatt = null;
            }
            try {
                gatt.close();
            } catch (SecurityException ignored) {
            }
            MainActivity.showStatus(this.this$0, "\u62d0\u6756\u5df2\u65ad\u5f00\uff08status=" + status + "\uff09");
        } else if (status != 0) {
            this.this$0.cmdReady = false;
            this.this$0.cmdIndicationsReady = false;
            MainActivity.showStatus(this.this$0, "\u8fde\u63a5\u5931\u8d25\uff08status=" + status + "\uff09");
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (this.this$0.gatt != null && gatt != this.this$0.gatt) {
            return;
        }
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.this$0.currentMtu = mtu;
            MainActivity.showStatus(this.this$0, "MTU = " + this.this$0.currentMtu + "\uff0c\u8ba2\u9605\u901a\u77e5...");
        } else {
            MainActivity.showStatus(this.this$0, "MTU \u534f\u5546\u5931\u8d25\uff0c\u7ee7\u7eed\u7528 " + this.this$0.currentMtu);
        }
        MainActivity.subscribeNotifications(this.this$0);
    }

    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        if (this.this$0.gatt != null && gatt != this.this$0.gatt) {
            return;
        }
        // Only txPhy is read; anything other than PHY_LE_2M_MASK, coded PHY included, is recorded
        // as 1M, and the status value does not affect the label.
        String phyName = txPhy == BluetoothDevice.PHY_LE_2M_MASK ? "2M" : "1M";
        this.this$0.currentPhy = phyName;
        MainActivity.showStatus(this.this$0, "PHY = " + phyName + "\uff08status=" + status + "\uff09");
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (this.this$0.gatt != null && gatt != this.this$0.gatt) {
            return;
        }
        if (this.this$0.gatt == null) {
            this.this$0.gatt = gatt;
        }
        // Each failure below returns with a status message and skips the delayed
        // ensureNotificationsSubscribed check posted at the end.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            MainActivity.showStatus(this.this$0, "\u670d\u52a1\u53d1\u73b0\u5931\u8d25\uff1a" + status);
            return;
        }
        BluetoothGattService service = gatt.getService(MainActivity.SERVICE_UUID);
        if (service == null) {
            MainActivity.showStatus(this.this$0, "\u6ca1\u6709\u627e\u5230 0xFFE0 \u670d\u52a1");
            return;
        }
        this.this$0.controlChr = service.getCharacteristic(MainActivity.CTRL_UUID);
        this.this$0.audioChr = service.getCharacteristic(MainActivity.UP_AUDIO_UUID);
        this.this$0.cmdChr = service.getCharacteristic(MainActivity.CMD_RX_TX_UUID);
        // All three characteristics must exist; a partial set leaves the found ones stored on the
        // activity but stops setup.
        if (this.this$0.controlChr == null || this.this$0.audioChr == null || this.this$0.cmdChr == null) {
            MainActivity.showStatus(this.this$0, "0xFFE1/0xFFE2/0xFFE3 \u7279\u5f81\u4e0d\u5b8c\u6574");
            return;
        }
        try {
            gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        } catch (SecurityException ignored) {
        }
        try {
            CaneUtils.setPreferredPhy(gatt);
        } catch (SecurityException ignored) {
        }
        MainActivity.showStatus(this.this$0, "\u670d\u52a1\u5df2\u53d1\u73b0\uff0c\u534f\u5546 MTU...");
        boolean mtuRequested = false;
        try {
            // 517 is the largest ATT MTU. When requestMtu returns true, onMtuChanged subscribes,
            // keeping the old currentMtu if negotiation fails; when it returns false or throws,
            // the call below subscribes directly, and ensureNotificationsSubscribed runs one
            // second later either way.
            mtuRequested = gatt.requestMtu(517);
        } catch (SecurityException ignored) {
        }
        if (!mtuRequested) {
            MainActivity.subscribeNotifications(this.this$0);
        }
        this.this$0.mainHandler.postDelayed(this.this$0::ensureNotificationsSubscribed, 1000L);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (this.this$0.gatt != null && gatt != this.this$0.gatt) {
            return;
        }
        // The guard service's writes go over this link too; their completions are its own.
        GattCallback guard = MainActivity.guardCallback(this.this$0);
        if (guard != null) guard.onCharacteristicWrite(gatt, characteristic, status);
        // Only writes to UP_AUDIO_UUID are counted; other completions end here once the guard has
        // seen them.
        if (!MainActivity.UP_AUDIO_UUID.equals(characteristic.getUuid())) {
            return;
        }
        // A failed write still counts as completed and still advances the queue through
        // sendNextCommand; failures are only tallied in cmdWriteWaitFallbackCount.
        synchronized (this.this$0.cmdWriteLock) {
            this.this$0.cmdWriteCompleted++;
            MainActivity.notifyCmdWriteWaiters(this.this$0);
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            this.this$0.cmdWriteWaitFallbackCount++;
        }
        MainActivity.sendNextCommand(this.this$0);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (this.this$0.gatt != null && gatt != this.this$0.gatt) {
            return;
        }
        byte[] value = characteristic.getValue();
        if (value == null || value.length == 0) return;
        // Every frame also goes to the guard service's event handling (fall, SOS, battery, its key prompts, mic). A
        // press is one voice turn, its own or this engine's (choosePressTurn), chosen before the guard sees it.
        GattCallback guard = MainActivity.guardCallback(this.this$0);
        if (value[0] == 2 && value.length >= 3 && value[2] == 1) MainActivity.choosePressTurn(this.this$0);
        if (guard != null) guard.onCharacteristicChanged(gatt, characteristic, value);

        // The tag is read unsigned; byte [1] of audio frames is passed unsigned as the first
        // argument of handleAudioPayload, and byte [2] is not read for them.
        int tag = value[0] & 0xFF;
        if (tag == 18 && value.length >= 5) {
            // 16-bit little-endian payload length at [3..4], payload from [5]
            int len = (value[3] & 0xFF) | ((value[4] & 0xFF) << 8);
            // Example: [3]=0x40, [4]=0x01 gives len 320, so the frame must hold at least 325
            // bytes; a zero or overlong length drops the frame silently, and the tag-18 path
            // returns either way.
            if (len > 0 && len + 5 <= value.length) {
                byte[] taps = new byte[len];
                System.arraycopy(value, 5, taps, 0, len);
                MainActivity.handleAudioPayload(value[1] & 0xFF, this.this$0, taps);
            }
            return;
        }
        if (tag == 1 && value.length >= 4) {
            this.this$0.micPacketCount++;
            // Progress status every 50 packets
            if (this.this$0.micPacketCount % 50 == 0) {
                MainActivity.showStatus(this.this$0, "收到麦克风音频 " + this.this$0.micPacketCount + " 包");
            }

            // 8-bit payload length at [3], payload from [4]
            int len = value[3] & 0xFF;
            // Example: [3]=200 needs at least 204 bytes; the 8-bit length caps a payload at 255.
            // micPacketCount has already grown even if the payload is rejected.
            if (len > 0 && len + 4 <= value.length) {
                byte[] taps = new byte[len];
                System.arraycopy(value, 4, taps, 0, len);
                MainActivity.handleAudioPayload(value[1] & 0xFF, this.this$0, taps);
            }
            return;
        }
        if (tag == 2 && value.length >= 3) {
            // Byte [2] is the command type and [3..4] an optional little-endian param, left 0 when
            // the frame has fewer than 5 bytes; type 5 is dropped before logging.
            int cmdType = value[2] & 0xFF;
            int param = 0;
            if (value.length >= 5) {
                param = (value[3] & 0xFF) | ((value[4] & 0xFF) << 8);
            }

            if (cmdType == 5) return;

            String text = MainActivity.commandName(this.this$0, cmdType);
            // Types 10, 11 and 16 show param in hundredths, e.g. 981 becomes 9.81 g; 12 and 13 add
            // param with a degree sign, 14 adds it with a unit suffix, and other types log the
            // name alone.
            if (cmdType == 10 || cmdType == 11 || cmdType == 16) {
                text += " " + (param / 100.0) + " g";
            } else if (cmdType == 12 || cmdType == 13) {
                text += " " + param + "°";
            } else if (cmdType == 14) {
                text += " " + param + " 秒";
            }
            MainActivity.appendLog(this.this$0, text);

            // Press: with the cloud connected and no guard turn, camera voice mode stops assistant
            // audio, then begins a turn and cancels any response on the QwenRealtimeClient;
            // otherwise beginCloudTurn starts the turn.
            if (cmdType == 1) {
                this.this$0.triggerHeld = true;
                this.this$0.transcriptReceived = false;
                MainActivity.updateTurnState(this.this$0);
                if (this.this$0.cloudConnected && !this.this$0.guardTurn) {
                    if (this.this$0.cameraVoiceMode) {
                        MainActivity.stopAssistantAudio(this.this$0);
                        MainActivity.prepareDirectTurn(this.this$0);
                        QwenRealtimeClient client = this.this$0.openai;
                        if (client != null) {
                            client.beginTurn();
                            client.cancelResponse();
                        }
                    } else {
                        MainActivity.beginCloudTurn(this.this$0);
                    }
                }
                // cmdVendor.advance and the step-0 runnable run for every press, before the
                // session and guard checks below.
                this.this$0.cmdVendor.advance();
                this.this$0.mainHandler.post(new MainActivity2StepRunnable(this, 0));
                // An active action session takes the trigger first, unless the assistant or the guard answers it.
                HardwarePttListener session = MainActivity.pttSession(this.this$0);
                // When a session or the guard takes the event, the cloud connect path below is skipped.
                if (session != null || this.this$0.guardTurn) {
                    long now = System.currentTimeMillis();
                    if (session != null) session.onEvent(new DownEvent(now));
                    MainActivity.showStatus(this.this$0, "正在听...");
                    return;
                }
                // Reached only with no session and no guard turn. While disconnected the press
                // only starts a connection, through connectQwenDirect or connectVoiceAssistant as
                // directQwenSelected picks; no turn was begun above.
                if (!this.this$0.cloudConnected) {
                    if (this.this$0.directQwenSelected) {
                        MainActivity.showStatus(this.this$0, "\u6b63\u5728\u8fde\u63a5 App \u76f4\u8fde Qwen...");
                        MainActivity.connectQwenDirect(this.this$0);
                    } else {
                        MainActivity.showStatus(this.this$0, "正在连接语音助手...");
                        MainActivity.connectVoiceAssistant(this.this$0);
                    }
                } else {
                    MainActivity.showStatus(this.this$0, "正在听...");
                }
            } else if (cmdType == 2) {
                // Release: an action session takes the UpEvent and nothing else runs. Otherwise a
                // connected link commits the turn, by transcription commit in camera voice mode or
                // END_OF_TURN on audioQueue, and starts the turn timeout; while disconnected only
                // triggerHeld changes.
                this.this$0.triggerHeld = false;
                HardwarePttListener session = MainActivity.pttSession(this.this$0);
                if (session != null) {
                    long now = System.currentTimeMillis();
                    session.onEvent(new UpEvent(now));
                    return;
                }
                // The guard's turn is committed by the guard.
                if (this.this$0.guardTurn) return;
                if (this.this$0.cloudConnected) {
                    if (this.this$0.cameraVoiceMode) {
                        QwenRealtimeClient client = this.this$0.openai;
                        if (client != null) {
                            client.commitTurnForTranscription();
                        }
                        MainActivity.showStatus(this.this$0, "\u5df2\u63d0\u4ea4\uff0c\u7b49\u5f85\u8bc6\u522b...");
                    } else {
                        this.this$0.audioQueue.add(MainActivity.END_OF_TURN);
                        MainActivity.showStatus(this.this$0, "已提交，等待助手...");
                    }
                    MainActivity.startTurnTimeout(this.this$0);
                }
            } else if (cmdType == 3) {
                // Types 3 and 6 set sosActive and 4 clears it, each followed by updateSosUi; 6
                // also runs step 1, and 7, 8 and 9 run steps 2, 3 and 4 on the UI thread. Other
                // types are only logged.
                this.this$0.sosActive = true;
                MainActivity.updateSosUi(this.this$0);
            } else if (cmdType == 4) {
                this.this$0.sosActive = false;
                MainActivity.updateSosUi(this.this$0);
            } else if (cmdType == 6) {
                this.this$0.sosActive = true;
                MainActivity.updateSosUi(this.this$0);
                this.this$0.runOnUiThread(new MainActivity2StepRunnable(this, 1));
            } else if (cmdType == 7) {
                this.this$0.runOnUiThread(new MainActivity2StepRunnable(this, 2));
            } else if (cmdType == 8) {
                this.this$0.runOnUiThread(new MainActivity2StepRunnable(this, 3));
            } else if (cmdType == 9) {
                this.this$0.runOnUiThread(new MainActivity2StepRunnable(this, 4));
            }
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (this.this$0.gatt != null && gatt != this.this$0.gatt) {
            return;
        }
        // Only CCC descriptor writes matter. A failed one clears the command queue and retries
        // ensureNotificationsSubscribed after 700 ms without setting cmdIndicationsReady.
        if (!MainActivity.CCC_UUID.equals(descriptor.getUuid())) return;
        if (status != BluetoothGatt.GATT_SUCCESS) {
            MainActivity.clearCommandQueue(this.this$0);
            MainActivity.showStatus(this.this$0, "订阅通知失败：" + status + "，稍后重试");
            this.this$0.mainHandler.postDelayed(this.this$0::ensureNotificationsSubscribed, 700L);
            return;
        }
        // Success sets cmdIndicationsReady, links the guard, then sends frame {4, sequence}; the
        // byte cast keeps only the low 8 bits of cmdSequence, so 260 is sent as 4.
        this.this$0.cmdIndicationsReady = true;
        this.this$0.linkGuard();
        MainActivity.showStatus(this.this$0, "BLE 就绪，可以测试音/捕获音频");
        MainActivity.sendCmdFrame(this.this$0, new byte[]{4, (byte) this.this$0.cmdSequence});
        // Both pending fields are cleared before posting, so a later successful write does not
        // deliver the same prompt again; delivery waits 300 ms on the main handler.
        if (this.this$0.pendingPrompt != null) {
            String prompt = this.this$0.pendingPrompt;
            String promptKey = this.this$0.pendingPromptKey;
            this.this$0.pendingPrompt = null;
            this.this$0.pendingPromptKey = null;
            // Deliver the pending reminder once notifications are ready.
            this.this$0.mainHandler.postDelayed(
                    () -> MainActivity.deliverReminder(this.this$0, prompt, promptKey), 300L);
        }
    }

    /**
     * Stops speech and media playback, unpauses NowPlaying, plays the listening cue and logs, in
     * that order.
     */
    static void invokePttDown(MainActivity$2 callback) {
        MainActivity.stopSpeaking(callback.this$0);
        MainActivity.stopMediaPlayback(callback.this$0);
        NowPlaying.setPaused(false);
        MainActivity.startListeningCue(callback.this$0);
        MainActivity.logEvent(callback.this$0, "ptt down");
    }

    static void invokeFallAlert(MainActivity$2 callback) {
        MainActivity.triggerFallSos(callback.this$0);
        MainActivity.showStatus(callback.this$0,
                "\u68c0\u6d4b\u5230\u8dcc\u5012\uff0c\u5df2\u81ea\u52a8 SOS\uff1b\u6309\u62d0\u6756\u6309\u94ae\u53ef\u505c\u6b62");
    }

    /**
     * This and the next two helpers each only show a calibration status message and change no
     * state.
     */
    static void invokeMpuCalibrationStart(MainActivity$2 callback) {
        MainActivity.showStatus(callback.this$0,
                "MPU \u53ef\u9009\u6821\u51c6\u4e2d\uff0c\u8bf7\u4fdd\u6301\u62d0\u6756\u9759\u6b62 1 \u79d2...");
    }

    static void invokeMpuCalibrationDone(MainActivity$2 callback) {
        MainActivity.showStatus(callback.this$0, "MPU \u6821\u51c6\u5b8c\u6210\uff08\u53ef\u9009\u529f\u80fd\uff09");
    }

    static void invokeMpuCalibrationFailed(MainActivity$2 callback) {
        MainActivity.showStatus(callback.this$0,
                "MPU \u53ef\u9009\u6821\u51c6\u5931\u8d25\uff0c\u4e0d\u5f71\u54cd\u8dcc\u5012\u68c0\u6d4b");
    }
}
