/*
 * Implements a two-argument function whose behaviour is chosen by the integer kind in i_2, with
 * j_2 holding the one captured object that branch needs. Kinds 0 through 11 each cast j_2 and the
 * arguments they use to fixed types, and any other kind falls to the default branch, so a payload
 * of the wrong type fails with ClassCastException. Kinds 8 and 9 walk a u0.g_2 set's metadata the
 * same way, and kinds 4 and 5 build their nodes through the same b0, k or l0, s0.p.D sequence.
 * Branches without a value of their own return z7.n_2.a.
 */
package c9;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.RectF;

import androidx.fragment.app.i0_2;

import com.fennevia.norvonia.core.CaneUiState;

import d6.y_2;

import app.ui.CaneHomeScreenKt;
import app.ui.ExactAlarmSettingsAction;

import f2.b0_2;

import ui.theme.AppColors;
import ui.theme.TextStyles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import n1.z_2;

import p0.o2_2;
import p0.q1_2;
import p0.q2_2;

import q.k0_2;
import q.s0_2;

import q2.n0_2;

import s0.i1_2;
import s0.n1_2;
import s0.p1_2;
import s0.p2_2;
import s0.s1;
import s0.v1_2;

import y8.r0_2;
import y8.x0_2;

import z.b1_2;
import z.l0;
import z.y0_2;

public final class t_2 implements app.functional.Function2 {
    /**
     * Selects the branch in invoke; the constructors store it unchecked, so a value outside 0 to
     * 11 silently takes the default branch.
     */
    public final int i_2;
    /**
     * Captured payload whose required type is fixed by i_2, for example q_2 for kind 0, a Context
     * for kind 5 and a char array for kind 11.
     */
    public final Object j_2;

    /**
     * The first argument is discarded, so t_2(x, k, p) behaves exactly like t_2(k, p).
     */
    public t_2(int ignored, int kind, Object payload) {
        this.i_2 = kind;
        this.j_2 = payload;
    }

    public t_2(int kind, Object payload) {
        this.i_2 = kind;
        this.j_2 = payload;
    }

    /**
     * Wraps a function as kind 1; the cast to o8.n_2 throws ClassCastException when the function
     * is not also an o8.n_2.
     */
    public t_2(app.functional.Function2 function) {
        this(1, (o8.n_2) function);
    }

