// View binding of res/layout/activity_alarm.xml, written as the view binding generator would make it.
package com.fennevia.norvonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennevia.norvonia.R;

/**
 * Holds the alarm layout's root and its five views, looked up once by id so callers use them as
 * fields.
 */
public final class ActivityAlarmBinding {
    private final LinearLayout rootView;
    public final TextView alarmDetail;
    public final TextView alarmTitle;
    public final Button btnCall;
    public final Button btnNavigate;
    public final Button btnOk;

    private ActivityAlarmBinding(LinearLayout rootView, TextView alarmDetail, TextView alarmTitle,
            Button btnCall, Button btnNavigate, Button btnOk) {
        this.rootView = rootView;
        this.alarmDetail = alarmDetail;
        this.alarmTitle = alarmTitle;
        this.btnCall = btnCall;
        this.btnNavigate = btnNavigate;
        this.btnOk = btnOk;
    }

    /**
     * Returns the inflated root for the caller to place, for example as an activity's content
     * view.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and is attached nowhere.
     */
    public static ActivityAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, then adds the root itself when asked; attachToParent true with a
     * null parent throws from addView.
     */
    public static ActivityAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAlarmBinding bind(View rootView) {
        // A root that is not a LinearLayout fails the cast; an id absent from the layout leaves
        // its field null instead of failing here.
        return new ActivityAlarmBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.alarm_detail),
                (TextView) rootView.findViewById(R.id.alarm_title),
                (Button) rootView.findViewById(R.id.btn_call),
                (Button) rootView.findViewById(R.id.btn_navigate),
                (Button) rootView.findViewById(R.id.btn_ok));
    }
}
