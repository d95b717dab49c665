/*
 * Builds one of two lists of buttons for testing a cane device, picked by the variant stored at
 * construction. The constructor captures a capabilities record, an Android Context and a
 * CaneEngine, and invoke reads all of them each time it is called with a composer object and a
 * change mask. Each button is a MessageBanner whose click action is a CaneCommandAction built from
 * the engine, the context and a per-button code: variant 0 uses codes 8 to 12 and every other
 * variant uses 13 to 19. The object returned by N is reused as the action unless h reports a
 * change to context or engine or it is the sentinel in empty, in which case a new action is built
 * and passed to i0.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.core.Capabilities;

import java.util.ArrayList;

/**
 * Implements n8.e_2 through a two-argument invoke that returns the unit value z7.n_2.a on every
 * path.
 */
public final class ButtonTestScreenContent implements n8.e_2 {
    /**
     * Selects the branch in invoke: 0 gives the connect, stop, SOS, radio and assistant list, and
     * any other value gives the test-tone list with its optional extras.
     */
    public final int variant;
    /**
     * Only its boolean flags are read; in variant 0 each flag is passed into its banner, while in
     * the other variant six flags decide whether a banner is emitted at all.
     */
    public final Capabilities config;
    /**
     * Passed, together with engine, into every CaneCommandAction and checked with composer.h
     * before an action is reused, so a different context leads to new actions.
     */
    public final Context context;
    public final CaneEngine engine;

    /**
     * Stores the arguments, with variant taken last; nothing is validated, so a null capabilities
     * only fails when invoke later reads one of its flags.
     */
    public ButtonTestScreenContent(Capabilities capabilities, Context context, CaneEngine caneEngine, int variant) {
        this.variant = variant;
        this.config = capabilities;
        this.context = context;
        this.engine = caneEngine;
    }

