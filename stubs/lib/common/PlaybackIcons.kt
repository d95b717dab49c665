// The material "Stop", "PlayArrow" and "Pause" icons (material-icons-extended, not on the class path)
// as plain filled shapes: a square, a triangle and two bars on the 24-unit icon grid; the bullet dot
// (Rounded.Circle) beside them.
@file:JvmName("PlaybackIcons")

package common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private fun icon(name: String, vararg shapes: FloatArray): ImageVector {
    val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    for (points in shapes) {
        builder.path(fill = SolidColor(Color.Black)) {
            moveTo(points[0], points[1])
            var i = 2
            while (i < points.size) {
                lineTo(points[i], points[i + 1])
                i += 2
            }
            close()
        }
    }
    return builder.build()
}

val stopIcon: ImageVector by lazy { icon("Filled.Stop", floatArrayOf(6f, 6f, 18f, 6f, 18f, 18f, 6f, 18f)) }

val playIcon: ImageVector by lazy { icon("Filled.PlayArrow", floatArrayOf(8f, 5f, 19f, 12f, 8f, 19f)) }

val pauseIcon: ImageVector by lazy {
    icon("Filled.Pause", floatArrayOf(6f, 5f, 10f, 5f, 10f, 19f, 6f, 19f), floatArrayOf(14f, 5f, 18f, 5f, 18f, 19f, 14f, 19f))
}

/** A bullet dot: a filled circle of radius 4 in the middle of the grid. */
val bulletIcon: ImageVector by lazy {
    ImageVector.Builder("Rounded.Circle", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(12f, 8f)
        arcTo(4f, 4f, 0f, true, true, 12f, 16f)
        arcTo(4f, 4f, 0f, true, true, 12f, 8f)
        close()
    }.build()
}
