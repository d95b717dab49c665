package com.fennevia.norvonia.ui;

import android.content.Context;
import android.app.Activity;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The alarm mode ("vibrate", "sound" or "both") as it is stored under "alarm_mode" in
 * norvonia_prefs, as a flow that follows every later write of that key, whichever screen makes it.
 */
public final class Alarm {
    public static final Alarm INSTANCE = new Alarm();

    private MutableStateFlow<String> state;
    // SharedPreferences keeps its listeners weakly, so the listener is held here.
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    private Alarm() {
    }

    public synchronized Flow<String> currentState(Activity activity) {
        if (state == null) {
            SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE);
            MutableStateFlow<String> flow = StateFlowKt.MutableStateFlow(read(prefs));
            listener = (changed, key) -> {
                if ("alarm_mode".equals(key)) {
                    flow.setValue(read(changed));
                }
            };
            prefs.registerOnSharedPreferenceChangeListener(listener);
            state = flow;
        }
        return state;
    }

    private static String read(SharedPreferences prefs) {
        String mode = prefs.getString("alarm_mode", "vibrate");
        return mode != null ? mode : "vibrate";
    }
}
