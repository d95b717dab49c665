// androidx.navigation.NavOptionsBuilder under its minified name: the fields the inlined builders set
// (b launchSingleTop, c restoreState, d popUpToId, e saveState of the pop-up); applyTo hands them on to
// the real builder.
package w4;

import androidx.navigation.NavOptionsBuilder;

public final class w_2 {
    public final b4.t_2 a = new b4.t_2();

    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;

    void applyTo(NavOptionsBuilder options) {
        options.setLaunchSingleTop(b);
        options.setRestoreState(c);
        if (d != -1) {
            boolean saveState = e;
            options.popUpTo(d, popUpTo -> {
                popUpTo.setSaveState(saveState);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
