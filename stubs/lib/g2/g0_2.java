// androidx.compose.ui.platform.AndroidComposeView_androidKt (j = the "debug.layout" system property
// that turns on layout bounds) under its minified name.
package g2;

public final class g0_2 {
    private g0_2() {
    }

    public static boolean j() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (Boolean) properties.getMethod("getBoolean", String.class, boolean.class).invoke(null, "debug.layout", false);
        } catch (Exception e) {
            return false;
        }
    }
}
