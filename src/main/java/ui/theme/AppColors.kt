package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * App colour palette. Java and the hand-written composables read the packed Compose Color value
 * (a long); Kotlin screens read the hero/bar colours as Colors.
 */
object AppColors {
    @JvmField val textPrimary: Long = Color(0xFF1F2A30).value.toLong()
    @JvmField val textSecondary: Long = Color(0xFF5A6870).value.toLong()
    @JvmField val surface: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val primary: Long = Color(0xFF0E7C86).value.toLong()
    @JvmField val primaryContainer: Long = Color(0xFFD8F1F2).value.toLong()
    @JvmField val onPrimaryContainer: Long = Color(0xFF08484E).value.toLong()
    @JvmField val textHint: Long = Color(0xFF8A979E).value.toLong()
    @JvmField val outline: Long = Color(0xFFD5DEE2).value.toLong()
    @JvmField val dotInactive: Long = Color(0x66FFFFFF).value.toLong()
    @JvmField val headerDecor: Long = Color(0x26FFFFFF).value.toLong()
    @JvmField val headerIconBackground: Long = Color(0x33FFFFFF).value.toLong()
    @JvmField val headerTagline: Long = Color(0xD9FFFFFF).value.toLong()
    @JvmField val headerSubtitle: Long = Color(0xCCFFFFFF).value.toLong()

    val heroOverlay = Color(0x33FFFFFF)
    val heroLabel = Color(0xD9FFFFFF)
    val heroCaption = Color(0xCCFFFFFF)
    val barBackground = Color(0xFFFFFFFF)
}
