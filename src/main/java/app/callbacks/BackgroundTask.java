/*
 * Runs one of two jobs picked by action on whichever thread runs it. Action 0 gets weather text
 * from WeatherTask.weatherText and hands it back to the activity's UI thread inside a
 * CaneTaskRunnable. Any other action builds a fixed fall-event JSON and raises an alarm
 * notification through AlarmNotifier.
 */
package app.callbacks;

import android.content.Context;

import alarm.AlarmNotifier;

import cane.dispatch.CaneTaskRunnable;

import com.fennevia.norvonia.ui.ShellActivity;

import weather.WeatherTask;
import w8.j;

public final class BackgroundTask implements Runnable {

    public final ShellActivity activity;

    public final int action;

    public BackgroundTask(ShellActivity shellActivity, int i) {
        this.action = i;
        this.activity = shellActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        ShellActivity shellActivity = this.activity;
        switch (i) {
            case 0:
                Context applicationContext = shellActivity.getApplicationContext();
                // CommandDispatcher starts this action on its own daemon thread named
                // voice-weather, so the text is fetched off the UI thread and reaches the activity
                // through runOnUiThread.
                String strD = WeatherTask.weatherText(applicationContext);
                shellActivity.runOnUiThread(new CaneTaskRunnable(1, shellActivity, strD));
                break;
            default:
                // The JSON stamps the current time in whole seconds, for example 12345 ms becomes
                // 12, beside a fixed device id, confidence, location and battery; the text then
                // goes through j.E.
                String str = j.E("\n                        {\"device_id\":\"TEST001\",\"type\":\"fall\",\"ts\":" + (System.currentTimeMillis() / 1000) + ",\n                         \"confidence\":0.95,\n                         \"location\":{\"lat\":31.2304,\"lng\":121.4737,\"coord\":\"gcj02\"},\n                         \"battery\":76}\n                    ");
                Context applicationContext2 = shellActivity.getApplicationContext();
                // The type and coordinates passed here repeat the values written into the JSON, so
                // changing one without the other makes them disagree.
                AlarmNotifier.showAlarmNotification(applicationContext2, str, "fall", 31.2304d, 121.4737d, 30);
                break;
        }
    }
}
