/*
 * A no-argument action that passes its stored PermissionItem to the stored one-argument callback
 * and returns the shared unit value. SetupStatusContent builds one per clickable control: mode 0
 * for the settings button and mode 1 for the confirm button. Both modes take the same path.
 */
package app.permission;

// Function0 lambda that hands the permission item to its callback.
public final class InvokeCallbackAction implements n8.a_2 {
    public final int mode;
    public final n8.c_2 callback;
    public final PermissionItem item;
    public InvokeCallbackAction(n8.c_2 callback, PermissionItem item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }
    @Override public final Object a() {
        switch (this.mode) {
            case 0:
                this.callback.d(this.item);
                return z7.n_2.a;
            default:
            this.callback.d(this.item);
            return z7.n_2.a;
        }
    }
}
