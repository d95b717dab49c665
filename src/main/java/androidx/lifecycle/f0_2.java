package androidx.lifecycle;

import android.content.Context;

import alarm.AlarmNotifier;

/**
 * Delayed runnables of the main screen (a lambda group that R8 named among library classes); kind 4 is
 * the lock-screen alarm self-test: a sample fall alarm through the full-screen notification.
 */
public final class f0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Context context = ((Context) target).getApplicationContext();
        String event = "{\"device_id\":\"TEST001\",\"type\":\"fall\",\"ts\":" + (System.currentTimeMillis() / 1000)
                + ",\"confidence\":0.95,\"location\":{\"lat\":31.2304,\"lng\":121.4737,\"coord\":\"gcj02\"},\"battery\":76}";
        AlarmNotifier.INSTANCE.showAlarmNotification(context, event, "fall", 31.2304d, 121.4737d, 30);
    }
}
