package retry;

/**
 * The "still wanted" check a voice turn hands to IntentDispatch with its reply. Kind 5 is the
 * cane's voice link, whose turns are never withdrawn once heard, so it always answers true.
 */
public final class RetryBudget implements n8.a_2 {
    public final int kind;

    public RetryBudget(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Boolean.TRUE;
    }
}
