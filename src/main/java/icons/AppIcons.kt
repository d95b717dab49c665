package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Build

/** The app's icons as the renamed ImageVector (t1.e_2), built once. */
object AppIcons {
    private val device by lazy { t1.e_2(Icons.Rounded.Build) }

    /** The device card's icon (a tool: the cane as a device). */
    @JvmStatic
    fun deviceIcon(): t1.e_2 = device
}
