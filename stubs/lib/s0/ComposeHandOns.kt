// Kotlin hand-ons for the renamed Compose stubs: the real calls whose parameters are inline classes
// (Dp, Color, TextUnit) or whose names are mangled, so that the Java stubs can reach them.
@file:JvmName("ComposeHandOns")

package s0

import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A packed 0 becomes Color.Unspecified, though 0 is Color.Transparent's value in Compose, so
 * color(transparent()) and solidColor(0) give Unspecified, not transparent.
 */
fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

fun colorValue(color: Color): Long = color.value.toLong()

fun black(): Long = colorValue(Color.Black)

fun white(): Long = colorValue(Color.White)

fun transparent(): Long = colorValue(Color.Transparent)

fun textStyle(color: Long, fontSize: Long, weight: FontWeight?, letterSpacing: Long, lineHeight: Long,
              lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?): TextStyle =
    TextStyle(color = color(color), fontSize = if (fontSize == 0L) TextUnit.Unspecified else unpack(fontSize), fontWeight = weight,
        letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else unpack(letterSpacing),
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else unpack(lineHeight), lineHeightStyle = lineHeightStyle)

fun lineHeightStyle(trim: Int): androidx.compose.ui.text.style.LineHeightStyle =
    androidx.compose.ui.text.style.LineHeightStyle(androidx.compose.ui.text.style.LineHeightStyle.Alignment.Center, when (trim) {
        1 -> androidx.compose.ui.text.style.LineHeightStyle.Trim.FirstLineTop
        2 -> androidx.compose.ui.text.style.LineHeightStyle.Trim.LastLineBottom
        3 -> androidx.compose.ui.text.style.LineHeightStyle.Trim.Both
        else -> androidx.compose.ui.text.style.LineHeightStyle.Trim.None
    })

/**
 * Needs at least 27 entries, else it throws; a 0 entry sets that role to Color.Unspecified rather
 * than the light default, and roles after outline, such as outlineVariant and scrim, keep the
 * library defaults.
 */
fun lightColors(c: LongArray): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme(
    primary = color(c[0]), onPrimary = color(c[1]), primaryContainer = color(c[2]), onPrimaryContainer = color(c[3]),
    inversePrimary = color(c[4]), secondary = color(c[5]), onSecondary = color(c[6]), secondaryContainer = color(c[7]),
    onSecondaryContainer = color(c[8]), tertiary = color(c[9]), onTertiary = color(c[10]), tertiaryContainer = color(c[11]),
    onTertiaryContainer = color(c[12]), background = color(c[13]), onBackground = color(c[14]), surface = color(c[15]),
    onSurface = color(c[16]), surfaceVariant = color(c[17]), onSurfaceVariant = color(c[18]), surfaceTint = color(c[19]),
    inverseSurface = color(c[20]), inverseOnSurface = color(c[21]), error = color(c[22]), onError = color(c[23]),
    errorContainer = color(c[24]), onErrorContainer = color(c[25]), outline = color(c[26]))

fun unspecified(): Long = colorValue(Color.Unspecified)

/**
 * With stops, zip pairs stops and colours by index and silently drops the surplus of the longer
 * list.
 */
fun linearGradient(colors: LongArray, stops: List<Float>?, start: Long, end: Long): Brush {
    val startOffset = androidx.compose.ui.geometry.Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()))
    val endOffset = androidx.compose.ui.geometry.Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()))
    val list = colors.map { color(it) }
    return if (stops == null) Brush.linearGradient(list, startOffset, endOffset)
    else Brush.linearGradient(*stops.zip(list).toTypedArray(), start = startOffset, end = endOffset)
}

fun verticalGradient(colors: LongArray): Brush = Brush.verticalGradient(colors.map { color(it) })

fun background(modifier: Modifier, brush: Brush, shape: Shape?): Modifier =
    modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)

fun solidColor(value: Long): Brush = SolidColor(color(value))

fun background(modifier: Modifier, value: Long, shape: Shape): Modifier = modifier.background(color(value), shape)

fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(BorderStroke(width.dp, brush), shape)

fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = label, onClick = onClick)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/**
 * Every vector built here is 24 by 24 dp with a 24 by 24 viewport, while the real Builder takes
 * these sizes as arguments.
 */
fun imageVectorBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = autoMirror)

/**
 * Only the fill reaches addPath; stroke, alphas and fill type keep the library defaults.
 */
fun addPath(builder: ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(pathData = nodes, fill = fill)

fun textStyle(fontSize: Long, weight: FontWeight?, color: Long, lineHeight: Long): TextStyle =
    TextStyle(color = color(color), fontSize = if (fontSize == 0L) TextUnit.Unspecified else unpack(fontSize),
        fontWeight = weight, lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else unpack(lineHeight))

fun copyStyle(style: TextStyle, fontSize: Long, weight: FontWeight?, color: Long, lineHeight: Long): TextStyle =
    style.copy(color = if (color == 0L) style.color else color(color), fontSize = if (fontSize == 0L) style.fontSize else unpack(fontSize),
        fontWeight = weight ?: style.fontWeight, lineHeight = if (lineHeight == 0L) style.lineHeight else unpack(lineHeight))

private fun unpack(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        0x200000000L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/** The R8-shortened material3 Text: values left at 0, false or null take the real defaults. */
@Composable
fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
         lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: TextStyle?) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = color(color),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else unpack(fontSize),
        fontWeight = fontWeight,
        letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else unpack(letterSpacing),
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else unpack(lineHeight),
        overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow.valueOf(overflow),
        maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines == 0) 1 else minLines,
        style = style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}

private fun TextOverflow.Companion.valueOf(value: Int): TextOverflow = when (value) {
    2 -> Ellipsis
    3 -> Visible
    else -> Clip
}

/**
 * A tint of 0 becomes Color.Unspecified, which material3 Icon draws with no tint, while leaving
 * tint out there uses LocalContentColor.
 */
@Composable
fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long) {
    Icon(vector, description, modifier ?: Modifier, color(tint))
}

@Composable
fun textButton(onClick: () -> Any?, modifier: Modifier?, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    androidx.compose.material3.TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier, content = content)
}

@Composable
fun iconButton(onClick: () -> Any?, modifier: Modifier?, content: @Composable () -> Unit) {
    androidx.compose.material3.IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, content = content)
}

/** AnimatedContent for s.h_2.a: the spec sees the scope as s.q_2 and returns s.a0_2 (a fade when null). */
@Composable
fun animatedContent(target: Any?, modifier: Modifier, transitionSpec: ((Any?) -> Any?)?, alignment: androidx.compose.ui.Alignment?,
                    label: String?, content: app.persistent.ComposeLambda) {
    // A null spec gives a plain fadeIn togetherWith fadeOut, not the library's default, which also
    // scales the entering content in.
    androidx.compose.animation.AnimatedContent(target, modifier,
        transitionSpec = {
            if (transitionSpec == null) androidx.compose.animation.fadeIn() togetherWith androidx.compose.animation.fadeOut()
            else (transitionSpec(s.q_2(this)) as s.a0_2).a
        },
        contentAlignment = alignment ?: androidx.compose.ui.Alignment.TopStart, label = label ?: "AnimatedContent") { state ->
        content.a.invoke(this, state, androidx.compose.runtime.currentComposer, 0)
    }
}

/** Box(modifier) with no content. */
@Composable
fun box(modifier: Modifier) {
    androidx.compose.foundation.layout.Box(modifier)
}

fun cacheSize(scope: androidx.compose.ui.draw.CacheDrawScope): Long =
    (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

fun createOutline(shape: Shape, size: Long, direction: androidx.compose.ui.unit.LayoutDirection,
                  density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline =
    shape.createOutline(androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), direction, density)

fun drawOutline(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, brush: Brush) =
    scope.drawOutline(outline, brush)

@Suppress("unused")
private val keepDp: Dp = 0.dp
