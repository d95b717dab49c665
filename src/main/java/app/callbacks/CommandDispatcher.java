/*
 * Handles values arriving through b, where action decides what the value is and what target holds.
 * Actions 0 and 1 take a JSONObject notice and clear SettingsStore.lastNotice. Action 0 then hands
 * the notice to MainActivity.handleVoiceCommand, and action 1 dispatches it on a ShellActivity by
 * its type field. Action 2 passes a float to the target's i field, action 3 starts stylus
 * handwriting, and any other action adds objects to or removes them from the target list. The
 * continuation is never used, and every branch returns z7.n_2.a.
 */
package app.callbacks;

import android.os.Build;

import app.norvonia.support.NorvoNiaHelpers;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.MainActivity;
import com.fennevia.norvonia.ui.ShellActivity;

import b9.g_2;
import b9.m0;
import e8.c_2;

import org.json.JSONObject;

public final class CommandDispatcher implements g_2 {

    public final int action;

    public final Object target;

    public CommandDispatcher(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj, c_2 continuation) {
        int i = this.action;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                // A null notice is skipped. Setting lastNotice to null leaves a null value in it
                // until a new notice is set.
                if (jSONObject != null) {
                    kotlinx.coroutines.flow.MutableStateFlow<JSONObject> lastNotice = SettingsStore.lastNotice;
                    // The value read here is discarded; only the setValue call below changes
                    // state.
                    lastNotice.getValue();
                    lastNotice.setValue(null);
                    ((MainActivity) obj2).handleVoiceCommand(jSONObject);
                }
                break;
            case 1:
                JSONObject jSONObject2 = (JSONObject) obj;
                if (jSONObject2 != null) {
                    kotlinx.coroutines.flow.MutableStateFlow<JSONObject> lastNotice2 = SettingsStore.lastNotice;
                    lastNotice2.getValue();
                    lastNotice2.setValue(null);
                    ShellActivity shellActivity = (ShellActivity) obj2;
                    String strOptString = jSONObject2.optString("type");
                    if (strOptString != null) {
                        // The hashCode switch only picks a candidate, and each case still checks
                        // equals, so a colliding string does nothing. Types without a case are
                        // ignored.
                        switch (strOptString.hashCode()) {
                            case -518602638:
                                if (strOptString.equals("reminder")) {
                                    long jOptLong = jSONObject2.optLong("at");
                                    String strOptString2 = jSONObject2.optString("text");
                                    // Because at is compared with currentTimeMillis, it is read as
                                    // epoch milliseconds. A missing at gives optLong's 0 and falls
                                    // to the time-has-passed toast. daily defaults to false.
                                    if (jOptLong > System.currentTimeMillis()) {
                                        NorvoNiaHelpers.scheduleReminder(shellActivity, jOptLong, strOptString2, jSONObject2.optBoolean("daily", false));
                                        // After a reminder is scheduled, pendingPage is set to
                                        // reminders; a past time shows only the toast.
                                        PendingPageHolder.pendingPage.setValue("reminders");
                                    } else {
                                        shellActivity.showToast("这个时间已经过了");
                                    }
                                }
                                break;
                            case -30809812:
                                // reminder_ask only switches pendingPage to reminders and
                                // schedules nothing.
                                if (strOptString.equals("reminder_ask")) {
                                    PendingPageHolder.pendingPage.setValue("reminders");
                                }
                                break;
                            // The voice channel's commands (Target hands on these three), as the
                            // main screen's handleVoiceCommand runs them.
                            case -1906474953:
                                if (strOptString.equals("open_map_home")) {
                                    shellActivity.openRouteHome();
                                }
                                break;
                            case -1331348910:
                                if (strOptString.equals("call_guardian")) {
                                    shellActivity.emergencyCall();
                                }
                                break;
                            case 194771596:
                                if (strOptString.equals("send_location")) {
                                    shellActivity.refreshLocation();
                                }
                                break;
                            case 1223440372:
                                if (strOptString.equals("weather")) {
                                    // The weather lookup runs on a separate daemon thread.
                                    // BackgroundTask action 0 posts the text back through the
                                    // activity's UI thread.
                                    Thread thread = new Thread(new BackgroundTask(shellActivity, 0));
                                    thread.setDaemon(true);
                                    thread.setName("voice-weather");
                                    thread.start();
                                }
                                break;
                        }
                    }
                }
                break;
            case 2:
                ((g2.x1_2) obj2).i.h(((Number) obj).floatValue());
                break;
            case 3:
                i0.m_2 stylusTarget = (i0.m_2) obj2;
                // Below API 34 this action does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    stylusTarget.a().startStylusHandwriting(stylusTarget.b);
                }
                break;
            default:
                x.j jVar = (x.j) obj;
                e1.r_2 interactions = (e1.r_2) obj2;
                // Instances of h_2, d_2 and m_2 are added to the list as they are. Instances of i,
                // e_2, n_2 and l_2 remove the object held in their a field, and any other type
                // leaves the list unchanged.
                if (jVar instanceof x.h_2) {
                    interactions.add(jVar);
                } else if (jVar instanceof x.i) {
                    interactions.remove(((x.i) jVar).a);
                } else if (jVar instanceof x.d_2) {
                    interactions.add(jVar);
                } else if (jVar instanceof x.e_2) {
                    interactions.remove(((x.e_2) jVar).a);
                } else if (jVar instanceof x.m_2) {
                    interactions.add(jVar);
                } else if (jVar instanceof x.n_2) {
                    interactions.remove(((x.n_2) jVar).a);
                } else if (jVar instanceof x.l_2) {
                    interactions.remove(((x.l_2) jVar).a);
                }
                break;
        }
        return z7.n_2.a;
    }
}
