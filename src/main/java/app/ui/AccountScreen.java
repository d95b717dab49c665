package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import p0.o2_2;
import p0.p2_2;
import p0.q2_2;

/**
 * Two-argument composable body whose content is picked by caseIndex: 0 draws the whole account
 * form, any other value draws only the submit button. All the state holders are shared by
 * reference with the caller, so writes from the handlers built here show up wherever the same
 * states are read.
 */
public final class AccountScreen implements n8.e_2 {
    public final int caseIndex;
    public final y8.s_2 viewModel;
    public final Context context;
    public final n8.a_2 onLogin;
    public final s0.u0_2 busy;
    public final s0.u0_2 hasAccount;
    public final s0.u0_2 hintText;
    public final s0.u0_2 titleText;
    public final s0.u0_2 actionText;
    public final s0.u0_2 loading;
    public final s0.u0_2 errorText;
    public final s0.u0_2 showDialog;
    public AccountScreen(y8.s_2 viewModel, Context context, n8.a_2 onLogin, s0.u0_2 busy, s0.u0_2 hasAccount, s0.u0_2 hintText, s0.u0_2 mutableState, s0.u0_2 mutableState2, s0.u0_2 mutableState3, s0.u0_2 mutableState4, s0.u0_2 mutableState5, int i) {
        super();
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.context = context;
        this.onLogin = onLogin;
        this.busy = busy;
        this.hasAccount = hasAccount;
        this.hintText = hintText;
        this.titleText = mutableState;
        this.actionText = mutableState2;
        this.loading = mutableState3;
        this.errorText = mutableState4;
        this.showDialog = mutableState5;
    }
    /**
     * The two arguments are the composer and the changed-bits mask. The return value is always the
     * z7.n_2.a unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        z7.n_2 unit = z7.n_2.a;
        s0.f_2 empty = s0.k_2.a;
        boolean fallback = false;
        switch (caseIndex) {
            case 0: {
                // Account form: input fields, error text, submit button and mode links
                s0.o_2 composer = (s0.o_2) obj;
                int changedValue = ((java.lang.Number) obj2).intValue();
                // (changedValue & 3) != 2 is the force flag passed to Q. When Q returns false, T()
                // skips the group and nothing below runs.
                if (composer.Q(changedValue & 1, (changedValue & 3) != 2)) {
                    z.q_2 column = z.h_2.a;
                    // Vertical layout with a spacing of 12 between children, and g1.c_2.u as the
                    // horizontal alignment.
                    z.s_2 s_2Result = z.r_2.a(new z.e_2(12), g1.c_2.u, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    s0.i1_2 compositionLocal = composer.l();
                    g1.m_2 modMixed = g1.m_2.a;
                    g1.p then = g1.a_2.c(modMixed, composer);
                    f2.b0_2 adapter = f2.i.b;
                    // When the composer is inserting (S), a new node is created from the adapter.
                    // Otherwise the existing node is reused, so the setters below must run in the
                    // same order on every pass.
                    composer.b0();
                    if (composer.S) {
                        composer.k(adapter);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(s_2Result, f2.i.e, composer);
                    s0.p.D(compositionLocal, f2.i.d, composer);
                    f2.h_2 hH2 = f2.i.f;
                    // The composite hash is written only on insert or when the stored value
                    // differs, which avoids a write on each recomposition.
                    if ((composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash))) {
                        a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, hH2);
                    }
                    s0.p.D(then, f2.i.c, composer);
                    final s0.u0_2 mutableState2 = this.busy;
                    boolean isBusy = (Boolean) mutableState2.getValue();
                    final s0.u0_2 mutableState3 = this.hasAccount;
                    final s0.u0_2 mutableState4 = this.hintText;
                    // The extra hint field appears only when busy is true and readFlag(hasAccount)
                    // also holds.
                    if (isBusy && Screens.readFlag(mutableState3)) {
                        // Each branch opens its own keyed group and closes it, even when empty, so
                        // the group structure stays the same whichever branch runs.
                        composer.Y(-1863526538);
                        String name = (String)mutableState4.getValue();
                        g1.p pVarAlpha = z.b1_2.b(modMixed, 1.0f);
                        // Read the remembered handler and create it only on the first pass (empty
                        // sentinel). The same instance is then reused, and the index argument
                        // tells the handlers apart.
                        Object mutableState6 = composer.N();
                        if (mutableState6 == empty) {
                            mutableState6 = new app.permission.IndexedItemHandler(mutableState4, 2);
                            composer.i0(mutableState6);
                        }
                        p0.e1_2.a(name, (n8.c_2) mutableState6, pVarAlpha, false, null, Screens.hintTextLabel, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        composer.p(false);
                    } else {
                        composer.Y(-1863053881);
                        composer.p(false);
                    }
                    final s0.u0_2 mutableState7 = this.titleText;
                    String name = (String)mutableState7.getValue();
                    g0.t0_2 buttonShape = new g0.t0_2(4, 123);
                    g1.p pVarAlpha = z.b1_2.b(modMixed, 1.0f);
                    Object mutableState9 = composer.N();
                    if (mutableState9 == empty) {
                        mutableState9 = new app.permission.IndexedItemHandler(mutableState7, 3);
                        composer.i0(mutableState9);
                    }
                    p0.e1_2.a(name, (n8.c_2) mutableState9, pVarAlpha, false, null, Screens.titleTextLabel, null, false, null, buttonShape, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
                    final s0.u0_2 mutableState10 = this.actionText;
                    String name2 = (String)mutableState10.getValue();
                    v2.r_2 passwordTransformation = new v2.r_2();
                    g0.t0_2 buttonShape2 = new g0.t0_2(7, 115);
                    y8.s_2 viewModel = this.viewModel;
                    // The viewModel, context and callback checks are joined with | rather than ||,
                    // so every comparison runs on each pass. If any one differs, DoneKeyAction is
                    // rebuilt with the current values.
                    boolean hCMP2 = composer.h(viewModel);
                    Context h2 = this.context;
                    boolean hCMP3 = hCMP2 | composer.h(h2);
                    n8.a_2 loginCallback = this.onLogin;
                    boolean hCMP4 = hCMP3 | composer.f(loginCallback);
                    Object mutableState18 = composer.N();
                    final s0.u0_2 mutableState13 = this.loading;
                    final s0.u0_2 mutableState16 = this.errorText;
                    final s0.u0_2 mutableState17 = this.showDialog;
                    if (hCMP4 || mutableState18 == empty) {
                        mutableState18 = new KeyboardDoneAction((concurrent.CoroutineScope) viewModel, mutableState13, mutableState16, mutableState7, mutableState10, mutableState3, mutableState4, (app.functional.ActionCallback) loginCallback, h2, mutableState2, mutableState17);
                        composer.i0(mutableState18);
                    }
                    // DoneKeyAction is hooked into the keyboard actions of the actionText field,
                    // so the keyboard action on that field triggers the same kind of submit as the
                    // button.
                    g0.s0_2 keyboardActions = new g0.s0_2((n8.c_2) mutableState18, 62);
                    g1.p pVarAlpha1 = z.b1_2.b(modMixed, 1.0f);
                    Object mutableState11 = composer.N();
                    if (mutableState11 == empty) {
                        mutableState11 = new app.permission.IndexedItemHandler(mutableState10, 4);
                        composer.i0(mutableState11);
                    }
                    p0.e1_2.a(name2, (n8.c_2) mutableState11, pVarAlpha1, false, null, Screens.actionTextLabel, null, false, passwordTransformation, buttonShape2, keyboardActions, true, 0, 0, null, null, composer, 1573296, 12779520, 8142776);
                    // The showDialog field is shown only while busy is true.
                    if (((Boolean)mutableState2.getValue())) {
                        composer.Y(-1861675125);
                        String name3 = (String)mutableState17.getValue();
                        g1.p pVarAlpha2 = z.b1_2.b(modMixed, 1.0f);
                        Object mutableState15 = composer.N();
                        if (mutableState15 == empty) {
                            mutableState15 = new app.permission.IndexedItemHandler(mutableState17, 5);
                            composer.i0(mutableState15);
                        }
                        p0.e1_2.a(name3, (n8.c_2) mutableState15, pVarAlpha2, false, null, Screens.showDialogLabel, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        composer.p(false);
                    } else {
                        composer.Y(-1861314905);
                        composer.p(false);
                    }
                    // Error text is drawn only when it is non-empty, in the error colour at font
                    // size 13. An empty string hides it.
                    if (((String)mutableState16.getValue()).length() > 0) {
                        composer.Y(-1861230027);
                        String nameExpandBlock = (String)mutableState16.getValue();
                        q2.n0_2 textStyleProvider = ui.theme.TypographyDefaults.withFontSize(((p2_2) composer.j(q2_2.a)).l, 13);
                        o2_2.b(nameExpandBlock, null, ui.theme.AppColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleProvider, composer, 384, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.Y(-1861002425);
                        composer.p(false);
                    }
                    // Label priority: loading wins, then readFlag(hasAccount), then busy, with the
                    // last string as the fallback.
                    String name4 = ((Boolean)mutableState13.getValue()) ? "\u7b49\u4e00\u4e0b\u2026" : (Screens.readFlag(mutableState3) ? "\u52a0\u8fdb\u53bb" : (((Boolean)mutableState2.getValue()) ? "\u5efa\u597d\u4e86\uff0c\u5f00\u59cb\u7528" : "\u767b\u5f55"));
                    // The button is disabled for as long as loading is true, which blocks a second
                    // submit.
                    boolean enabled = !(Boolean) mutableState13.getValue();
                    g1.p pVarAlpha3 = z.b1_2.b(modMixed, 1.0f);
                    // Same rebuild rule as DoneKeyAction: a change to any of the three captured
                    // values creates a new SubmitAction.
                    boolean hCMP5 = composer.h(viewModel) | composer.h(h2) | composer.f(loginCallback);
                    Object mutableState19 = composer.N();
                    if (hCMP5 || mutableState19 == empty) {
                        mutableState19 = new FirstRunLauncher(viewModel, mutableState13, mutableState16, mutableState7, mutableState10, mutableState3, mutableState4, loginCallback, h2, mutableState2, mutableState17);
                        composer.i0(mutableState19);
                    }
                    app.norvonia.support.CommonWidgets.PrimaryButton(name4, pVarAlpha3, null, enabled, (n8.a_2)mutableState19, composer, 48, 4);
                    // The first link's text depends on busy first and then on
                    // readFlag(hasAccount).
                    String name5 = !((Boolean)mutableState2.getValue()) ? "\u7b2c\u4e00\u6b21\u7528\uff1f\u70b9\u8fd9\u91cc\u5efa\u8d26\u53f7" : (Screens.readFlag(mutableState3) ? "\u81ea\u5df1\u5efa\u4e00\u4e2a\u5bb6\uff1f\u70b9\u8fd9\u91cc" : "\u5bb6\u91cc\u4eba\u5df2\u7ecf\u5efa\u597d\u5bb6\u4e86\uff1f\u70b9\u8fd9\u91cc");
                    s0.p2_2 typographyLocal = q2_2.a;
                    q2.n0_2 bodyStyle = ((p2_2) composer.j(typographyLocal)).l;
                    u2.k_2 linkWeight = u2.k_2.l;
                    q2.n0_2 textStyle4 = ui.theme.TypographyDefaults.withFontSizeAndWeight(bodyStyle, 13, linkWeight);
                    long textColor = ui.theme.AppColors.primary;
                    g1.p pVarClickable = z.b_2.o(z.b1_2.b(modMixed, 1.0f), 0.0f, 2, 0.0f, 0.0f, 13);
                    Object interactionSource = composer.N();
                    x.k_2 clickSource = (x.k_2) (interactionSource == empty ? s.t0_2.i(composer) : interactionSource);
                    // The two ModeToggle instances share the same states and are told apart only
                    // by the last argument, 0 or 1. Each is created once and then remembered.
                    Object toggle = composer.N();
                    if (toggle == empty) {
                        toggle = new ModeToggle(mutableState2, mutableState3, mutableState16, 0);
                        composer.i0(toggle);
                    }
                    o2_2.b(name5, u.k_2.g(pVarClickable, clickSource, null, false, null, (n8.a_2) toggle, 28), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 384, 0, 131064);
                    String name6 = ((Boolean)mutableState2.getValue()) ? "\u7528\u8fc7\u8fd9\u4e2a App \u4e86\uff1f\u70b9\u8fd9\u91cc\u767b\u5f55" : "\u56de\u5230\u5efa\u8d26\u53f7";
                    q2.n0_2 textStyleBlock = ui.theme.TypographyDefaults.withFontSizeAndWeight(((p2_2) composer.j(typographyLocal)).l, 13, linkWeight);
                    long itemBackground = ui.theme.AppColors.textSecondary;
                    g1.p pVarClickable2 = z.b1_2.b(modMixed, 1.0f);
                    Object interactionSource2 = composer.N();
                    x.k_2 clickSource2 = (x.k_2) (interactionSource2 == empty ? s.t0_2.i(composer) : interactionSource2);
                    Object toggle2 = composer.N();
                    if (toggle2 == empty) {
                        toggle2 = new ModeToggle(mutableState2, mutableState3, mutableState16, 1);
                        composer.i0(toggle2);
                    }
                    o2_2.b(name6, u.k_2.g(pVarClickable2, clickSource2, null, false, null, (n8.a_2) toggle2, 28), itemBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleBlock, composer, 384, 0, 131064);
                    // p(true) closes the column node opened above.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                // Submit button only
                s0.o_2 composer = (s0.o_2) obj;
                int changedValue = ((java.lang.Number) obj2).intValue();
                // The condition works out the same as in case 0, because fallback is false.
                if (composer.Q(changedValue & 1, (changedValue & 3) != 2 ? true : fallback)) {
                    y8.s_2 viewModel2 = this.viewModel;
                    boolean hCMP5 = composer.h(viewModel2);
                    Context h3 = this.context;
                    boolean hCMP6 = hCMP5 | composer.h(h3);
                    n8.a_2 loginCallback2 = this.onLogin;
                    boolean hCMP7 = hCMP6 | composer.f(loginCallback2);
                    Object mutableState26 = composer.N();
                    // The standalone submit button follows the same rebuild rule on viewModel,
                    // context and callback.
                    if (hCMP7 || mutableState26 == empty) {
                        FirstRunLauncher submitAction = new FirstRunLauncher(viewModel2, this.busy, h3, this.hasAccount, this.hintText, loginCallback2, this.titleText, this.actionText, this.loading, this.errorText, this.showDialog);
                        composer.i0(submitAction);
                        mutableState26 = submitAction;
                    }
                    p0.q1_2.e((n8.a_2)mutableState26, null, false, null, null, null, Screens.submitButtonContent, composer, 805306368);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
