package com.example.caneaudio;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;

import com.fennevia.norvonia.R;

import notification.NotificationBuilders;

/**
 * Holds the foreground that the platform asks of a media projection while the phone's playing audio
 * goes to the cane (the engine screen's button 3): started once the user allowed the capture, it takes
 * the projection and hands it to the screen that asked.
 */
public class CaptureService extends Service {
    static final String EXTRA_CODE = "result_code";
    static final String EXTRA_DATA = "result_data";
    static final int NOTIFICATION_ID = 1004;
    /* The engine screen that asked for the capture. */
    static volatile MainActivity host;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = NotificationBuilders.builder(this).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("安康智护").setContentText("正在把手机的声音送进拐杖").build();
        startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        MainActivity act = host;
        Intent data = intent == null ? null : intent.getParcelableExtra(EXTRA_DATA);
        MediaProjection projection = act == null || data == null ? null
                : getSystemService(MediaProjectionManager.class).getMediaProjection(intent.getIntExtra(EXTRA_CODE, 0), data);
        if (projection == null) {
            stopSelf(startId);
            if (act != null) MainActivity.showStatus(act, "捕获手机音频起不来");
            return START_NOT_STICKY;
        }
        MainActivity.startPlaybackCapture(act, projection);
        return START_NOT_STICKY;
    }
}
