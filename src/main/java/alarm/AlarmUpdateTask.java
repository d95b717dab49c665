/*
 * Sends one alarm's handling to the server, posting a JSON body with the server id and the
 * handling text to the alarm-update endpoint through AccountApi. It runs on the alarm-sync thread
 * started by AlarmLog.resolve. Any failure, including a null context, is logged and swallowed, so
 * the thread ends quietly without a retry.
 */
package alarm;

import android.content.Context;

import app.account.AccountApi;

import common.ErrorLogger;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AlarmUpdateTask implements Runnable
{
    public final Context context;
    public final long alarmId;
    public final String handling;

    public AlarmUpdateTask(final long alarmId, final Context context, final String handling) {
        this.context = context;
        this.alarmId = alarmId;
        this.handling = handling;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        final long alarmId = this.alarmId;
        final String handling = this.handling;
        try {
            Intrinsics.checkNotNull((Object)context);
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", alarmId);
            jsonObject.put("how", (Object)handling);
            boolean body = true;
            AccountApi.postJson(context, "/api/alarm/update", jsonObject, body);
        }
        catch (final Throwable t) {
            ErrorLogger.logError(t);
        }
    }
}
