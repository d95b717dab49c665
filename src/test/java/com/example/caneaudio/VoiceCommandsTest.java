/*
 * Drives the voice screen through its typing dialog while the shell activity is created and
 * started, with the voice backend property pointing at a local backend. Each test types one phrase
 * and then waits on a visible effect: speech and a toast, a stored reminder and a scheduled alarm,
 * a started route screen, or a status line that shows a story playing.
 */
package com.example.caneaudio;

import static com.fennevia.norvonia.MainThread.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.norvonia.support.NorvoNiaHelpers;
import app.reminder.ReminderItem;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.nav.RouteActivity;
import com.fennevia.norvonia.ui.ShellActivity;
import com.fennevia.norvonia.voice.VoiceActivity;

import java.util.Calendar;
import java.util.List;

import bili.BiliServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import voice.VoiceBackend;

/** Commands typed on the voice screen, with the shell (the engine) open: the backend hears them, the engine carries them out. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandsTest {
    private VoiceBackend backend;
    private MainActivity shell;
    private VoiceActivity voice;

    @Before
    public void open() throws Exception {
        // The backend must be started and its URL set before either activity is built, so that the
        // activities are created with the local URL in place.
        backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        // The shell is only created and started, not resumed; the tests read its text-to-speech
        // engine, status view and story field.
        shell = Robolectric.buildActivity(ShellActivity.class).create().start().get();
        voice = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        // Every test starts only after the voice screen's status text shows its ready text, so
        // typed words are not sent before the screen is listening.
        await(() -> "可以说了".equals(voice.binding.statusText.getText().toString()));
    }

    @After
    public void close() throws Exception {
        System.clearProperty("norvonia.voice.url");
        backend.stop();
    }

    /**
     * Opens the typing dialog, takes the most recent dialog, fills the first text field found in
     * its window and presses the positive button, which hands the words on as if they were spoken.
     */
    private void type(String text) {
        voice.binding.typeButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        field(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null when the tree has
     * none; for a view that is not a group, the loop condition is false at once.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private String spoken() {
        // The shell's engine returns null until something has been spoken, which is what the waits
        // below poll for.
        return shadowOf(shell.tts).getLastSpokenText();
    }

    @Test
    public void aQuestionTheAppAnswersItselfIsShownAndSpoken() throws Exception {
        type("现在几点了");
        await(() -> spoken() != null);
        // The period of day is followed by the hour, then 整 on the hour, 零 and one digit for
        // minutes 1 to 9, or plain digits otherwise; for example, 下午3点零5分。 matches. The toast must
        // show the same sentence.
        assertTrue(spoken(), spoken().matches("现在是(凌晨|上午|中午|下午|晚上)\\d+点(整|零\\d分|\\d+分)。"));
        assertEquals(spoken(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSpokenReminderIsStoredScheduledAndConfirmed() throws Exception {
        type("明天早上八点提醒我吃药");
        await(() -> spoken() != null);
        assertEquals("好，明天8 点提醒您吃药。", spoken());
        List<ReminderItem> stored = NorvoNiaHelpers.loadReminders(shell);
        assertEquals(1, stored.size());
        assertEquals("吃药", stored.get(0).text);
        // Builds tomorrow at 08:00:00.000 local time; seconds and milliseconds are zeroed because
        // both the stored time and the next alarm's trigger are compared exactly.
        Calendar eight = Calendar.getInstance();
        eight.add(Calendar.DAY_OF_YEAR, 1);
        eight.set(Calendar.HOUR_OF_DAY, 8);
        eight.set(Calendar.MINUTE, 0);
        eight.set(Calendar.SECOND, 0);
        eight.set(Calendar.MILLISECOND, 0);
        assertEquals(eight.getTimeInMillis(), stored.get(0).atMillis);
        AlarmManager alarms = (AlarmManager) shell.getSystemService(Context.ALARM_SERVICE);
        assertEquals(eight.getTimeInMillis(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void goHomeOpensTheWalkHome() throws Exception {
        // The home coordinates live in a shared settings store, so the finally block resets them
        // to 0.0 for later tests.
        SettingsStore.homeLat.setValue(31.23);
        SettingsStore.homeLon.setValue(121.47);
        try {
            type("带我回家");
            // Peeking does not consume the intent, so the getNextStartedActivity call below still
            // returns it.
            await(() -> shadowOf(voice).peekNextStartedActivity() != null);
            Intent route = shadowOf(voice).getNextStartedActivity();
            assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
            assertEquals(31.23, route.getDoubleExtra("to_lat", 0), 1e-9);
            assertEquals(121.47, route.getDoubleExtra("to_lon", 0), 1e-9);
        } finally {
            SettingsStore.homeLat.setValue(0.0);
            SettingsStore.homeLon.setValue(0.0);
        }
    }

    @Test
    public void askingForStoriesSearchesThem() throws Exception {
        // The story server is started here, not in open(), and both story properties point at it;
        // the finally block clears them and stops it even if an assertion fails.
        BiliServer bili = BiliServer.start();
        System.setProperty("norvonia.bili.api.url", bili.url());
        System.setProperty("norvonia.bili.www.url", bili.url());
        try {
            type("我想听评书");
            // Waits for the status line to start with the now-playing prefix, then checks that a
            // search request was sent and that a story was set.
            await(() -> shell.statusView.getText().toString().startsWith("正在播放 "));
            assertTrue(bili.requests().stream().anyMatch(r -> r.startsWith("/x/web-interface/search/type")));
            assertNotNull(shell.story);
        } finally {
            System.clearProperty("norvonia.bili.api.url");
            System.clearProperty("norvonia.bili.www.url");
            bili.stop();
        }
    }
}
