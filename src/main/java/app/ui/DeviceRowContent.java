/*
 * Supplies two-argument content for three uses, chosen by kind. Kinds 0 and 1 draw a DeviceCard
 * for a VoiceOption, marked selected when its name equals the string in textState, with a click
 * action from ActionRunner kept in a composer slot. The two kinds differ only in the kind value
 * they give ActionRunner. Kind 2, set only by the second constructor, creates a box node tagged
 * "Container" whose modifier is built from textState, the padding and an alignment taken from the
 * p0.l2_2 value, and then runs the given content inside it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.voice2.VoiceOption;

public final class DeviceRowContent implements n8.e_2 {
    public final int kind;
    /**
     * device, context and valueState are typed Object because the two constructors store different
     * types in them. invoke casts them back according to kind, so a value of the wrong type throws
     * ClassCastException.
     */
    public final Object device;
    public final Object context;
    public final s0.u0_2 textState;
    public final Object valueState;

    /**
     * kind is stored as given and must be 0 or 1, because any other value reaches the default
     * branch, which casts the VoiceOption to p0.l2_2.
     */
    public DeviceRowContent(VoiceOption device, Context context, s0.u0_2 text, s0.u0_2 state, int kind) {
        this.kind = kind;
        this.device = device;
        this.context = context;
        this.textState = text;
        this.valueState = state;
    }

    public DeviceRowContent(s0.u0_2 text, p0.l2_2 device, z.r0_2 context, a1.i content) {
        this.kind = 2;
        this.textState = text;
        this.device = device;
        this.context = context;
        this.valueState = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Context context;
        VoiceOption voiceOption;
        s0.u0_2 textState;
        s0.u0_2 valueState;
        switch (this.kind) {
            case 0: {
                s0.o_2 $composer = (s0.o_2) p1;
                int $changed$iv = ((Number) p2).intValue();
                context = (Context) this.context;
                voiceOption = (VoiceOption) this.device;
                if ($composer.Q($changed$iv & 1, ($changed$iv & 3) != 2)) {
                    textState = this.textState;
                    // Intrinsics.areEqual is null-safe: a null value in textState selects only an
                    // option whose name is also null.
                    boolean isSelected = Intrinsics.areEqual(voiceOption.name, (String) textState.getValue());
                    // The | operator evaluates both h and f every time. A new ActionRunner is
                    // stored with i0 when either returns true or the slot holds s0.k_2.a;
                    // otherwise the stored runner is reused.
                    boolean invalid$iv = $composer.h(context) | $composer.f(voiceOption);
                    valueState = (s0.u0_2) this.valueState;
                    Object it$iv = $composer.N();
                    if (invalid$iv || it$iv == s0.k_2.a) {
                        it$iv = new ActionRunner(voiceOption, context, textState, valueState, 0);
                        $composer.i0(it$iv);
                    }
                    CaneHomeScreenKt.DeviceCard(voiceOption, isSelected, (n8.a_2) it$iv, $composer, 0);
                } else {
                    $composer.T();
                }
                return z7.n_2.a;
            }
            case 1: {
                s0.o_2 $composer2 = (s0.o_2) p1;
                int $changed$iv2 = ((Number) p2).intValue();
                context = (Context) this.context;
                voiceOption = (VoiceOption) this.device;
                if ($composer2.Q($changed$iv2 & 1, ($changed$iv2 & 3) != 2)) {
                    textState = this.textState;
                    boolean isSelected2 = Intrinsics.areEqual(voiceOption.name, (String) textState.getValue());
                    boolean invalid$iv2 = $composer2.h(context) | $composer2.f(voiceOption);
                    valueState = (s0.u0_2) this.valueState;
                    Object it$iv2 = $composer2.N();
                    if (invalid$iv2 || it$iv2 == s0.k_2.a) {
                        it$iv2 = new ActionRunner(voiceOption, context, textState, valueState, 1);
                        $composer2.i0(it$iv2);
                    }
                    CaneHomeScreenKt.DeviceCard(voiceOption, isSelected2, (n8.a_2) it$iv2, $composer2, 0);
                } else {
                    $composer2.T();
                }
                return z7.n_2.a;
            }
            default: {
                s0.o_2 $composer3 = (s0.o_2) p1;
                int $changed$iv3 = ((Number) p2).intValue();
                if ($composer3.Q($changed$iv3 & 1, ($changed$iv3 & 3) != 2)) {
                    g1.p tagged = d2.z_2.k(g1.m_2.a, "Container");
                    // Built from textState and the name and signature of its getValue getter, not
                    // from the current value, and then combined with the padding and alignment
                    // into the modifier.
                    q0.m_2 valueRef = new q0.m_2(this.textState, s0.u0_2.class, "value", "getValue()Ljava/lang/Object;", 0);
                    g1.f_2 alignment = q0.s_2.c((p0.l2_2) this.device);
                    z.r0_2 padding = (z.r0_2) this.context;
                    g1.p sized = k1.g_2.f(tagged, new d1.d_2(valueRef, padding, alignment, 4));
                    a1.i content = (a1.i) this.valueState;
                    // The box node is set up like the other nodes in these files: b0(), then
                    // create or reuse, then policy, locals, key hash and modifier. The hash is
                    // written only when S is set or N() differs.
                    d2.q0_2 measurePolicy$iv = z.m_2.d(g1.c_2.i, true);
                    int hash$iv = Long.hashCode($composer3.T);
                    s0.i1_2 currentCompositionLocalScope = $composer3.l();
                    g1.p modifier$iv = g1.a_2.c(sized, $composer3);
                    f2.b0_2 node$iv$iv = f2.i.b;
                    $composer3.b0();
                    if ($composer3.S) {
                        $composer3.k(node$iv$iv);
                    } else {
                        $composer3.l0();
                    }
                    s0.p.D(measurePolicy$iv, f2.i.e, $composer3);
                    s0.p.D(currentCompositionLocalScope, f2.i.d, $composer3);
                    f2.h_2 setCompositeKeyHash = f2.i.f;
                    if ($composer3.S || !Intrinsics.areEqual($composer3.N(), hash$iv)) {
                        a5.d_2.t(hash$iv, $composer3, hash$iv, setCompositeKeyHash);
                    }
                    s0.p.D(modifier$iv, f2.i.c, $composer3);
                    // content runs after the node is configured and before p(true) closes it, so
                    // whatever it draws becomes children of this box; it is passed 0 as its change
                    // flags.
                    content.invoke($composer3, 0);
                    $composer3.p(true);
                } else {
                    $composer3.T();
                }
                return z7.n_2.a;
            }
        }
    }
}
