/*
 * Static helpers that wrap newer Android API calls: notification builder and channel setup, date
 * builders for fixed yearly days, a Bluetooth PHY request, configuration color mode, autofill
 * importance and receiver registration. The builder and the channel share the id "cane_reminder",
 * so a notification built here lands in that channel only after the channel has been registered
 * with the NotificationManager.
 */
package com.example.caneaudio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.View;

import g2.t_2;

import java.time.LocalDate;

/** 新版 Android API 调用的静态封装。 */
public abstract class CaneUtils {
    public static Notification.Builder createNotificationBuilder(Context context) {
        // The channel id must equal the one used in createReminderChannel, or the notification is
        // posted to a channel that does not exist.
        return new Notification.Builder(context, "cane_reminder");
    }

    public static NotificationChannel createReminderChannel() {
        // High importance lets reminders sound and pop up; once the channel is registered the app
        // can no longer raise its importance.
        return new NotificationChannel("cane_reminder", "提醒", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Channel settings like vibration and description take effect only if applied before the
     * channel is registered.
     */
    public static void enableVibration(NotificationChannel c) {
        c.enableVibration(true);
    }

    public static void setChannelDescription(NotificationChannel c) {
        c.setDescription("智能拐杖提醒");
    }

    /** 按年份生成固定日期。 */
    public static LocalDate aprilDate(int year, int day) { return LocalDate.of(year, 4, day); }
    /**
     * Each helper returns the same month and day for the given year; none of these days is Feb 29,
     * so LocalDate.of succeeds for every year.
     */
    public static LocalDate valentinesDate(int year) { return LocalDate.of(year, 2, 14); }
    public static LocalDate womensDayDate(int year) { return LocalDate.of(year, 3, 8); }
    public static LocalDate christmasDate(int year) { return LocalDate.of(year, 12, 25); }

    /** GATT 连接请求 LE 2M PHY。 */
    public static void setPreferredPhy(BluetoothGatt gatt) {
        // Asks for 2M PHY on both transmit and receive; this is only a preference, and the link's
        // actual PHY is reported through onPhyUpdate.
        gatt.setPreferredPhy(android.bluetooth.BluetoothDevice.PHY_LE_2M_MASK, android.bluetooth.BluetoothDevice.PHY_LE_2M_MASK, android.bluetooth.BluetoothDevice.PHY_OPTION_S8);
    }

    /**
     * Writes the field on the passed object only; nothing changes until that Configuration is
     * applied.
     */
    public static void setColorMode(Configuration config, int mode) { config.colorMode = mode; }

    public static void setAutofillImportant(t_2 view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void registerReceiverCompat(MainActivity activity, BroadcastReceiver receiver,
                                              IntentFilter filter) {
        // A receiver registered as not exported gets broadcasts only from the system and this app.
        activity.registerReceiver(receiver, filter, 0x00000004); // RECEIVER_NOT_EXPORTED
    }
}