    /**
     * Both arguments arrive as Object: the first is cast to s0.o_2 and the second is unboxed from
     * Integer, so a wrong type throws ClassCastException and a null second argument throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        z7.n_2 unit = z7.n_2.a;
        g1.m_2 modifierCompanion = g1.m_2.a;
        s0.f_2 empty = s0.k_2.a;
        CaneEngine engine = this.engine;
        Context context = this.context;
        Capabilities config = this.config;
        // Only 0 is special-cased; a variant of 1 or -3, for example, falls to default.
        switch (variant) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) composerObj;
                    int changed = (Integer) changedObj;
                    // The second argument is true unless the two low bits of changed equal 2:
                    // changed = 2 gives Q(0, false), changed = 3 gives Q(1, true) and changed = 6
                    // gives Q(0, false). When Q returns false, only T runs and no banner or action
                    // is touched.
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        // Long.hashCode folds the 64-bit T into an int as the XOR of its two
                        // halves, so 0x100000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.T);
                        s0.i1_2 locals = composer.l();
                        g1.p modifier = g1.a_2.c(modifierCompanion, composer);
                        f2.b0_2 nodeFactory = f2.i.b;
                        // Paired with p(true) at the end of this branch; the node is created with
                        // k(nodeFactory) when S is set, and l0 is called instead otherwise.
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        // The column policy, locals and modifier each go to s0.p.D with a
                        // different f2.i field. The key hash goes through a5.d_2.t only when S is
                        // set or the value from N differs from it; areEqual compares the boxed
                        // Integer by value, so an equal stored hash skips the call.
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(locals, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(modifier, f2.i.c, composer);

                        // Connect button, command code 8, with its fourth argument taken from
                        // config.connect.
                        t1.e_2 connectIcon = r5.c_2.o();
                        boolean connectEnabled = config.connect;
                        // Remembered click action, recreated when context or engine changes
                        boolean connectChanged = composer.h(context) | composer.h(engine);
                        Object connectAction = composer.N();
                        if (connectChanged || connectAction == empty) {
                            connectAction = new CaneCommandAction(engine, context, 8);
                            composer.i0(connectAction);
                        }
                        // The banner is emitted even when config.connect is false, because the
                        // flag is only its fourth argument. Every banner in this list passes 432
                        // and 16 as trailing constants except SOS.
                        CaneHomeScreenKt.MessageBanner(connectIcon, "连接拐杖", "找不到拐杖、或者换了手机时点这个",
                                connectEnabled, false, (n8.a_2) connectAction, composer, 432, 16);
                        // This call comes before each later banner in the column, giving four
                        // calls between the five banners.
                        p9.l_2.i(null, 0L, composer, 0);

                        // Stop button, command code 9, taking config.stop the same way.
                        t1.e_2 stopIcon = n0.a_2.n();
                        boolean stopEnabled = config.stop;
                        boolean stopChanged = composer.h(context) | composer.h(engine);
                        Object stopAction = composer.N();
                        if (stopChanged || stopAction == empty) {
                            stopAction = new CaneCommandAction(engine, context, 9);
                            composer.i0(stopAction);
                        }
                        CaneHomeScreenKt.MessageBanner(stopIcon, "停下", "正在响的东西全部停掉", stopEnabled,
                                false, (n8.a_2) stopAction, composer, 432, 16);
                        p9.l_2.i(null, 0L, composer, 0);

                        // The SOS icon is kept in the static p9.d_2.p_2, so the path data below
                        // runs only while that field is null.
                        t1.e_2 sosIcon = p9.d_2.p_2;
                        if (sosIcon == null) {
                            // Rounded.Campaign icon, built once and cached
                            t1.d_2 builder = new t1.d_2("Rounded.Campaign", false);
                            // All five paths share the colour in n1.s_2.b, and each is wrapped in
                            // its own n1.p0_2 fill.
                            long black = n1.s_2.b;
                            n1.p0_2 fill1 = new n1.p0_2(black);
                            h9.p path1 = new h9.p(1);
                            path1.j(18.0F, 12.0F);
                            path1.h(18.0F, 12.0F);
                            path1.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path1.g(2.0F);
                            path1.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path1.o(0.0F);
                            path1.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path1.g(-2.0F);
                            path1.d(18.45F, 11.0F, 18.0F, 11.45F, 18.0F, 12.0F);
                            path1.c();
                            t1.d_2.a(builder, path1.a, fill1);
                            n1.p0_2 fill2 = new n1.p0_2(black);
                            h9.p path2 = a5.d_2.g(16.59F, 16.82F);
                            path2.e(-0.33F, 0.44F, -0.24F, 1.05F, 0.2F, 1.37F);
                            path2.e(0.53F, 0.39F, 1.09F, 0.81F, 1.62F, 1.21F);
                            path2.e(0.44F, 0.33F, 1.06F, 0.24F, 1.38F, -0.2F);
                            path2.e(0.0F, -0.01F, 0.01F, -0.01F, 0.01F, -0.02F);
                            path2.e(0.33F, -0.44F, 0.24F, -1.06F, -0.2F, -1.38F);
                            path2.e(-0.53F, -0.4F, -1.09F, -0.82F, -1.61F, -1.21F);
                            path2.e(-0.44F, -0.33F, -1.06F, -0.23F, -1.39F, 0.21F);
                            path2.d(16.6F, 16.81F, 16.59F, 16.82F, 16.59F, 16.82F);
                            path2.c();
                            t1.d_2.a(builder, path2.a, fill2);
                            n1.p0_2 fill3 = new n1.p0_2(black);
                            h9.p path3 = a5.d_2.g(19.81F, 4.81F);
                            path3.e(0.0F, -0.01F, -0.01F, -0.01F, -0.01F, -0.02F);
                            path3.e(-0.33F, -0.44F, -0.95F, -0.53F, -1.38F, -0.2F);
                            path3.e(-0.53F, 0.4F, -1.1F, 0.82F, -1.62F, 1.22F);
                            path3.e(-0.44F, 0.33F, -0.52F, 0.95F, -0.19F, 1.38F);
                            path3.e(0.0F, 0.01F, 0.01F, 0.01F, 0.01F, 0.02F);
                            path3.e(0.33F, 0.44F, 0.94F, 0.53F, 1.38F, 0.2F);
                            path3.e(0.53F, -0.39F, 1.09F, -0.82F, 1.62F, -1.22F);
                            path3.d(20.05F, 5.87F, 20.13F, 5.25F, 19.81F, 4.81F);
                            path3.c();
                            t1.d_2.a(builder, path3.a, fill3);
                            n1.p0_2 fill4 = new n1.p0_2(black);
                            h9.p path4 = new h9.p(1);
                            path4.j(8.0F, 9.0F);
                            path4.f(4.0F);
                            path4.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path4.o(2.0F);
                            path4.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path4.g(1.0F);
                            path4.o(3.0F);
                            path4.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path4.g(0.0F);
                            path4.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path4.o(-3.0F);
                            path4.g(1.0F);
                            path4.i(5.0F, 3.0F);
                            path4.n(6.0F);
                            path4.h(8.0F, 9.0F);
                            path4.c();
                            t1.d_2.a(builder, path4.a, fill4);
                            n1.p0_2 fill5 = new n1.p0_2(black);
                            // The fifth path is given as an explicit list of t1 node objects
                            // instead of through an h9.p builder, ending with t1.h_2.b.
                            ArrayList list = new ArrayList<>(32);
                            list.add(new t1.l_2(15.5F, 12.0F));
                            list.add(new t1.o_2(0.0F, -1.33F, -0.58F, -2.53F, -1.5F, -3.35F));
                            list.add(new t1.t_2(6.69F));
                            list.add(new t1.i(14.92F, 14.53F, 15.5F, 13.33F, 15.5F, 12.0F));
                            list.add(t1.h_2.b);
                            t1.d_2.a(builder, list, fill5);
                            // Storing the result of builder.b() back into p9.d_2.p_2 is what makes
                            // later calls skip the construction; nothing in this class resets it.
                            sosIcon = builder.b();
                            p9.d_2.p_2 = sosIcon;
                        }
                        // SOS button, command code 10, taking config.sos as its fourth argument.
                        boolean sosEnabled = config.sos;
                        boolean sosChanged = composer.h(context) | composer.h(engine);
                        Object sosAction = composer.N();
                        if (sosChanged || sosAction == empty) {
                            sosAction = new CaneCommandAction(engine, context, 10);
                            composer.i0(sosAction);
                        }
                        // Unlike the other banners in this list, SOS passes true as the fifth
                        // argument and 25008 and 0 as the trailing constants.
                        CaneHomeScreenKt.MessageBanner(sosIcon, "呼救", "拐杖立刻响警报（真人出事才按）",
                                sosEnabled, true, (n8.a_2) sosAction, composer, 25008, 0);
                        p9.l_2.i(null, 0L, composer, 0);

                        // The radio button (code 11) and the assistant button (code 12) follow the
                        // same steps; the assistant banner is last, so no p9.l_2.i call follows
                        // it.
                        t1.e_2 radioIcon = n0.f_2.s();
                        boolean radioEnabled = config.radio;
                        boolean radioChanged = composer.h(context) | composer.h(engine);
                        Object radioAction = composer.N();
                        if (radioChanged || radioAction == empty) {
                            radioAction = new CaneCommandAction(engine, context, 11);
                            composer.i0(radioAction);
                        }
                        CaneHomeScreenKt.MessageBanner(radioIcon, "放电台", "开一个能一直听的台", radioEnabled,
                                false, (n8.a_2) radioAction, composer, 432, 16);
                        p9.l_2.i(null, 0L, composer, 0);

                        t1.e_2 assistantIcon = n0.d_2.B();
                        boolean assistantEnabled = config.assistant;
                        boolean assistantChanged = composer.h(context) | composer.h(engine);
                        Object assistantAction = composer.N();
                        if (assistantChanged || assistantAction == empty) {
                            assistantAction = new CaneCommandAction(engine, context, 12);
                            composer.i0(assistantAction);
                        }
                        CaneHomeScreenKt.MessageBanner(assistantIcon, "语音助手", "拉起实时对话，按住拐杖上的键就能说",
                                assistantEnabled, false, (n8.a_2) assistantAction, composer, 432, 16);
                        // Pairs with the b0 call above, and every path through this branch reaches
                        // it once.
                        composer.p(true);
                    } else {
                        // Reached when Q returns false: no action is read, created or stored.
                        composer.T();
                    }
                    return unit;
                }
            // Any variant other than 0. The column set-up repeats case 0 step for step, and only
            // the banners differ.
            default:
                {
                    s0.o_2 composer = (s0.o_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        s0.i1_2 locals = composer.l();
                        g1.p modifier = g1.a_2.c(modifierCompanion, composer);
                        f2.b0_2 nodeFactory = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(locals, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(modifier, f2.i.c, composer);

                        // When Q returns true, the test-tone banner (code 13) is emitted with
                        // config.testTone as its fourth argument, while the six banners after it
                        // appear only when their flag is true.
                        t1.e_2 testToneIcon = r5.c_2.s();
                        boolean testToneEnabled = config.testTone;
                        boolean testToneChanged = composer.h(context) | composer.h(engine);
                        Object testToneAction = composer.N();
                        if (testToneChanged || testToneAction == empty) {
                            testToneAction = new CaneCommandAction(engine, context, 13);
                            composer.i0(testToneAction);
                        }
                        CaneHomeScreenKt.MessageBanner(testToneIcon, "播放测试音", "听拐杖喇叭通不通",
                                testToneEnabled, false, (n8.a_2) testToneAction, composer, 432, 16);
                        // Each optional banner sits between a Y call with its own constant and
                        // p(false). The else branch uses a different constant and the same
                        // p(false), so one Y/p pair runs whichever way the flag goes; with
                        // testDownlink false, for example, Y(2098409913) and p(false) run before
                        // the caneMic check.
                        if (config.testDownlink) {
                            composer.Y(2098194649);
                            // The separator call sits inside the branch, so it runs only when a
                            // banner follows it.
                            p9.l_2.i(null, 0L, composer, 0);
                            t1.e_2 icon = r5.c_2.s();
                            boolean actionChanged = composer.h(context) | composer.h(engine);
                            Object action = composer.N();
                            if (actionChanged || action == empty) {
                                action = new CaneCommandAction(engine, context, 14);
                                composer.i0(action);
                            }
                            // The fourth argument is the literal true here because the flag has
                            // already decided whether the banner exists. The trailing constants
                            // are 3504 and 16 for all six optional banners.
                            CaneHomeScreenKt.MessageBanner(icon, "测下行通道", "发一段音频到拐杖（测 0xFFE2）", true,
                                    false, (n8.a_2) action, composer, 3504, 16);
                            composer.p(false);
                        } else {
                            composer.Y(2098409913);
                            composer.p(false);
                        }
                        // Codes 15 to 19 follow in order for caneMic, phoneMic, localFile,
                        // capturePhone and calibrate, and the two microphone banners both use the
                        // icon from n0.a_2.l().
                        if (config.caneMic) {
                            composer.Y(2098459203);
                            p9.l_2.i(null, 0L, composer, 0);
                            t1.e_2 icon = n0.a_2.l();
                            boolean actionChanged = composer.h(context) | composer.h(engine);
                            Object action = composer.N();
                            if (actionChanged || action == empty) {
                                action = new CaneCommandAction(engine, context, 15);
                                composer.i0(action);
                            }
                            CaneHomeScreenKt.MessageBanner(icon, "接收拐杖麦克风", "把拐杖听到的声音录下来", true, false,
                                    (n8.a_2) action, composer, 3504, 16);
                            composer.p(false);
                        } else {
                            composer.Y(2098664857);
                            composer.p(false);
                        }
                        if (config.phoneMic) {
                            composer.Y(2098715170);
                            p9.l_2.i(null, 0L, composer, 0);
                            t1.e_2 icon = n0.a_2.l();
                            boolean actionChanged = composer.h(context) | composer.h(engine);
                            Object action = composer.N();
                            if (actionChanged || action == empty) {
                                action = new CaneCommandAction(engine, context, 16);
                                composer.i0(action);
                            }
                            CaneHomeScreenKt.MessageBanner(icon, "用手机麦克风测试", "用手机说话，从拐杖放出来", true,
                                    false, (n8.a_2) action, composer, 3504, 16);
                            composer.p(false);
                        } else {
                            composer.Y(2098921785);
                            composer.p(false);
                        }
                        // The local-file banner (code 17) reuses the n0.f_2.s() icon that the
                        // radio banner in variant 0 uses.
                        if (config.localFile) {
                            composer.Y(2098973183);
                            p9.l_2.i(null, 0L, composer, 0);
                            t1.e_2 icon = n0.f_2.s();
                            boolean actionChanged = composer.h(context) | composer.h(engine);
                            Object action = composer.N();
                            if (actionChanged || action == empty) {
                                action = new CaneCommandAction(engine, context, 17);
                                composer.i0(action);
                            }
                            CaneHomeScreenKt.MessageBanner(icon, "播手机里的音频", "挑一个文件从拐杖放", true, false,
                                    (n8.a_2) action, composer, 3504, 16);
                            composer.p(false);
                        } else {
                            composer.Y(2099182681);
                            composer.p(false);
                        }
                        if (config.capturePhone) {
                            composer.Y(2099237272);
                            p9.l_2.i(null, 0L, composer, 0);
                            t1.e_2 icon = r5.c_2.s();
                            boolean actionChanged = composer.h(context) | composer.h(engine);
                            Object action = composer.N();
                            if (actionChanged || action == empty) {
                                action = new CaneCommandAction(engine, context, 18);
                                composer.i0(action);
                            }
                            CaneHomeScreenKt.MessageBanner(icon, "捕获手机音频", "把手机正在放的声音送进拐杖", true,
                                    false, (n8.a_2) action, composer, 3504, 16);
                            composer.p(false);
                        } else {
                            composer.Y(2099453497);
                            composer.p(false);
                        }
                        // Calibrate is the last optional banner, code 19; if all six flags are
                        // false, only the test-tone banner is emitted and p9.l_2.i is never called
                        // in this branch.
                        if (config.calibrate) {
                            composer.Y(2099504833);
                            p9.l_2.i(null, 0L, composer, 0);
                            t1.e_2 icon = r5.c_2.s();
                            boolean actionChanged = composer.h(context) | composer.h(engine);
                            Object action = composer.N();
                            if (actionChanged || action == empty) {
                                action = new CaneCommandAction(engine, context, 19);
                                composer.i0(action);
                            }
                            CaneHomeScreenKt.MessageBanner(icon, "校准传感器", "拐杖竖直静止一秒再点", true, false,
                                    (n8.a_2) action, composer, 3504, 16);
                            composer.p(false);
                        } else {
                            composer.Y(2099712409);
                            composer.p(false);
                        }
                        // Closes the node opened by b0 in this branch, after all six flag checks
                        // have run.
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    // Both branches of the switch return the same unit value whether or not
                    // anything was emitted.
                    return unit;
                }
        }
    }
}
