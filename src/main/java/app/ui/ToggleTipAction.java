/*
 * Flips one of two boolean state holders depending on mode, then always clears textState to an
 * empty string.
 */
package app.ui;

public final class ToggleTipAction implements n8.a_2 {
    public final int mode;
    public final s0.u0_2 otherState;
    public final s0.u0_2 textState;
    public final s0.u0_2 visibleState;

    public ToggleTipAction(s0.u0_2 visibleState, s0.u0_2 otherState, s0.u0_2 textState, int mode) {
        this.mode = mode;
        this.visibleState = visibleState;
        this.otherState = otherState;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        // In mode 0, a call while hidden only sets visibleState; calls while visible toggle
        // otherState. Mode 1 toggles visibleState and, when that makes it true, resets otherState;
        // for example, false to true clears otherState.
        if (this.mode == 0) {
            if ((Boolean) this.visibleState.getValue()) {
                this.otherState.setValue(!CaneHomeScreenKt.readBoolean(this.otherState));
            } else {
                this.visibleState.setValue(Boolean.TRUE);
            }
        } else {
            this.visibleState.setValue(!(Boolean) this.visibleState.getValue());
            if ((Boolean) this.visibleState.getValue()) {
                this.otherState.setValue(Boolean.FALSE);
            }
        }
        this.textState.setValue("");
        return z7.n_2.a;
    }
}
