// The dialog width bounds of androidx.compose.material3's AlertDialog (DialogMinWidth, DialogMaxWidth) in dp.
package material;

public final class DpDefaults {
    public static final float start = 280;
    public static final float end = 560;

    private DpDefaults() {
    }
}
