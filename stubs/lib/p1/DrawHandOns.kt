// Kotlin hand-ons for the renamed drawing stubs (p1.*, n1.*, h6.g_2): the real calls whose parameters
// are inline classes (Color, Offset, Size, Dp), with the values packed in longs as the stubs hold them.
@file:JvmName("DrawHandOns")

package p1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private fun color(value: Long) = Color(value.toULong())

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

fun copyAlpha(alpha: Float, value: Long): Long = color(value).copy(alpha = alpha).value.toLong()

fun sweepGradient(colors: LongArray): Brush = Brush.sweepGradient(colors.map { color(it) })

fun radialGradient(colors: LongArray, center: Long, radius: Float): Brush =
    Brush.radialGradient(colors.map { color(it) }, offset(center), radius)

/**
 * Path effects cannot be passed in, so Stroke keeps its null default; cap and join come in as
 * ints, and any code other than 1 or 2 gives Butt or Miter.
 */
fun stroke(width: Float, miter: Float, cap: Int, join: Int): Stroke = Stroke(
    width, miter,
    when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
)

fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long) =
    scope.drawCircle(brush, radius, offset(center))

fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) =
    scope.drawCircle(color(color), radius, offset(center), style = style)

fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle) {
    val o = offset(size)
    scope.drawRect(brush, offset(topLeft), Size(o.x, o.y), alpha, style)
}

fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) {
    val s = offset(size)
    val r = offset(cornerRadius)
    scope.drawRoundRect(color(color), offset(topLeft), Size(s.x, s.y), androidx.compose.ui.geometry.CornerRadius(r.x, r.y), style)
}
