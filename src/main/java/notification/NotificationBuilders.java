/*
 * Wraps the Android 8+ notification APIs: two high-importance channels (alarm and voice) with
 * their ids, description setters for the voice and general channels, notification builders bound
 * to the alarm or general channel, and a receiver registration that only this app can send to.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import channels.ChannelFactory;

/** 新版 Android API 的通知通道与通知构建封装（告警、语音通道，看护前台通知）。 */
public abstract class NotificationBuilders {
    /**
     * Builders post to these ids, so changing one starts a new channel, while a channel already
     * created on a phone keeps its old settings.
     */
    public static final String ALARM_CHANNEL = "norvonia_alarm";
    public static final String VOICE_CHANNEL = "norvonia_voice";

    public static NotificationChannel createAlarmChannel() {
        return new NotificationChannel(ALARM_CHANNEL, "拐杖报警", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createVoiceChannel() {
        return new NotificationChannel(VOICE_CHANNEL, "语音提醒", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureVoiceChannel(NotificationChannel c) {
        c.setDescription("拐杖语音消息");
    }

    public static void configureGeneralChannel(NotificationChannel c) {
        c.setDescription("看护状态");
    }

    /** 告警通知（全屏、回拨/我没事）。 */
    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, ALARM_CHANNEL);
    }

    /** 看护前台通知。 */
    public static Notification.Builder builder(Context context) {
        return new Notification.Builder(context, ChannelFactory.GENERAL_CHANNEL);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; the returned Intent is the
        // current sticky broadcast that matches the filter, or null.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
