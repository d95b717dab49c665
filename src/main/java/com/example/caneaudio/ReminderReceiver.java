/*
 * Turns a reminder broadcast into an in-app broadcast and a notification. The text and key extras
 * are forwarded under ACTION_REMINDER to this package, then a notification is posted whose tap
 * opens MainActivity with the same text and key.
 */
package com.example.caneaudio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ReminderReceiver extends BroadcastReceiver {
    public static final String ACTION_REMINDER = "com.example.caneaudio.REMINDER";

    private static final String CHANNEL_ID = "cane_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent == null ? "" : intent.getStringExtra("text");
        // Null or blank text, and a null intent, fall back to a fixed default before anything is
        // sent.
        if (text == null || text.trim().isEmpty()) {
            text = "时间到了";
        }
        // key is empty only for a null intent; a missing extra leaves it null.
        String key = intent == null ? "" : intent.getStringExtra("key");

        Intent reminderIntent = new Intent(ACTION_REMINDER);
        reminderIntent.setPackage(context.getPackageName());
        reminderIntent.putExtra("text", text);
        reminderIntent.putExtra("key", key);
        // The broadcast goes out before the notification steps, so it is sent even when no
        // NotificationManager is found or posting fails.
        context.sendBroadcast(reminderIntent);

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist from API 26 on; the channel is created on every reminder, which the
        // platform accepts for an existing id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = CaneUtils.createReminderChannel();
            CaneUtils.setChannelDescription(channel);
            CaneUtils.enableVibration(channel);
            manager.createNotificationChannel(channel);
        }

        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        openIntent.putExtra("reminder_text", text);
        openIntent.putExtra("reminder_key", key);
        // The notification id is also the request code, so each reminder notification has its
        // own PendingIntent and opens with its own text and key.
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = CaneUtils.createNotificationBuilder(context);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle("提醒")
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        try {
            manager.notify(notificationId, builder.build());
        } catch (SecurityException ignored) {
            // The notification could not be posted; the broadcast above was already sent.
        }
    }
}
