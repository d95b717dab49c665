// Kotlin hand-ons for the renamed Compose stubs of the alarm and chat lists (width and size bounds, a shape
// rounded per corner): the real calls with Dp parameters.
@file:JvmName("AlarmListHandOns")

package s0

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** widthIn(max = max dp). */
fun widthIn(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

/** sizeIn(minWidth, minHeight, maxWidth, maxHeight) in dp; NaN stands for Dp.Unspecified. */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp. */
fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
