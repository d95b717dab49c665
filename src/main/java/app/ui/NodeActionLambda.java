/*
 * Runs one of three no-argument actions on this.j, chosen by kind. Kind 0 calls openChat on
 * NavCallbacks. Kind 1 returns an i0.m_2 wrapper around the view's ContentCaptureSession, or null.
 * Any other kind sets focus states: nodes in the releasing set that lie on the current target's
 * ancestor chain get their state and leave the set, and the nodes left over are set to Inactive.
 * Both sets held by the l1.i are then emptied, and its e flag is cleared.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.callbacks.NavCallbacks;

public final class NodeActionLambda extends o8.k_2 implements n8.a_2 {
    public final int kind;

    public NodeActionLambda(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags, mode);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Object obj;
        l1.o_2 owner;
        switch (this.kind) {
            case 0:
                ((NavCallbacks) this.j).openChat();
                return z7.n_2.a;
            case 1: {
                View view = (View) this.j;
                int sdkInt = Build.VERSION.SDK_INT;
                // Level 30 and up runs b4.l_2.f and also the session lookup, 29 runs only the
                // lookup, and below 29 the result is null because ContentCaptureSession does not
                // exist before API 29.
                if (sdkInt >= 30) {
                    b4.l_2.f(view);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession contentCaptureSession = i5.c0_2.a(view);
                    if (contentCaptureSession != null) {
                        obj = new i0.m_2(contentCaptureSession, view);
                    } else {
                        obj = null;
                    }
                } else {
                    obj = null;
                }
                return obj;
            }
            default: {
                l1.i nodes = (l1.i) this.j;
                q.k0_2 fakeChanges = nodes.c;
                q.k0_2 releasing = nodes.d;
                owner = nodes.a;
                l1.a0_2 focusTarget = owner.f();
                l1.y_2 releaseState = l1.y_2.Inactive;
                // With no focus target, every node still in releasing is set to Inactive.
                if (focusTarget == null) {
                    // Visit every occupied slot of the scatter set, one metadata group at a time.
                    Object[] elements = releasing.b;
                    long[] metadata = releasing.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped when each of its control bytes has the high bit
                            // set and the lowest bit clear; a byte below 128 marks an element
                            // stored at elements[group * 8 + slot].
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // With lastIndex 1, group 0 gives 8 - (~(-1) >>> 31) = 8 and group
                                // 1 gives 8 - (~0 >>> 31) = 7; the shorter count for the last
                                // group ends the outer loop.
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((l1.g_2) elements[(group << 3) + slot]).l(releaseState);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusTarget.v) {
                    if (fakeChanges.c(focusTarget)) {
                        focusTarget.P0();
                    }
                    l1.y_2 targetState = focusTarget.O0();
                    if (!focusTarget.i_2.v) {
                        c2.a_2.b("visitAncestors called on an unattached node");
                    }
                    g1.o_2 node = focusTarget.i_2;
                    f2.i0_2 ancestor = f2.f_2.v(focusTarget);
                    // count tallies the 0x400 nodes met going outward. The first one raises count
                    // to 1 and still gets targetState; a released node met after the second gets
                    // ActiveParent.
                    int count = 0;
                    while (ancestor != null) {
                        if ((ancestor.O.f.l & 0x1400) != 0) {
                            for (; node != null; node = node.m) {
                                int kindSet = node.k;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        count++;
                                    }
                                    if (node instanceof l1.g_2 && releasing.c(node)) {
                                        if (count <= 1) {
                                            ((l1.g_2) node).l(targetState);
                                        } else {
                                            ((l1.g_2) node).l(l1.y_2.ActiveParent);
                                        }
                                        // Removing the node stops the final sweep from resetting
                                        // it to Inactive.
                                        releasing.l(node);
                                    }
                                }
                            }
                        }
                        // If the parent has a coordinator, scanning resumes at its node; otherwise
                        // node is null and no nodes are scanned for that ancestor.
                        ancestor = ancestor.u();
                        if (ancestor != null) {
                            f2.d1_2 coordinator = ancestor.O;
                            if (coordinator != null) {
                                node = coordinator.e;
                                continue;
                            }
                        }
                        node = null;
                    }
                    Object[] elements = releasing.b;
                    long[] metadata = releasing.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((l1.g_2) elements[(group << 3) + slot]).l(releaseState);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                if (owner.f() == null || owner.c.O0() == releaseState) {
                    owner.c();
                }
                // Both sets are emptied on every run, so no entries carry over into the next call.
                fakeChanges.b();
                releasing.b();
                nodes.e = false;
                return z7.n_2.a;
            }
        }
    }
}
