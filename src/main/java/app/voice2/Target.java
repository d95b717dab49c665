/*
 * Runnable that carries one of two jobs, chosen by which constructor built it, with that job's
 * arguments stored in five generic slots. The first constructor runs a decided intent. It stops if
 * the callback returns false or the activity is finishing or destroyed, then tries executeIntent.
 * When executeIntent declines, it either hands the built action to the confirm function or replies
 * with a fixed text. The second constructor reports an alarm through AccountApi and, on success
 * with a positive id, records the audio URL against that alarm.
 */
package app.voice2;

import android.content.Context;
import android.util.Log;

import com.example.caneaudio.MainActivity;

import org.json.JSONObject;

import app.account.AccountApi;
import app.account.ApiResult;
import alarm.AlarmLog;
import errors.ErrorLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Target implements Runnable {
    // 0: run a decided intent on the activity, 1: report an alarm
    public final int mode;
    public final Context context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public Target(Function0 actionCallback, MainActivity mainActivity, IntentDecision intentDecision, Function1 function1, Function1 function12, Context context) {
        this.mode = 0;
        this.first = actionCallback;
        this.second = mainActivity;
        this.third = intentDecision;
        this.fourth = function1;
        this.fifth = function12;
        this.context = context;
    }

    public Target(Context context, String str, String str2, Double d, Double d2, String str3) {
        this.mode = 1;
        this.context = context;
        this.first = str;
        this.second = str2;
        this.third = d;
        this.fourth = d2;
        this.fifth = str3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the intent branch; every other value, including the 1 set by the alarm
        // constructor, runs the alarm branch.
        switch (this.mode) {
            case 0:
                Function0 actionCallback = (Function0) this.first;
                final MainActivity activity = (MainActivity) this.second;
                final IntentDecision decision = (IntentDecision) this.third;
                final VoiceCommand kind = decision.kind;
                final Function1 confirm = (Function1) this.fourth;
                final Function1 done = (Function1) this.fifth;
                final Context context = this.context;
                // The callback's Boolean result gates everything: false ends the run silently,
                // before the activity is even looked at.
                if (!((Boolean) actionCallback.invoke()).booleanValue()) {
                    return;
                }
                // A finishing or destroyed activity must not run the intent, so both cases return
                // without any reply.
                if (activity.isFinishing()) return;
                if (activity.isDestroyed()) return;
                try {
                    // True from executeIntent means the intent was handled and the run ends. False
                    // falls back to the built response. Any Exception thrown during execution or
                    // the fallback is logged and answered with a different fixed text.
                    if (!activity.executeIntent(decision)) {
                        VoiceHit response = IntentDispatch.buildResponse(decision);
                        JSONObject action = response != null
                                ? response.action
                                : null;
                        String actionType = action != null
                                ? action.optString("type")
                                : null;
                        // When the check of the action type against these three names passes and
                        // both confirm and action are non-null, confirmation is delegated to
                        // confirm and no reply is sent.
                        if (a8.n_2.c0((Iterable) a8.c0_2.U(new String[]{"call_guardian", "send_location", "open_map_home"}), actionType) && confirm != null && action != null) {
                            confirm.invoke(action);
                            return;
                        }
                        Log.w("IntentDispatch", "execution unavailable kind=" + kind + "; no reclassification");
                        // The same actionCallback is passed on to reply, together with the done
                        // function and the context.
                        IntentDispatch.reply((n8.a_2) actionCallback, (n8.c_2) done, context, "这项操作现在无法执行，请检查设备连接和相关设置。");
                        return;
                    }
                } catch (Exception e) {
                    Log.e("IntentDispatch", "execution failed kind=" + kind, e);
                    IntentDispatch.reply((n8.a_2) actionCallback, (n8.c_2) done, context, "这项操作没有完成，请稍后再说一次。");
                }
                return;
            default:
                Context alarmContext = this.context;
                String type = (String) this.first;
                String subtype = (String) this.second;
                Double lat = (Double) this.third;
                Double lon = (Double) this.fourth;
                String audioUrl = (String) this.fifth;
                try {
                    // The report runs synchronously on whatever thread runs this task, so this
                    // branch blocks that thread for the whole request.
                    ApiResult result = AccountApi.reportAlarm(alarmContext, type, subtype, lat, lon);
                    JSONObject data = result.data;
                    // Missing data or a missing id gives 0, which skips the follow-up. Example:
                    // data {"id":42} gives aid 42, and if ok is set, updateHandling(42, ...)
                    // follows.
                    long aid = data != null
                            ? data.optLong("id")
                            : 0L;
                    if (result.ok && aid > 0) {
                        AlarmLog.updateHandling(aid, alarmContext, audioUrl);
                    }
                    return;
                } catch (Throwable th) {
                    // Any Throwable, including one from updateHandling, goes to ErrorLogger and
                    // the task ends quietly.
                    ErrorLogger.report(th);
                    return;
                }
        }
    }
}
