package ui.dimens

import androidx.compose.ui.unit.dp

/** Spacing of the Kotlin screens. */
object Dimens {
    val pageHorizontal = 20.dp
    val heroTop = 16.dp
    val barVertical = 12.dp

    /** Space under a page header row (dp). */
    @JvmField
    val SPACING = 16f
}
