/*
 * Drives AlarmActivity from an intent built by AlarmLog.createIntent. The intent pairs an event
 * JSON with the id of a log entry added first, so the page's buttons act on that entry.
 */
package com.fennevia.norvonia.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alarm.AlarmLog;

import android.content.Context;
import android.widget.TextView;

import com.fennevia.norvonia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The lock-screen alarm page for a fall: its title, and 我没事 marking the log entry as a false alarm. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {
    @Test
    public void fallPageShowsTitleAndImOkResolvesTheLogEntry() {
        Context context = RuntimeEnvironment.getApplication();
        // addEntry returns the id the intent carries, and the entry starts with the handling text
        // 还没处理.
        String id = AlarmLog.addEntry(context, "fall", "还没处理", 31.2, 121.5);
        // The battery value 40 in the event must appear in the detail line as the cane's charge.
        String event = "{\"type\":\"fall\",\"device_id\":\"\",\"battery\":40,\"location\":{\"lat\":31.2,\"lng\":121.5}}";
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class,
                AlarmLog.createIntent(30, context, event, id)).setup().get();

        assertEquals("检测到摔倒", ((TextView) activity.findViewById(R.id.alarm_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.alarm_detail)).getText().toString().contains("拐杖电量 40%"));
        activity.findViewById(R.id.btn_ok).performClick();

        assertTrue(activity.isFinishing());
        // The click both finishes the activity and rewrites the handling of the entry added above,
        // which load returns first.
        assertEquals("点了我没事（误报）", ((alarm.AlarmEntry) AlarmLog.load(context).get(0)).handling);
    }

    @Test
    public void navigateWithoutAMapAppSaysSoAndStaysOpen() {
        Context context = RuntimeEnvironment.getApplication();
        // With activity checking on, starting an activity that nothing resolves fails, so the
        // phone has no map app; the page answers with a toast and stays open.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String event = "{\"type\":\"fall\",\"device_id\":\"\",\"location\":{\"lat\":31.2,\"lng\":121.5}}";
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class,
                AlarmLog.createIntent(30, context, event, AlarmLog.addEntry(context, "fall", "还没处理", 31.2, 121.5))).setup().get();

        activity.findViewById(R.id.btn_navigate).performClick();

        assertEquals("手机上没有能导航的地图应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
