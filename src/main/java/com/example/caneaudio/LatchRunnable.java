/*
 * Carries up to four untyped values and, on run, either forwards them to a local-tool call or
 * fires a voice-session callback. The mode picks the branch and fixes how each value is cast.
 */
package com.example.caneaudio;

import voice.VoiceHost;
import voice.VoiceSession;

import java.util.concurrent.CountDownLatch;

public final class LatchRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LatchRunnable(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Forwards the values in this order: activity, string array, string, latch.
            case 0: MainActivity.invokeExecuteLocalTool((MainActivity) first, (String[]) second, (String) third, (CountDownLatch) fourth); return;
            default: VoiceSession session = (VoiceSession) first;
                VoiceHost host = (VoiceHost) second;
                Integer turn = (Integer) third;
                n8.c_2 callback = (n8.c_2) fourth;
                // The callback runs only if the session still belongs to this host and, when a
                // turn is given, that turn is still active. A null turn skips the turn check. A
                // session now bound to another host drops the call.
                if (session.hostActivity == host && (turn == null || session.isActiveTurn(turn))) callback.d(host);
        }
    }
}
