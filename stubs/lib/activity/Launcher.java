// androidx.activity.result.ActivityResultLauncher under a readable name (the same launcher as c.i).
package activity;

import androidx.activity.result.ActivityResultLauncher;

public class Launcher extends c.i {
    public Launcher(ActivityResultLauncher launcher) {
        super(launcher);
    }
}
