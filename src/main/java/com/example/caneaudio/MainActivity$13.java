/*
 * Forwards text-to-speech progress to MainActivity: a finished utterance goes to onUtteranceDone
 * with its ID, and an error posts a task to the UI thread, while runDeferredError shows a status
 * message.
 */
package com.example.caneaudio;

import android.speech.tts.UtteranceProgressListener;

class MainActivity$13 extends UtteranceProgressListener {
    final MainActivity this$0;

    public MainActivity$13(MainActivity activity) {
        super();
        this$0 = activity;
    }

    public void onStart(String utteranceId) {
    }

    public void onDone(String utteranceId) {
        MainActivity.onUtteranceDone(this.this$0, utteranceId);
    }

    public void onError(String utteranceId) {
        // UtteranceProgressListener callbacks do not run on the main thread, so the UI work goes
        // through runOnUiThread.
        this.this$0.runOnUiThread(new CloseRunnable(1, this));
    }

    static void runDeferredError(MainActivity$13 listener) {
        MainActivity.showStatus(listener.this$0, "\u8bed\u97f3\u5408\u6210\u5931\u8d25");
    }
}
