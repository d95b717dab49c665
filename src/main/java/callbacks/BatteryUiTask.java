package callbacks;

import android.app.Activity;
import android.util.Log;

import com.fennevia.norvonia.voice.PttAudioHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of one cane PTT turn (launched lazily by PttAudioHelper.finishCapture on its IO
 * scope): runs the turn, then frees the slot for the next capture unless stopPtt already did.
 */
public final class BatteryUiTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final byte[] pcm;
    public final long taskId;
    public final int kind;

    public BatteryUiTask(Activity activity, byte[] pcm, long taskId, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.activity = activity;
        this.pcm = pcm;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BatteryUiTask(activity, pcm, taskId, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BatteryUiTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The PTT turns share one router session, the one stopPtt clears.
            PttAudioHelper.runTurn(activity, pcm, taskId, null, "ptt");
        } catch (Exception e) {
            Log.w("CanePtt", "这一轮没走完：" + e.getMessage());
        } finally {
            synchronized (PttAudioHelper.lock) {
                if (taskId == PttAudioHelper.requestSeq.get()) {
                    PttAudioHelper.uploadPending = false;
                    PttAudioHelper.pttTask = null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
