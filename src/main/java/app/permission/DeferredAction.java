/*
 * Packs many small no-argument callbacks into one class. The branch number picks the body, and
 * target and source are cast to whatever that body needs. Most bodies perform a side effect and
 * return z7.n_2.a. Branch 10 returns an f1.a_2 built from a search of slot data, and branch 13
 * returns what w8.g_2.a gives. OnboardingContentLambda creates branch 0, and branches 1 and 2 feed
 * PermissionHelper.getMissingPermissions into a launcher.
 */
package app.permission;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.callbacks.NavCallbacks;
import app.callbacks.NavTab;
import app.callbacks.NavigateToProductAction;
import app.radio.Track;

import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.core.ProductEntry;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.setup.OnboardingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import s0.a2_2;
import s0.c2_2;
import s0.o1_2;
import s0.o2_2;
import s0.u0_2;
import s0.v1_2;
import s0.z1_2;

public final /* synthetic */ class DeferredAction implements app.functional.ActionCallback {
    public final /* synthetic */ int branch;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object source;

    public /* synthetic */ DeferredAction(int branch, Object target, Object source) {
        this.branch = branch;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object a() {

        int branch = this.branch;
        Object target = this.target;
        Object source = this.source;
        Context context;
        // Branch values without a case, including negatives and anything above 13, skip the switch
        // and call e on an x4.n_2 target with source and false.
        switch (branch) {
            case 0:
                SharedPreferences preferences = (SharedPreferences) target;
                OnboardingActivity onboardingActivity = (OnboardingActivity) source;
                // The flag, the current time in milliseconds and version 1 go into one edit.
                // apply() queues the write asynchronously, and openNextScreen runs after it is
                // queued.
                preferences.edit().putBoolean("agreement_accepted", true).putLong("agreement_accepted_at", System.currentTimeMillis()).putInt("agreement_version", 1).apply();
                onboardingActivity.openNextScreen();
                return z7.n_2.a;

            case 1:
                context = (Context) target;
                c.i permissionLauncher = (c.i) source;
                Activity activity = null;
                // Only an Activity context is used; any other Context makes this branch do
                // nothing.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    String[] missingPermissions = PermissionHelper.getMissingPermissions(activity);
                    // The launcher is called only when at least one permission is missing, so an
                    // all-granted state starts no request.
                    if (missingPermissions.length != 0) {
                        permissionLauncher.a(missingPermissions);
                    }
                }
                return z7.n_2.a;

            case 2:
                activity = (Activity) target;
                permissionLauncher = (c.i) source;
                // This works like branch 1, but the target is already typed as an Activity and may
                // be null.
                if (activity != null) {
                    String[] missingPermissions = PermissionHelper.getMissingPermissions(activity);
                    if (missingPermissions.length != 0) {
                        permissionLauncher.a(missingPermissions);
                    }
                }
                return z7.n_2.a;

            case 3:
                w4.t_2 navController = (w4.t_2) target;
                navController.a(((NavTab) source).route, new NavigateToProductAction(navController, 0));
                return z7.n_2.a;

            // Passes the text held by the u0_2 state, run through trim and turned into a
            // String, to the callback.
            case 4:
                ((n8.c_2) target).d(StringsKt.trim((String) ((u0_2) source).getValue()).toString());
                return z7.n_2.a;

            case 5:
                ((n8.c_2) target).d(((ProductEntry) source).kind);
                return z7.n_2.a;

            case 6:
                CaneSnapshot caneSnapshot = (CaneSnapshot) target;
                NavCallbacks navCallbacks = (NavCallbacks) source;
                // openGuardian (the contact editor) runs when isBlank holds for guardianPhone;
                // otherwise refresh runs.
                if (StringsKt.isBlank(caneSnapshot.guardianPhone)) {
                    navCallbacks.openGuardian();
                } else {
                    navCallbacks.refresh();
                }
                return z7.n_2.a;
            case 7:
                NavCallbacks callbacks = (NavCallbacks) target;
                ((u0_2) source).setValue(null);
                // The state was set to null just before, so anything reached from openVoiceTone
                // reads null.
                callbacks.openVoiceTone();
                return z7.n_2.a;
            case 8:
                Track track = (Track) target;
                o2_2 shouldResume = (u0_2) source;
                // Radio tracks are always paused. Other tracks resume only while shouldResume
                // holds true and are paused otherwise. Every call goes through
                // ShellBridge.invokeMethod with an empty argument array.
                if (track.isRadio()) {
                    ShellBridge.invokeMethod("pausePlayback", Arrays.copyOf(new Object[0], 0));
                } else if (((Boolean) shouldResume.getValue()).booleanValue()) {
                    ShellBridge.invokeMethod("resumePlayback", Arrays.copyOf(new Object[0], 0));
                } else {
                    ShellBridge.invokeMethod("pausePlayback", Arrays.copyOf(new Object[0], 0));
                }
                return z7.n_2.a;
            case 9:
                n8.c_2 eventCallBack = (n8.c_2) target;
                String text = (String) source;
                eventCallBack.d(text);
                return z7.n_2.a;

            // Yields an f1.a_2 whose path leads to where source was found, or is built from
            // a8.v_2.i when no match exists.
            case 10:
                f1.e_2 inspector = (f1.e_2) target;
                s0.o_2 composer = inspector.i;
                a2_2 slotTable = a2_2.of(composer.c);
                z1_2 reader = slotTable.c();
                f1.j location = null;
                int group = 0;
                // Find the first group whose node or slot holds the source object.
                try {
                    int nextGroup;
                    search: for (; group < slotTable.j; group = nextGroup) {
                        check: {
                            // A node match records the group with a null slot. A node that does
                            // not match falls through to the slot scan of the same group.
                            if (reader.l(group)) {
                                Object node = reader.n(group);
                                if (node != source) {
                                    v1_2 holder;
                                    if (node instanceof v1_2) {
                                        holder = (v1_2) node;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.a : null) != source) {
                                        break check;
                                    }
                                }
                                location = new f1.j(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int slotStart = c2_2.c(groups, group);
                        nextGroup = group + 1;
                        // The slot count is the int at offset 4 of the next group's five-int
                        // record minus this group's start; for the last group, reader.e stands in
                        // for that value.
                        int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object value = reader.h(group, slot);
                            if (value != source) {
                                v1_2 holder;
                                if (value instanceof v1_2) {
                                    holder = (v1_2) value;
                                } else {
                                    holder = null;
                                }
                                if ((holder != null ? holder.a : null) != source) {
                                    slot++;
                                    continue;
                                }
                            }
                            // A slot match records both group and slot and leaves both loops at
                            // once.
                            location = new f1.j(group, slot);
                            break search;
                        }
                    }
                } finally {
                    // Closing in finally releases the reader whether the search ends in a match,
                    // runs out of groups or throws.
                    reader.c();
                }
                List path;
                if (location != null) {
                    int locationGroup = location.a;
                    Integer locationSlot = location.b;
                    z1_2 pathReader = slotTable.c();
                    ArrayList groupPath;
                    try {
                        groupPath = q8.a_2.R(pathReader, locationGroup, locationSlot);
                    } finally {
                        pathReader.c();
                    }
                    // The path q8.a_2.R gives for the found position is combined with composer.G()
                    // through a8.n_2.q0.
                    path = a8.n_2.q0(groupPath, composer.G());
                } else {
                    path = a8.v_2.i;
                }
                return new f1.a_2(path);

            case 11:
                a1.q_2 counterOwner = (a1.q_2) target;
                o1_2 action = (o1_2) source;
                // action runs only when get() returns 0.
                if (((a1.a_2) counterOwner.j_2).get() == 0) {
                    action.a();
                }
                return z7.n_2.a;
            case 12:
                q.k0_2 elements = (q.k0_2) target;

                s0.v_2 set = (s0.v_2) source;

                // Each long in elements.a holds eight one-byte entries, and elements.b holds the
                // matching object at (i << 3) plus the byte position; each byte below 128 hands
                // its object to set.z.
                Object[] objArrB = elements.b;
                long[] jArrA = elements.a;
                int length = jArrA.length - 2;
                if (length >= 0) {
                    for (int i = 0; i <= length; i++) {
                        long j = jArrA[i];
                        // Words rejected by the mask test are skipped whole.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i2 is 8 for every word but the last, where i equals length and i2 is
                            // 7. Example: with jArrA.length 4, length is 2, so words 0 and 1 scan
                            // eight bytes, word 2 scans seven, and word 3 is never read.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((j & 255) < 128) {
                                    set.z(objArrB[(i << 3) + i3]);
                                }
                                j >>= 8;
                            }
                            // Only the shorter final word makes i2 differ from 8, so the scan ends
                            // there.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) break;
                    }
                }
                return z7.n_2.a;
            case 13:
                // Unlike the other branches, this one returns the value from w8.g_2.a rather than
                // z7.n_2.a.
                return ((w8.g_2) target).a((String) source);
        }
        ((x4.n_2) target).e((w4.d_2) source, false);
        return z7.n_2.a;

    }
}