    /**
     * Dispatches on i_2 and casts first and second per branch; a null argument where an Integer is
     * unboxed (kinds 0, 4, 5, 7 and 11) throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.i_2;
        Object result = null;
        int index = 0;
        switch (kind) {
            case 0: {
                // Kind 0 is one fold step over the elements of an emitting context: first is the
                // running count, second is one element, and the element with the same key is
                // looked up in collector.j_2.
                q_2 collector = (q_2) this.j_2;
                int count = (Integer) first;
                e8.f_2 ctx = (e8.f_2) second;
                e8.g_2 key = ctx.getKey();
                e8.f_2 elem = collector.j_2.k(key);

                // For the y8.p.j key the two elements are not compared directly; the emitter's
                // element must trace back to the collector's own element.
                if (key == y8.p.j) {
                    r0_2 job = (r0_2) elem;
                    r0_2 emissionJob = (r0_2) ctx;

                    // Walk up from the emitting job until the collector's job or a non-scope job is reached
                    while (emissionJob != null) {
                        // The walk stops at the collector's element or at the first element that
                        // is not a d9.p, and it climbs only through the parent handle stored in
                        // x0_2.j; a d9.p without a handle ends the walk with result still null.
                        if (emissionJob == job || !(emissionJob instanceof d9.p)) {
                            result = emissionJob;
                            break;
                        }
                        d9.p scopeCoroutine = (d9.p) emissionJob;
                        y8.j parentHandle = (y8.j) x0_2.j.get(scopeCoroutine);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }

                    // Example: collector element A and emitter element B, a d9.p whose handle
                    // leads to A, give result A and no throw; if B is not a d9.p and differs from
                    // A, result is B and the exception is raised.
                    if (result != job) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }

                    // A null collector element leaves the count unchanged.
                    if (job != null) {
                        count++;
                    }
                } else if (ctx != elem) {
                    // Integer.MIN_VALUE marks a mismatch that later increments cannot hide: three
                    // more matching elements leave MIN_VALUE + 3, still negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 1: {
                // Kind 1 runs the wrapped function to get a list and rejects any non-null entry
                // that saverScope.j refuses through b; when saverScope.j is null every entry
                // passes.
                o8.n_2 saveFunction = (o8.n_2) this.j_2;
                d1.b_2 saverScope = (d1.b_2) first;
                List list = (List) ((app.functional.Function2) saveFunction).invoke(saverScope, second);
                int size = list.size();

                for (; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        d1.h_2 registry = saverScope.j;
                        if (registry != null && !registry.b(item)) {
                            // The message carries the position, so a refusal of the third entry
                            // reports index 2.
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message);
                        }
                    }
                }

                // An empty list yields null rather than an empty copy; a non-empty one is copied
                // into a new ArrayList, so later changes to the returned list do not reach the
                // function's list.
                return !list.isEmpty() ? new ArrayList<>(list) : result;
            }
            case 2: {
                g1.p modifier = (g1.p) this.j_2;
                s0.o_2 composer = (s0.o_2) first;
                // Kind 2 ignores second and returns z7.n_2.a after this call.
                p9.l_2.s(modifier, composer, s0.p.F(1));
                break;
            }
            case 3: {
                // Kind 3 merges the delta set into observerCell.b without a lock, through a
                // compare-and-set loop.
                e1.v_2 observerCell = (e1.v_2) this.j_2;
                Set delta = (Set) first;
                e1.h_2 snapshot = (e1.h_2) second;
                AtomicReference state = observerCell.b;

                while (true) {
                    Object current = state.get();
                    Collection updated;

                    // The stored value has three accepted shapes: null becomes the delta itself, a
                    // Set is joined with the delta through a.a_2.L, and a List gets the delta's
                    // a.a_2.K form appended through a8.n_2.q0; anything else ends in s0.q_2.b and
                    // a thrown i0_2.
                    if (current == null) {
                        updated = (Collection) delta;
                    } else if (current instanceof Set) {
                        updated = a.a_2.L(new Set[]{(Set) current, delta});
                    } else {
                        if (!(current instanceof List)) {
                            s0.q_2.b("Unexpected notification");
                            throw new i0_2();
                        }

                        updated = a8.n_2.q0((Collection) current, a.a_2.K(delta));
                    }

                    // The inner loop retries the same update while the reference still holds
                    // current; once another thread replaces it, the outer loop rebuilds updated
                    // from the new value, so a concurrent delta is not overwritten.
                    do {
                        if (state.compareAndSet(current, updated)) {
                            // Only the thread whose compare-and-set succeeds checks c() and may
                            // post a3.b_2(8, observerCell) through observerCell.a.
                            if (observerCell.c()) {
                                ((n8.c_2) observerCell.a).d(new a3.b_2(8, observerCell));
                            }

                            return z7.n_2.a;
                        }
                    } while (state.get() == current);
                }
            }
            case 4: {
                // Kind 4 draws a status card from uiState; when composer.Q returns false nothing
                // is emitted and composer.T() runs instead.
                CaneUiState uiState = (CaneUiState) this.j_2;
                boolean engineReady = uiState.engineReady;
                s0.o_2 composer = (s0.o_2) first;
                int changed = (Integer) second;

                // composer.Q receives changed & 1 and whether the low two bits differ from 2; for
                // example changed 2 passes false as the second argument and changed 3 passes true.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    g1.m_2 modifier = g1.m_2.a;
                    // Only the outer node gets the padded modifier; the inner row built below uses
                    // the plain modifier.
                    g1.p paddedModifier = z.b_2.l(modifier, y_2.d);
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    i1_2 columnLocals = composer.l();
                    g1.p columnModifier = g1.a_2.c(paddedModifier, composer);
                    b0_2 nodeFactory = f2.i.b;
                    // Each node follows the same order: b0, then k with nodeFactory when
                    // composer.S is set or l0 otherwise, then s0.p.D for policy and locals, the
                    // key through a5.d_2.t only when composer.S is set or composer.N() differs
                    // from it, and the modifier last.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    f2.h_2 setPolicy = f2.i.e;
                    s0.p.D(columnPolicy, setPolicy, composer);
                    f2.h_2 setLocals = f2.i.d;
                    s0.p.D(columnLocals, setLocals, composer);
                    f2.h_2 setKey = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), columnKey)) {
                        a5.d_2.t(columnKey, composer, columnKey, setKey);
                    }
                    f2.h_2 setModifier = f2.i.c;
                    s0.p.D(columnModifier, setModifier, composer);

                    g1.g_2 verticalAlignment = g1.c_2.s;
                    y0_2 rowPolicy = z.x0_2.a(z.h_2.a, verticalAlignment, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    i1_2 rowLocals = composer.l();
                    g1.p rowModifier = g1.a_2.c(modifier, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(rowPolicy, setPolicy, composer);
                    s0.p.D(rowLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), rowKey)) {
                        a5.d_2.t(rowKey, composer, rowKey, setKey);
                    }
                    s0.p.D(rowModifier, setModifier, composer);

                    n0_2 titleBase = q1_2.f(composer).i;
                    u2.k_2 fontWeight = u2.k_2.n;
                    n0_2 titleStyle = TextStyles.styled(titleBase, 14, fontWeight);
                    long headingColor = AppColors.headingText;
                    o2_2.b("\u62d0\u6756\u73b0\u5728", null, headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            390, 0, 131066);
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    z.b_2.c(new l0(1.0F, true), composer);

                    String selectedName = uiState.selectedName;
                    boolean scanning = uiState.scanning;
                    boolean connected = uiState.connected;
                    // The badge here and the hint below pick their text by the same priority:
                    // engine not ready first, then connected, then scanning, then idle. Example:
                    // engineReady true, connected false, scanning true gives the third badge and
                    // the third hint.
                    if (!engineReady) {
                        // Every branch opens a group with its own Y key and closes it with
                        // p(false), so the number of open groups is the same whichever branch
                        // runs.
                        composer.Y(2110148717);
                        long warningColor = AppColors.warningColor;
                        p9.l_2.g("\u5f15\u64ce\u8fd8\u6ca1\u8d77\u6765", null, new n1.s_2(warningColor), composer, 390, 2);
                        composer.p(false);
                    } else if (connected) {
                        composer.Y(2110151432);
                        long successColor = AppColors.successColor;
                        p9.l_2.g("\u5df2\u8fde\u63a5", null, new n1.s_2(successColor), composer, 390, 2);
                        composer.p(false);
                    } else if (scanning) {
                        composer.Y(2110153962);
                        long accentColor = AppColors.accentColor;
                        p9.l_2.g("\u6b63\u5728\u627e", null, new n1.s_2(accentColor), composer, 390, 2);
                        composer.p(false);
                    } else {
                        composer.Y(2110156238);
                        long idleColor = AppColors.idleColor;
                        p9.l_2.g("\u6ca1\u8fde\u4e0a", null, new n1.s_2(idleColor), composer, 390, 2);
                        composer.p(false);
                    }
                    // Closes the row node opened above; the outer node is closed by the second
                    // p(true) at the end of this branch.
                    composer.p(true);

                    // gap is reused for the spacer before the hint and again inside the last-heard
                    // block.
                    float gap = 10;
                    z.b_2.c(b1_2.c(modifier, gap), composer);
                    String hint = !engineReady
                            ? "\u62d0\u6756\u7684\u7a0b\u5e8f\u8fd8\u6ca1\u8d77\u6765\uff0c\u7b49\u4e00\u79d2\u518d\u770b\u3002"
                            : connected ? "\u62d0\u6756\u8fde\u4e0a\u4e86\uff0c\u53ef\u4ee5\u6309\u952e\u8bf4\u8bdd\u3002"
                            : scanning
                            ? "\u6b63\u5728\u627e\u62d0\u6756\uff0c\u8ba9\u5b83\u9760\u8fd1\u624b\u673a\u3001\u6253\u5f00\u7535\u6e90\u3002"
                            : "\u8fd8\u6ca1\u8fde\u4e0a\u3002\u70b9\u4e0b\u9762\u300c\u8fde\u63a5\u62d0\u6756\u300d\u8bd5\u8bd5\u3002";
                    n0_2 hintStyle = TextStyles.sized(q1_2.f(composer).k, 16);
                    o2_2.b(hint, null, AppColors.bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131066);

                    // The last-heard block shows only when isBlank reports false for lastHeard. The
                    // else branch still opens and closes an empty group.
                    if (!StringsKt.isBlank(uiState.lastHeard)) {
                        composer.Y(-1687767607);
                        z.b_2.c(b1_2.c(modifier, 12), composer);
                        p9.l_2.i(null, 0L, composer, 0);
                        z.b_2.c(b1_2.c(modifier, gap), composer);
                        n0_2 labelStyle = TextStyles.styled(q1_2.f(composer).l, 12, fontWeight);
                        o2_2.b("\u521a\u624d\u4ed6\u8bf4", null, AppColors.labelText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 390, 0, 131066);
                        z.b_2.c(b1_2.c(modifier, 4), composer);
                        o2_2.b(uiState.lastHeard, null, headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyles.sized(q1_2.f(composer).l, 14), composer, 384, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.Y(-1687101634);
                        composer.p(false);
                    }

                    // Each optional block below follows one pattern: a distinct Y key per branch,
                    // a spacer and one text on the true side, and an empty group on the false
                    // side.
                    if (uiState.playing) {
                        composer.Y(-1687051569);
                        z.b_2.c(b1_2.c(modifier, 8), composer);
                        // playingRadio only chooses between the two texts and is read only when
                        // playing is true.
                        String playingText = uiState.playingRadio ? "\u6b63\u5728\u653e\u7535\u53f0"
                                : "\u6b63\u5728\u653e\u70b9\u64ad\u5185\u5bb9";
                        n0_2 playingStyle = TextStyles.sized(q1_2.f(composer).l, 13);
                        o2_2.b(playingText, null, AppColors.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, playingStyle,
                                composer, 384, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.Y(-1686729634);
                        composer.p(false);
                    }

                    if (uiState.listening) {
                        composer.Y(-1686678701);
                        z.b_2.c(b1_2.c(modifier, 8), composer);
                        n0_2 listeningStyle = TextStyles.sized(q1_2.f(composer).l, 13);
                        o2_2.b("\u6b63\u5728\u542c\u60a8\u8bf4\u8bdd\u2026", null, AppColors.successColor, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, listeningStyle, composer, 390, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.Y(-1686391362);
                        composer.p(false);
                    }

                    // The device name is skipped both when isBlank reports true and when contains
                    // matches the fixed literal.
                    if (!StringsKt.isBlank(selectedName) && !StringsKt.contains(selectedName, "\u672a\u9009\u62e9", false)) {
                        composer.Y(-1686299571);
                        z.b_2.c(b1_2.c(modifier, 8), composer);
                        o2_2.b(uiState.selectedName, null, headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyles.sized(q1_2.f(composer).l, 13), composer, 384, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.Y(-1686006466);
                        composer.p(false);
                    }

                    // A blank statusMessage adds nothing; any other value is shown as given.
                    if (!StringsKt.isBlank(uiState.statusMessage)) {
                        composer.Y(-1685944373);
                        z.b_2.c(b1_2.c(modifier, 8), composer);
                        o2_2.b(uiState.statusMessage, null, headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyles.sized(q1_2.f(composer).l, 13), composer, 384, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.Y(-1685649346);
                        composer.p(false);
                    }
                    // Pairs with the first b0 of this branch and must come after every optional
                    // block so the group and node calls stay balanced.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 5: {
                // Kind 5 draws a notice with a title, body text and a button; like kind 4 it emits
                // nothing and calls composer.T() when composer.Q returns false.
                Context context = (Context) this.j_2;
                s0.o_2 composer = (s0.o_2) first;
                int changed = (Integer) second;

                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    g1.m_2 modifier = g1.m_2.a;
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    i1_2 columnLocals = composer.l();
                    g1.p columnModifier = g1.a_2.c(modifier, composer);
                    b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(columnLocals, f2.i.d, composer);
                    f2.h_2 setKey = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), columnKey)) {
                        a5.d_2.t(columnKey, composer, columnKey, setKey);
                    }
                    s0.p.D(columnModifier, f2.i.c, composer);

                    p2_2 typographyLocal = q2_2.a;
                    n0_2 titleStyle = TextStyles.styled(((p0.p2_2) composer.j(typographyLocal)).h, 17, u2.k_2.n);
                    o2_2.b("\u63d0\u9192\u53ef\u80fd\u665a\u51e0\u5206\u949f", null, AppColors.bodyText, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                    n0_2 bodyStyle = TextStyles.sized(((p0.p2_2) a5.d_2.h(modifier, 6, composer, typographyLocal)).l, 13);
                    o2_2.b("\u624b\u673a\u628a\u300c\u51c6\u70b9\u63d0\u9192\u300d\u6743\u9650\u5173\u7740\uff0c\u5230\u70b9\u4f1a\u7a0d\u665a\u4e00\u70b9\u54cd\u3002\u70b9\u4e0b\u9762\u53bb\u6253\u5f00\uff0c\u5c31\u80fd\u4e00\u5206\u4e0d\u5dee\u3002",
                            null, AppColors.headingText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 131066);
                    z.b_2.c(b1_2.c(modifier, 8), composer);

                    // Remember the click handler, recreating it when the context changes
                    boolean contextChanged = composer.h(context);
                    Object onClick = composer.N();
                    // Example: on the first pass N() returns s0.k_2.a, so a handler is built and
                    // stored with i0; later passes with the same context reuse the stored handler,
                    // and a different context replaces it.
                    if (contextChanged || onClick == s0.k_2.a) {
                        onClick = new ExactAlarmSettingsAction(context, 0);
                        composer.i0(onClick);
                    }
                    q1_2.e((n8.a_2) onClick, null, false, null, null, null, CaneHomeScreenKt.alarmButtonContent, composer, 805306368);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            }
            case 6: {
                // Kind 6 converts both rectangles with z_2.D and returns a Boolean; comparison.i
                // equal to 22 tests with f, and every other value tests whether secondBounds.a
                // accepts firstBounds.b().
                b4.h_2 comparison = (b4.h_2) this.j_2;
                RectF firstRect = (RectF) first;
                RectF secondRect = (RectF) second;
                m1.c_2 firstBounds = z_2.D(firstRect);
                m1.c_2 secondBounds = z_2.D(secondRect);
                boolean matches;
                switch (comparison.i) {
                    case 22:
                        matches = firstBounds.f(secondBounds);
                        break;
                    default:
                        matches = secondBounds.a(firstBounds.b());
                        break;
                }
                return matches;
            }
            case 7: {
                // Kind 7 ignores first; second is tested against three types independently, so a
                // value that is both an s0.i and an n1_2 receives both handlings.
                a1.p scope = (a1.p) this.j_2;
                int ignoredChanged = (Integer) first;

                if (second instanceof s0.i) {
                    s0.i composition = (s0.i) second;
                    k0_2 scopes = (k0_2) scope.h;

                    // scope.h is created on first use, so it stays null until an s0.i arrives.
                    if (scopes == null) {
                        int defaultCapacity = s0_2.a;
                        scopes = new k0_2();
                        scope.h = scopes;
                    }

                    scopes.j(composition);
                    ((u0.e_2) scope.e).b(composition);
                }

                if (second instanceof v1_2) {
                    scope.d((v1_2) second);
                }

                if (second instanceof n1_2) {
                    ((n1_2) second).d();
                }

                return z7.n_2.a;
            }
            case 8: {
                // Kind 8 records changed values in recomposer.h while holding recomposer.c, but
                // only when recomposer.u's value compares at or above p1_2.Idle; otherwise the set
                // is dropped and nothing is resumed.
                s1 recomposer = (s1) this.j_2;
                Set set = (Set) first;
                e1.h_2 snapshot = (e1.h_2) second;

                synchronized (recomposer.c) {
                    if (((p1_2) recomposer.u.getValue()).compareTo(p1_2.Idle) >= 0) {
                        k0_2 invalidations = recomposer.h;

                        // A u0.g_2 set is read through its backing k0_2 arrays instead of an
                        // iterator; both paths keep a value unless it is an e1.y_2 whose e(1) is
                        // false.
                        if (set instanceof u0.g_2) {
                            k0_2 scopes = ((u0.g_2) set).i;
                            Object[] objectValues = scopes.b;
                            long[] metadata = scopes.a;
                            // metadataLength is the index of the last group scanned; an array of
                            // two or fewer longs makes it negative and nothing is scanned.
                            int metadataLength = metadata.length - 2;

                            // Visit every occupied slot of the scatter set's metadata groups
                            if (metadataLength >= 0) {
                                int group = 0;

                                while (true) {
                                    long start = metadata[group];
                                    // A group is skipped when the mask test equals the constant,
                                    // which is the same bit pattern as the 0x8080808080808080L
                                    // mask written as a signed long.
                                    if ((~start << 7 & start & 0x8080808080808080L) != -9187201950435737472L) {
                                        // bitCount is 8 for every group before the last and 7 for
                                        // the last: with metadataLength 2, group 0 gives ~(-2) =
                                        // 1, shifted to 0, so 8; group 2 gives ~0 = -1, shifted to
                                        // 1, so 7.
                                        int bitCount = 8 - (~(group - metadataLength) >>> 31);

                                        for (int j = 0; j < bitCount; j++) {
                                            // Each metadata byte stands for one slot and a clear
                                            // high bit marks it occupied; start shifts by 8 to
                                            // reach the next byte, and the slot index is group * 8
                                            // + j, so group 1, byte 3 reads objectValues[11].
                                            if ((start & 0xffL) < 128L) {
                                                Object value = objectValues[(group << 3) + j];

                                                if (!(value instanceof e1.y_2) || ((e1.y_2) value).e(1)) {
                                                    invalidations.a(value);
                                                }
                                            }

                                            start >>= 8;
                                        }

                                        // Only the last group has fewer than 8 slots, so a short
                                        // group ends the scan.
                                        if (bitCount != 8) {
                                            break;
                                        }
                                    }

                                    if (group == metadataLength) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object value : set) {
                                if (value instanceof e1.y_2 && !((e1.y_2) value).e(1)) {
                                    continue;
                                }
                                invalidations.a(value);
                            }
                        }

                        // v() is asked for a continuation only when the state check passed;
                        // otherwise result stays null.
                        result = recomposer.v();
                    }
                }

                // resumeWith is called after the synchronized block is left, so it never runs
                // while recomposer.c is held.
                if (result != null) {
                    z7.n_2 unit = z7.n_2.a;
                    ((y8.g_2) result).resumeWith(unit);
                }

                return z7.n_2.a;
            }
            case 9: {
                // Kind 9 sends the whole set to the channel once one value is either not an e1.y_2
                // or an e1.y_2 whose e(4) is true; otherwise nothing is sent.
                a9.r_2 channel = (a9.c_2) this.j_2;
                Set set = (Set) first;
                e1.h_2 snapshot = (e1.h_2) second;

                // Same metadata walk as kind 8, but it returns right after the first send, so f is
                // called at most once per notification.
                if (set instanceof u0.g_2) {
                    k0_2 scopes = ((u0.g_2) set).i;
                    Object[] objectValues = scopes.b;
                    long[] metadata = scopes.a;
                    int metadataLength = metadata.length - 2;

                    // Send the set as soon as one relevant occupied slot is found
                    if (metadataLength >= 0) {
                        int group = 0;

                        while (true) {
                            long start = metadata[group];
                            if ((~start << 7 & start & 0x8080808080808080L) != -9187201950435737472L) {
                                int bitCount = 8 - (~(group - metadataLength) >>> 31);

                                for (int j = 0; j < bitCount; j++) {
                                    if ((start & 0xffL) < 128L) {
                                        Object value = objectValues[(group << 3) + j];

                                        if (!(value instanceof e1.y_2) || ((e1.y_2) value).e(4)) {
                                            channel.f(set);
                                            return z7.n_2.a;
                                        }
                                    }

                                    start >>= 8;
                                }

                                if (bitCount != 8) {
                                    break;
                                }
                            }

                            if (group == metadataLength) {
                                break;
                            }
                            group++;
                        }
                    }

                    return z7.n_2.a;
                }

                // For other sets an empty collection returns at once, and the iterator loop breaks
                // to the send on the first qualifying value or returns without sending when it
                // runs out.
                Iterable iterable = (Iterable) set;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return z7.n_2.a;
                }

                Iterator iterator = iterable.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object value = iterator.next();

                        if (value instanceof e1.y_2 && !((e1.y_2) value).e(4)) {
                            continue;
                        }
                        break;
                    }
                    return z7.n_2.a;
                }

                channel.f(set);
                return z7.n_2.a;
            }
            case 10: {
                // Kind 10 passes first to action.d and ignores second.
                n8.c_2 action = (n8.c_2) this.j_2;
                z7.n_2 unit = (z7.n_2) second;
                action.d(first);
                break;
            }
            case 11: {
                char[] delimiters = (char[]) this.j_2;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // A non-negative result from indexOfAny becomes a (position, 1) pair; a negative one
                // returns null.
                int found = StringsKt.indexOfAny(sequence, delimiters, startIndex, false);

                // Example: delimiters {',', ';'} on "a,b" from index 0 give found 1 and the pair
                // (1, 1); starting from index 2 gives -1 and null.
                if (found >= 0) {
                    Integer position = found;
                    Integer length = 1;
                    result = new z7.f_2(position, length);
                }

                return result;
            }
            default: {
                // Every kind not listed above lands here and calls n0.d_2.a with the content, the
                // composer and s0.p.F(1); second is ignored.
                x4.n_2 content = (x4.n_2) this.j_2;
                s0.o_2 composer = (s0.o_2) first;
                n0.d_2.a(content, composer, s0.p.F(1));
                break;
            }
        }
        // Kinds 2, 10 and the default branch break out of the switch and return z7.n_2.a here.
        return z7.n_2.a;
    }
}
