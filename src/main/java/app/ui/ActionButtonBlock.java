package app.ui;

/**
 * Restart lambda for Screens.SelectableButton. The argument passed in is ignored.
 */
public final class ActionButtonBlock implements n8.e_2 {
    public final a1.i modifier;
    public final float weight;
    public final n8.a_2 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;
    public final int flags;
    public ActionButtonBlock(a1.i modifier, float forLayoutHelper, n8.a_2 nullCompatEvaluate, boolean mutableState, boolean selectedSubscriptionKey, int iMin, int iMax) {
        super();
        this.modifier = modifier;
        this.weight = forLayoutHelper;
        this.onClick = nullCompatEvaluate;
        this.enabled = mutableState;
        this.selected = selectedSubscriptionKey;
        this.changedFlags = iMin;
        this.flags = iMax;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2)obj;
        ((java.lang.Number)obj2).intValue();
        // Here changedFlags (iMin) receives bit 0 before F, and flags (iMax) is passed through
        // unchanged as the last argument.
        int updatedFlags = s0.p.F(changedFlags | 1);
        Screens.SelectableButton(modifier, weight, onClick, enabled, selected, composer, updatedFlags, flags);
        return z7.n_2.a;
    }
}
