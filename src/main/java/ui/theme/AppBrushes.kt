package ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Page and hero backgrounds of the Kotlin screens. */
object AppBrushes {
    val pageBackground = Brush.verticalGradient(listOf(Color(0xFFF0F5F8), Color(0xFFFFFFFF)))
    val heroGradient = Brush.verticalGradient(listOf(Color(0xFF0E7C86), Color(0xFF0B5E7A)))
}

/** The style at [size] sp, with [weight] when given. */
fun TextStyle.withSize(size: Int, weight: FontWeight? = null): TextStyle =
    copy(fontSize = size.sp, fontWeight = weight ?: fontWeight)
