/*
 * Turns the outcome of running a panel Action against the CaneEngine into a short reply. A thrown
 * or failed run gives a generic apology, and an Idle result gives a confirmation chosen by the
 * action's key. A Failure is classified by words found in its message. CONNECT is the predefined
 * find-the-cane action.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.permission.ActionLambda;
import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.core.Failure;
import com.fennevia.norvonia.core.Idle;
import com.fennevia.norvonia.core.Result;
import ui.theme.TopicTag;

public abstract class ActionFeedback {

    /**
     * Mask 32 leaves needsCane and isDanger false, so a failure of this action never gets the
     * danger fallback reply.
     */
    public static final Action CONNECT = new Action("connect", "找拐杖",
            "把拐杖打开，我这就去找它", TopicTag.Safety, new ActionLambda(28), 32);

    public static String feedbackFor(CaneEngine engine, Action action) {
        Object outcome;
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            // The cast sits inside the try, so a run that returns something other than a Result is
            // also caught and answered with the generic message.
            outcome = (Result) action.run.d(engine);
        } catch (Throwable th) {
            outcome = n0.a_2.h(th);
        }
        if (z7.i.a(outcome) != null) {
            return "这个功能暂时用不了，您过会儿再试";
        }
        Result result = (Result) outcome;
        if (result instanceof Idle) {
            switch (action.key) {
                case "call_guardian":
                    return "这就给您拨出去";
                case "voice_preview":
                    return "您听听这个声音行不行";
                case "story_xiayi":
                    return "行，给您放《三国》，稍等几秒";
                case "radio_on":
                    return "好嘞，给您开着了";
                case "sos":
                    return "警报响了，别着急，我一直在";
                case "talk":
                    return "您说，我听着呢";
                case "connect":
                    // Only "connect" reads live engine state, answering differently when the cane
                    // is already connected.
                    return engine.state().connected ? "拐杖已经连上了" : "正在找拐杖，您把它打开放着就行";
                case "weather":
                    return "我给您查查，马上说";
                case "story_next":
                    return "接着给您放下一回";
                case "stop_all":
                    return "都关了，安静了";
                default:
                    return "好了";
            }
        }
        if (!(result instanceof Failure)) {
            throw new androidx.fragment.app.i0_2();
        }
        String err = ((Failure) result).message;

        // Checks run in order and the first match wins: a message mentioning both connection and
        // permission gets the connection reply.
        if (StringsKt.contains(err, "连", false) || StringsKt.contains(err, "连接", false)) {
            return "拐杖没连上，您把它打开，等一下再按";
        } else if (StringsKt.contains(err, "权限", false)) {
            return "缺一个开关，让家里人帮您点一下";
        } else if (StringsKt.contains(err, "还没准备", false) || StringsKt.contains(err, "not installed", false)) {
            return "稍等一下，还没弄好";
        } else if (action.isDanger) {
            return "没按成，您再按一次，或者直接给家里人打电话";
        } else {
            return "这回没办成，您再按一次试试";
        }
    }
}
