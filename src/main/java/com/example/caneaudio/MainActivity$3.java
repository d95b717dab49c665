/*
 * Receives a reminder broadcast and passes its text and key extras to deliverReminder on the UI
 * thread. A null intent gives empty text and a null key; missing extras arrive as null.
 */
package com.example.caneaudio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainActivity$3 extends BroadcastReceiver {
    final MainActivity this$0;

    public MainActivity$3(MainActivity mainactivity) {
        this.this$0 = mainactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent == null ? "" : intent.getStringExtra("text");
        String key = intent == null ? null : intent.getStringExtra("key");
        this.this$0.runOnUiThread(() -> handleReminder(text, key));
    }

    private void handleReminder(String text, String key) {
        MainActivity.deliverReminder(this.this$0, text, key);
    }
}
