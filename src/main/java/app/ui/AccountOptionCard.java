package app.ui;

/**
 * Restart lambda that runs Screens.AccountOptionCard again with the captured arguments. The
 * changed value passed in is ignored.
 */
public final class AccountOptionCard implements n8.e_2 {
    public final t1.e_2 model;
    public final java.lang.String title;
    public final java.lang.String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final n8.a_2 onClick;
    public final int flags;
    public final int changedFlags;
    public AccountOptionCard(t1.e_2 model, java.lang.String nameTabSetup, java.lang.String nameBackupSetup, boolean mutableState, boolean selectedSubscriptionKey, n8.a_2 nullCompatEvaluate, int iMin, int iMax) {
        super();
        this.model = model;
        this.title = nameTabSetup;
        this.subtitle = nameBackupSetup;
        this.enabled = mutableState;
        this.selected = selectedSubscriptionKey;
        this.onClick = nullCompatEvaluate;
        this.flags = iMin;
        this.changedFlags = iMax;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.o_2 obj5 = (s0.o_2)obj;
        ((java.lang.Number)obj2).intValue();
        // Sets bit 0, the bit the composable bodies pass to Q, before F converts the flags. Flags
        // and changedFlags follow the constructor order iMin and iMax.
        int updatedFlags = s0.p.F(flags | 1);
        Screens.AccountOptionCard(model, title, subtitle, enabled, selected, onClick, obj5, updatedFlags, changedFlags);
        return z7.n_2.a;
    }
}
