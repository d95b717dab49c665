package app.ui;

/**
 * The account form's two mode links. Kind 0 ("第一次用？点这里建账号" / "自己建一个家？…" / "家里人已经建好家了？…")
 * switches login to register, and in register mode switches joining a family on and off; kind 1
 * ("用过这个 App 了？点这里登录" / "回到建账号") switches between register and login. Each clears the error.
 */
public final class ModeToggle implements n8.a_2 {
    public final s0.u0_2 registerMode;
    public final s0.u0_2 joinFamily;
    public final s0.u0_2 errorText;
    public final int kind;

    public ModeToggle(s0.u0_2 registerMode, s0.u0_2 joinFamily, s0.u0_2 errorText, int kind) {
        this.registerMode = registerMode;
        this.joinFamily = joinFamily;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public Object a() {
        boolean register = (Boolean) registerMode.getValue();
        if (kind == 0 && register) {
            joinFamily.setValue(!(Boolean) joinFamily.getValue());
        } else {
            registerMode.setValue(kind == 0 || !register);
            joinFamily.setValue(Boolean.FALSE);
        }
        errorText.setValue("");
        return z7.n_2.a;
    }
}
