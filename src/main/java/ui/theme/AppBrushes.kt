package ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Page and hero backgrounds of the Kotlin screens. */
object AppBrushes {
    val pageBackground = Brush.verticalGradient(listOf(Color(0xFFF3FAF8), Color(0xFFE6F2EF)))
    val heroGradient = Brush.verticalGradient(listOf(Color(0xFF2E7D6B), Color(0xFF145E52)))

    /** pageBackground as the Java screens take a brush (RouteScreenKt). */
    @JvmField
    val screenBackground = app.style.NavSearchAction(pageBackground)
}

/** The style at [size] sp, with [weight] when given. */
fun TextStyle.withSize(size: Int, weight: FontWeight? = null): TextStyle =
    copy(fontSize = size.sp, fontWeight = weight ?: fontWeight)
