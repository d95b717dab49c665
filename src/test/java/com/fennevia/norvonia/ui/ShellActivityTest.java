package com.fennevia.norvonia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.callbacks.PendingPageHolder;

import com.fennevia.norvonia.core.SettingsStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Commands the voice assistant leaves in the store reach the started shell: a past reminder is refused, reminder_ask opens the reminders page. */
@RunWith(RobolectricTestRunner.class)
public class ShellActivityTest {
    @Test
    public void storedCommandsAreHandledWhileTheShellIsStarted() throws Exception {
        // Created and started only: the shell's Compose content is not drawn here.
        Robolectric.buildActivity(ShellActivity.class).create().start();

        SettingsStore.lastNotice.setValue(new JSONObject().put("type", "reminder").put("at", 1000L).put("text", "吃药"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("这个时间已经过了", ShadowToast.getTextOfLatestToast());
        assertNull(SettingsStore.lastNotice.getValue());

        SettingsStore.lastNotice.setValue(new JSONObject().put("type", "reminder_ask"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reminders", PendingPageHolder.pendingPage.getValue());
    }
}
