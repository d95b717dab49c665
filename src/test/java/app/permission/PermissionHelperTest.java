/*
 * Exercises the permission helpers in an activity built by Robolectric. It checks which runtime
 * permissions still count as missing and what each PermissionType action does: request through a
 * callback, open a settings page, or show a hint. It also covers the walkthrough that steps
 * through pending background items. That test wires PermissionRequestAction to Compose
 * MutableState holders for the finished flag, item list and current item, then reads those holders
 * and PendingPermissionFinder's shared hasPending flag after each call.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static PermissionItem item(String key, PermissionState state, PermissionType action) {
        // Uses the key as both of the first two arguments and puts every test item in the POWER
        // guide group, so only state and action differ between items.
        return new PermissionItem(key, key, "", state, action, false, GuideGroup.POWER);
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void missingPermissionsAreExactlyTheRuntimeOnesNotGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_SCAN", "android.permission.ACCESS_COARSE_LOCATION");
        // The result is compared in order. RECORD_AUDIO and BLUETOOTH_SCAN are left out after
        // being granted, and granting the remaining four below empties the list.
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.CALL_PHONE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_CONNECT"}, PermissionHelper.getMissingPermissions(activity));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.CALL_PHONE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_CONNECT");
        assertEquals(0, PermissionHelper.getMissingPermissions(activity).length);
    }

    @Test
    public void actionsRequestRuntimePermissionsOrOpenTheirSettingsPage() {
        List<String[]> requested = new ArrayList<>();
        // Collects each array passed to the request callback, so the test can count how many
        // actions asked for runtime permissions.
        n8.c_2 callback = names -> requested.add((String[]) names);

        PermissionHelper.handleAction(activity, PermissionType.MIC, callback);
        assertArrayEquals(new String[]{"android.permission.RECORD_AUDIO"}, requested.get(0));
        // The microphone action requests RECORD_AUDIO through the callback and shows a toast, and
        // it starts no activity.
        assertEquals("选择「使用应用时允许」", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PermissionHelper.handleAction(activity, PermissionType.BATTERY, callback);
        Intent battery = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.getAction());
        assertEquals("package:" + activity.getPackageName(), battery.getDataString());

        PermissionHelper.handleAction(activity, PermissionType.FULL_SCREEN_INTENT, callback);
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", shadowOf(activity).getNextStartedActivity().getAction());

        // Location already allowed: the app details page instead of another request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        PermissionHelper.handleAction(activity, PermissionType.LOCATION, callback);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        PermissionHelper.handleAction(activity, PermissionType.AUTOSTART, callback);
        Intent autostart = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", autostart.getComponent().getClassName());
        assertEquals(activity.getPackageName(), autostart.getStringExtra("extra_pkgname"));
        // Of the five actions only MIC went through the callback; the others each started an
        // activity.
        assertEquals(1, requested.size());
    }

    @Test
    public void walkthroughOpensPendingBackgroundItemsInOrderAndRestarts() {
        PermissionItem battery = item("battery", PermissionState.MISSING, PermissionType.BATTERY);
        PermissionItem autostart = item("autostart", PermissionState.UNKNOWN, PermissionType.AUTOSTART);
        List<PermissionItem> list = Arrays.asList(item("mic", PermissionState.MISSING, PermissionType.MIC), autostart,
                item("fullscreen", PermissionState.GRANTED, PermissionType.FULL_SCREEN_INTENT), battery);
        MutableState<Boolean> finished = state(true);
        MutableState<PermissionItem> current = state(null);
        PermissionRequestAction start = new PermissionRequestAction(activity, finished, state(list), current, null, 0);

        start.invoke();
        // Battery is picked first, although autostart comes earlier in the list, mic is also
        // missing and fullscreen is granted, so the pick does not follow list order.
        assertSame(battery, current.getValue());
        assertFalse(finished.getValue());
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertSame(autostart, PendingPermissionFinder.findNextPendingItem(list));
        // After battery and autostart nothing pending is left, so the finder returns null and
        // clears hasPending.
        assertNull(PendingPermissionFinder.findNextPendingItem(list));
        assertFalse(PendingPermissionFinder.hasPending);

        // A new round starts from the first pending item again.
        current.setValue(null);
        // With current cleared, the action starts over, picks battery again and sets hasPending
        // back to true.
        start.invoke();
        assertSame(battery, current.getValue());
        assertFalse(finished.getValue());
        assertTrue(PendingPermissionFinder.hasPending);
    }
}
