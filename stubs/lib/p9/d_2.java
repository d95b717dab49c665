// kotlin.io.FilesKt (readBytes, writeBytes, readLines), CoroutineContext.plus and icon getters (p, r, k, q) under a minified name that R8
// shares among them; E is androidx.activity.compose rememberLauncherForActivityResult, its launcher
// remembered as an activity.Launcher (c.i).
package p9;

import java.io.File;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    public static CoroutineContext A(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static byte[] C(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static List<String> D(File file) {
        return kotlin.io.FilesKt.readLines(file, kotlin.text.Charsets.UTF_8);
    }

    public static void Q(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static c.i E(androidx.activity.result.contract.ActivityResultContract contract, n8.c_2 onResult, s0.o_2 composer) {
        androidx.activity.result.ActivityResultLauncher real = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult, composer.c, 0);
        Object remembered = composer.c.rememberedValue();
        if (!(remembered instanceof activity.Launcher) || ((activity.Launcher) remembered).launcher != real) {
            remembered = new activity.Launcher(real);
            composer.c.updateRememberedValue(remembered);
        }
        composer.r();
        return (c.i) remembered;
    }

    private static t1.e_2 arrow;
    private static t1.e_2 oneTap;

    /** The forward arrow icon (AutoMirrored.Rounded.ArrowForward), built once. */
    public static t1.e_2 k() {
        if (arrow == null) {
            arrow = new t1.e_2(androidx.compose.material.icons.automirrored.rounded.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE));
        }
        return arrow;
    }

    /** The one-tap icon (Rounded.Done), built once. */
    public static t1.e_2 q() {
        if (oneTap == null) {
            oneTap = new t1.e_2(androidx.compose.material.icons.rounded.DoneKt.getDone(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return oneTap;
    }

    /** Icons.Rounded.Home. */
    public static t1.e_2 p() {
        return new t1.e_2(androidx.compose.material.icons.rounded.HomeKt.getHome(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Outlined.Person. */
    public static t1.e_2 r() {
        return new t1.e_2(androidx.compose.material.icons.outlined.PersonKt.getPerson(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
    /** The Rounded.Download icon, cached by the code that builds it. */
    public static t1.e_2 r;

    /** The cached Rounded.Campaign icon of the engine page's SOS row (built by its first user). */
    public static t1.e_2 p_2;

    private static t1.e_2 back;

    /** The back arrow icon (AutoMirrored.Rounded.ArrowBack), built once. */
    public static t1.e_2 j() {
        if (back == null) {
            back = new t1.e_2(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE));
        }
        return back;
    }
}
