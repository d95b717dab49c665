/*
 * Builds the two notification channels, general at default importance and urgent at high
 * importance; each call returns a new unregistered channel for the caller to hand to
 * NotificationManager.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** 一般、紧急通知通道。 */
public abstract class ChannelFactory {
    /**
     * The platform keys a channel and its user settings by this id, so renaming it yields a
     * separate channel.
     */
    public static final String GENERAL_CHANNEL = "norvonia_general";
    public static final String URGENT_CHANNEL = "norvonia_urgent";

    public static NotificationChannel createCommonChannel() {
        return new NotificationChannel(GENERAL_CHANNEL, "一般通知", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createUrgentChannel() {
        return new NotificationChannel(URGENT_CHANNEL, "紧急通知", NotificationManager.IMPORTANCE_HIGH);
    }
}
