/*
 * Relays QwenRealtimeClient events into the activity's turn, log, audio and status handling.
 * onReady, onDone, onClosed and the UI parts of onUserText and onError move to the UI thread,
 * while the transcript flag, log lines and assistant audio are handled on the thread delivering
 * the event. handleReady, handleDone and handleClosed act only in cameraVoiceMode.
 */
package com.example.caneaudio;

class MainActivity$8 implements QwenRealtimeClient.Listener {
    final MainActivity this$0;

    public MainActivity$8(MainActivity mainactivity) {
        this.this$0 = mainactivity;
    }

    @Override
    public void onReady() {
        this.this$0.runOnUiThread(() -> handleReady());
    }

    @Override
    public void onUserText(String text) {
        this.this$0.transcriptReceived = true;
        MainActivity.updateTurnState(this.this$0);
        MainActivity.appendLog(this.this$0, "你说：" + text);
        this.this$0.runOnUiThread(() -> handleUserText(text));
    }

    @Override
    public void onAssistantText(String text) {
        MainActivity.appendLog(this.this$0, "助手：" + text);
    }

    @Override
    public void onAudio(byte[] pcmChunk) {
        // Audio chunks are dropped, not buffered, while assistantAudioMuted is set.
        if (this.this$0.assistantAudioMuted) return;
        MainActivity.forwardAssistantAudio(this.this$0, pcmChunk);
    }

    @Override
    public void onDone() {
        this.this$0.runOnUiThread(() -> handleDone());
    }

    @Override
    public void onError(String message) {
        // With connectionEnabled off an error only stops the session: no log line, status or
        // reconnect.
        if (!this.this$0.connectionEnabled) {
            MainActivity.stopQwenSession(this.this$0);
            return;
        }
        MainActivity.appendLog(this.this$0, message);
        this.this$0.runOnUiThread(() -> handleError(message));
    }

    @Override
    public void onClosed() {
        this.this$0.runOnUiThread(() -> handleClosed());
    }

    void handleReady() {
        if (this.this$0.cameraVoiceMode) {
            MainActivity.showStatus(this.this$0, "Qwen 已连接（App 直连），按住拐杖按钮说话");
        }
    }

    void handleUserText(String text) {
        MainActivity.cancelTurnTimeout(this.this$0);
        MainActivity.recordTranscript(this.this$0, text);
        // In cameraVisionMode the transcript is recorded and the timeout cancelled, but assistant
        // audio keeps playing and the text is not processed.
        if (!this.this$0.cameraVisionMode) {
            MainActivity.stopAssistantAudio(this.this$0);
            MainActivity.processUserText(this.this$0, text);
        }
    }

    void handleDone() {
        if (this.this$0.cameraVoiceMode) {
            MainActivity.showStatus(this.this$0, "助手回复结束");
        }
    }

    void handleError(String message) {
        MainActivity.showStatus(this.this$0, message);
        QwenRealtimeClient oc = this.this$0.openai;
        // A reconnect is scheduled only in camera voice mode, with a client present that is not
        // ready.
        if (this.this$0.cameraVoiceMode && oc != null && !oc.isReady()) {
            MainActivity.scheduleQwenReconnect(this.this$0);
        }
    }

    void handleClosed() {
        if (this.this$0.cameraVoiceMode) {
            MainActivity.closeQwenClient(this.this$0);
            MainActivity.stopAssistantAudio(this.this$0);
            MainActivity.clearQwenState(this.this$0);
            MainActivity.logEvent(this.this$0, "qwen closed");
            MainActivity.showStatus(this.this$0, "App 直连 Qwen 已断开");
        }
    }
}
