/*
 * Shows a view-based permission checklist. Its rows are rebuilt from
 * PermissionChecklist.buildPermissionList on every resume, so coming back from system settings
 * shows the current state. The runtime-permission launcher is registered in onCreate, and its
 * results go to a SetupCallback. Each row's action button, the row itself and the manual button
 * get a PermissionItemClickListener with its own mode (0, 1, 2). The done and skip buttons get
 * SetupClickListener modes 0 and 1.
 */
package com.fennevia.norvonia.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fennevia.norvonia.R;
import com.fennevia.norvonia.ui.ShellActivity;

import app.permission.PermissionChecklist;
import app.permission.PermissionItem;
import app.permission.PermissionState;
import app.permission.SetupCallback;
import app.permission.SetupClickListener;
import app.permission.PermissionItemClickListener;

/**
 * View-based permission page: one row per PermissionChecklist item with 去开启 and, for items only
 * the user can confirm, 我已经开好了; the list is rebuilt on resume and after each request.
 */
public class SetupActivity extends ComponentActivity {
    public static final int DEFAULT_FLAGS = 0;

    /** RequestMultiplePermissions launcher that PermissionHelper.handleAction hands its names to. */
    public c.i permissionsLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        // registerForActivityResult must run before the activity is started, so this cannot move
        // to onResume or a click handler.
        permissionsLauncher = new c.i(registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new SetupCallback(this, 1)));
        findViewById(R.id.setup_done).setOnClickListener(new SetupClickListener(this, 0));
        findViewById(R.id.setup_skip).setOnClickListener(new SetupClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPermissionList();
    }

    public void refreshPermissionList() {
        ViewGroup list = findViewById(R.id.permission_list);
        // Clearing first keeps repeated refreshes from piling up duplicate rows.
        list.removeAllViews();
        for (PermissionItem item : PermissionChecklist.buildPermissionList(this)) {
            // The row is inflated against the list for its layout params but not attached; addView
            // attaches it at the end.
            View row = getLayoutInflater().inflate(R.layout.item_permission, list, false);
            ((TextView) row.findViewById(R.id.permission_title)).setText(item.title);
            ((TextView) row.findViewById(R.id.permission_why)).setText(item.why);
            // UNKNOWN counts as pending. The row shows 待确认 and 去设置, plus the manual button if the
            // item allows it.
            boolean pending = item.state == PermissionState.UNKNOWN;
            // Same texts as the Compose row (SetupStatusContent): 已开启 / 待确认 / 未开启, 去设置 / 去开启.
            ((TextView) row.findViewById(R.id.permission_state)).setText(item.state == PermissionState.GRANTED ? "已开启" : (pending ? "待确认" : "未开启"));
            TextView action = row.findViewById(R.id.permission_action);
            action.setText(pending ? "去设置" : "去开启");
            // A granted row hides its action button, but its row click listener is still set.
            action.setVisibility(item.state == PermissionState.GRANTED ? View.GONE : View.VISIBLE);
            action.setOnClickListener(new PermissionItemClickListener(this, item, 0));
            row.setOnClickListener(new PermissionItemClickListener(this, item, 1));
            View manual = row.findViewById(R.id.permission_manual);
            // Shown only when the item is pending and manualConfirmable; otherwise it is GONE.
            manual.setVisibility(pending && item.manualConfirmable ? View.VISIBLE : View.GONE);
            manual.setOnClickListener(new PermissionItemClickListener(this, item, 2));
            list.addView(row);
        }
    }

    public void openNextScreen() {
        // finish keeps back from the shell from returning to this page.
        startActivity(new Intent(this, ShellActivity.class));
        finish();
    }
}
