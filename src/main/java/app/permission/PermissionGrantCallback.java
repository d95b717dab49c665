/*
 * Adapts the handler held in callback to a one-argument callback: the incoming object is cast to a
 * String array, forwarded to callback.a, and the shared unit value is returned.
 * PermissionItemClickListener creates it with mode 2 around the activity's permissionsLauncher,
 * and every mode forwards the array the same way.
 */
package app.permission;

// Function1 lambda that hands the requested permission array to the callback.
public final class PermissionGrantCallback implements n8.c_2 {
    public final int mode;
    public final c.i callback;
    public PermissionGrantCallback(c.i handler, int mode) { this.mode = mode; this.callback = handler; }
    @Override public final Object d(Object o) {
        // An argument that is not a String array fails here with ClassCastException before the
        // mode is looked at.
        String[] perms = (String[]) o;
        switch (this.mode) {
            case 0:
                this.callback.a(perms);
                break;
            case 1:
                this.callback.a(perms);
                break;
            case 2:
                this.callback.a(perms);
                break;
            case 3:
                this.callback.a(perms);
                break;
            case 4:
                this.callback.a(perms);
                break;
            default:
                this.callback.a(perms);
                break;
        }
        return z7.n_2.a;
    }
}
