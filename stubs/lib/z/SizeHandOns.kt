// Kotlin hand-on for z.b1_2: Modifier.defaultMinSize, whose Dp parameters are inline classes.
@file:JvmName("SizeHandOns")

package z

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
