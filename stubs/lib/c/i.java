// androidx.activity.result.ActivityResultLauncher under its minified name: holds the real launcher;
// a(input) is launch(input).
package c;

import androidx.activity.result.ActivityResultLauncher;

public class i {
    public final ActivityResultLauncher launcher;

    public i(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
