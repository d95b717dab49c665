/*
 * Writes a value into one MutableState each time it is invoked, with variant choosing the value:
 * true, false, null, the Integer 2 or the string "mode". Any variant without its own case advances
 * an integer counter held in the state instead.
 */
package app.permission;

import app.functional.ActionCallback;

import app.util.lazy.Unit;

import runtime.MutableState;

public final class CaneStateSetter implements ActionCallback {
    /**
     * The state object itself is held, so each invoke writes into the caller's state rather than a
     * local value.
     */
    public final MutableState state;
    public final int variant;

    public CaneStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // app.functional.ActionCallback
    public final Object invoke() {
        // Mapping: 0 writes 2; 1, 3, 22 and 24 write null; 2, 5, 12, 13, 20, 21 and 27 write true;
        // 23 writes "mode"; 4, 6 to 11, 14 to 19, 25, 26 and 28 write false. Each call overwrites
        // whatever the state held before.
        switch (this.variant) {
            case 0:
                // The Integer 2 is also the top of the range that the default branch cycles
                // through.
                this.state.setValue(2);
                break;
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(null);
                break;
            case 23:
                this.state.setValue("mode");
                break;
            case 24:
                this.state.setValue(null);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            // Any variant without its own case, for example 29 or -1, takes this branch.
            default: {
                // Cycles the value through 0, 1 and 2.
                MutableState state = this.state;
                // The state must hold a Number: null throws NullPointerException at intValue, and
                // any other type throws ClassCastException. Starting from 0, 1 or 2, the result
                // stays in range, and 2 goes to 0. A negative start stays negative, for example -2
                // gives -1, because Java's % keeps the dividend's sign.
                state.setValue((((Number) state.getValue()).intValue() + 1) % 3);
                break;
            }
        }
        return Unit.instance;
    }
}
