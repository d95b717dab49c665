// Kotlin hand-ons of the bind screen's renamed Compose stubs (ContentDefaults): the real calls whose
// parameters are inline classes (Dp, Color, StartOffset) or composable content, so that the Java stubs reach them.
@file:JvmName("BindScreenHandOns")

package s0

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** heightIn(min, max) in dp; NaN is Dp.Unspecified. */
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

/** tween(duration) with [easing], FastOutSlowIn when null. */
fun tween(duration: Int, easing: Easing?): TweenSpec<Float> = tween(duration, easing = easing ?: FastOutSlowInEasing)

fun infiniteRepeatable(spec: DurationBasedAnimationSpec<Float>, mode: RepeatMode): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(spec, mode)

@Composable
fun rememberInfinite(label: String): InfiniteTransition = rememberInfiniteTransition(label)

@Composable
fun animateFloat(transition: InfiniteTransition, from: Float, to: Float, spec: InfiniteRepeatableSpec<Float>, label: String): State<Float> =
    transition.animateFloat(from, to, spec, label)

@Composable
fun animatedVisibility(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String,
                       content: @Composable AnimatedVisibilityScope.() -> Unit) =
    AnimatedVisibility(visible, modifier, enter, exit, label, content)

/** AlertDialog; a null shape and a 0 container colour keep the defaults. */
@Composable
fun alertDialog(onDismiss: () -> Unit, confirm: @Composable () -> Unit, modifier: Modifier, dismiss: (@Composable () -> Unit)?,
                title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, shape: Shape?, containerColor: Long) =
    AlertDialog(onDismiss, confirm, modifier, dismiss, null, title, text, shape ?: AlertDialogDefaults.shape,
        if (containerColor == 0L) AlertDialogDefaults.containerColor else color(containerColor))

@Composable
fun lazyColumn(modifier: Modifier, arrangement: Arrangement.Vertical, content: LazyListScope.() -> Unit) =
    LazyColumn(modifier, verticalArrangement = arrangement, content = content)
