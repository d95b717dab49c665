/*
 * Handles taps on the alarm screen's buttons. The action code fixed at construction picks the
 * behavior: 0 opens the main screen's guardian view, 1 dials the guardian, 2 dismisses the alarm,
 * and any other code opens navigation to the event's location. Code 2 and the default branch mark
 * the alarm's log entry as handled through AlarmLog.resolve, using the log_id extra of the intent
 * that launched the activity. The activity's dialing flag is state shared across taps: codes 0 and
 * 2 both set it, and code 2 does nothing once it is set, so a dismissal runs at most once per
 * screen.
 */
package alarm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.mqtt.MqttPahoClient;

import com.fennevia.norvonia.alarm.AlarmActivity;
import com.fennevia.norvonia.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AlarmActionListener implements View.OnClickListener
{
    public final int action;
    public final AlarmActivity activity;
    
    public AlarmActionListener(final AlarmActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final AlarmActivity activity3 = this.activity;
                activity3.stopAlarm();
                // Setting dialing before leaving makes any later tap on the dismiss action do
                // nothing.
                activity3.dialing = true;
                final Intent intent2 = new Intent(activity3, MainActivity.class);
                // NEW_TASK with CLEAR_TOP brings an existing main screen to the front and clears
                // the activities above it, instead of stacking another copy.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("open_guardian", true);
                activity3.startActivity(intent2);
                activity3.finish();
                return;
            }
            case 1: {
                final AlarmActivity activity2 = this.activity;
                activity2.dialGuardian(false);
                return;
            }
            case 2: {
                final AlarmActivity activity = this.activity;
                // Guard against repeated taps, or a tap after action 0, so the entry is not
                // resolved and the event not published twice.
                if (!activity.dialing) {
                    activity.dialing = true;
                    activity.stopAlarm();
                    final Intent intent = activity.getIntent();
                    // Records a fixed handling label on the log entry; resolve returns early when
                    // the intent carries no log_id.
                    AlarmLog.resolve(activity, intent.getStringExtra("log_id"), "\u8bf4\u4e86\u6ca1\u4e8b");
                    final JSONObject eventJson = activity.eventJson;
                    if (eventJson != null) {
                        final String optString = eventJson.optString("device_id");
                        Intrinsics.checkNotNull((Object)optString);
                        // optString gives an empty string for an event without device_id, which
                        // skips publishing, but the activity still finishes below.
                        if (optString.length() != 0) {
                            // Reuse the shared client when it is already bound to this device
                            reuseClient: {
                                if (MqttPahoClient.instance != null) {
                                    final MqttPahoClient current = MqttPahoClient.instance;
                                    if (Intrinsics.areEqual((Object)((current != null) ? current.deviceId : null), (Object)optString)) {
                                        break reuseClient;
                                    }
                                }
                                // Disconnects the client bound to another device before the shared
                                // instance is replaced, so only one client stays active.
                                final MqttPahoClient previous = MqttPahoClient.instance;
                                if (previous != null) {
                                    previous.disconnect();
                                }
                                Intrinsics.checkNotNullExpressionValue((Object)activity.getApplicationContext(), "getApplicationContext(...)");
                                MqttPahoClient.instance = new MqttPahoClient(optString);
                            }
                            final MqttPahoClient instance = MqttPahoClient.instance;
                            Intrinsics.checkNotNull((Object)instance);
                            // connect runs on both paths, whether the client was reused or just
                            // created.
                            instance.connect();
                            final String optString2 = eventJson.optString("type", "fall");
                            Intrinsics.checkNotNullExpressionValue((Object)optString2, "optString(...)");
                            // Publishes the event's type, defaulting to fall, with extra fields
                            // that mark the questionnaire as answered and escalation as cancelled
                            // by the user.
                            MqttPahoClient.publishEvent(instance, optString2, "\"questionnaire\":\"ok\",\"escalation\":\"cancelled_by_user\"");
                        }
                    }
                    activity.finish();
                }
                return;
            }
            default: {
                final AlarmActivity activity4 = this.activity;
                final Intent intent3 = activity4.getIntent();
                AlarmLog.resolve(activity4, intent3.getStringExtra("log_id"), "\u770b\u4e86\u4f4d\u7f6e");
                final JSONObject eventJson2 = activity4.eventJson;
                JSONObject location = null;
                if (eventJson2 != null) {
                    location = eventJson2.optJSONObject("location");
                }
                // Without a location object the tap only records the handling; this branch never
                // finishes the activity.
                if (location != null) {
                    // optDouble returns NaN for a missing key, and that NaN then appears as text
                    // in the URI.
                    final double optDouble = location.optDouble("lat");
                    final double optDouble2 = location.optDouble("lng");
                    // Example: lat 30.5 and lng 120.1 give lat=30.5&lon=120.1&dev=0&style=2 in the
                    // query.
                    final Uri parse = Uri.parse("amapuri://navi?sourceApplication=norvonia&lat=" + optDouble + "&lon=" + optDouble2 + "&dev=0&style=2");
                    try {
                        activity4.startActivity(new Intent("android.intent.action.VIEW", parse));
                    }
                    catch (Exception ex) {
                        // No map app installed: fall back to the web navigation page
                        final Uri parse2 = Uri.parse("https://uri.amap.com/navigation?to=" + optDouble2 + "," + optDouble + "," + "\u62d0\u6756\u4f4d\u7f6e" + "&mode=car&coordinate=gaode");
                        // The web page takes longitude first, then latitude, then a fixed label,
                        // so lat 30.5 and lng 120.1 give to=120.1,30.5 followed by the label.
                        activity4.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    }
                }
                return;
            }
        }
    }
}
