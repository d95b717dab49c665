/*
 * Holds the app's palette as a set of base shades plus many aliases. Most entries are @JvmField
 * Longs holding a Compose Color's packed value, so Java reads them as static fields and turns them
 * back into colours itself. Four hero and bar entries stay as Color for the Kotlin screens.
 * Aliases copy a base value when the object is initialised, and properties are set in declaration
 * order, so an alias has to stay below its source.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * App colour palette. Java and the hand-written composables read the packed Compose Color value
 * (a long); Kotlin screens read the hero/bar colours as Colors.
 */
object AppColors {
    /**
     * Color(...).value is an unsigned long and toLong keeps its bits, so the stored number can be
     * negative and only means something once it is unpacked as a Color value again.
     */
    @JvmField val textPrimary: Long = Color(0xFF1F2A30).value.toLong()
    @JvmField val textSecondary: Long = Color(0xFF5A6870).value.toLong()
    @JvmField val surface: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val textMuted: Long = Color(0xFF7A878E).value.toLong()
    @JvmField val textSubtle: Long = Color(0xFF9AA6AC).value.toLong()
    @JvmField val textDim: Long = Color(0xFF6B777D).value.toLong()
    @JvmField val textFaint: Long = Color(0xFFB8C2C7).value.toLong()
    @JvmField val textOnDark: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val textOnLight: Long = Color(0xFF1F2A30).value.toLong()
    @JvmField val accentStart: Long = Color(0xFF2E7D6B).value.toLong()
    @JvmField val accentEnd: Long = Color(0xFF4FB39C).value.toLong()
    @JvmField val teal: Long = Color(0xFF1F8A78).value.toLong()
    @JvmField val tealDeep: Long = Color(0xFF145E52).value.toLong()
    @JvmField val tealLight: Long = Color(0xFF5CC2AE).value.toLong()
    @JvmField val tealPale: Long = Color(0xFFD8F1EB).value.toLong()
    @JvmField val softStart: Long = Color(0xFFF3FAF8).value.toLong()
    @JvmField val softEnd: Long = Color(0xFFE6F2EF).value.toLong()
    @JvmField val primary: Long = Color(0xFF1F8A78).value.toLong()
    @JvmField val primaryContainer: Long = Color(0xFFD8F1EB).value.toLong()
    @JvmField val onPrimaryContainer: Long = Color(0xFF145E52).value.toLong()
    @JvmField val textHint: Long = Color(0xFF8A979E).value.toLong()
    @JvmField val outline: Long = Color(0xFFD5DEE2).value.toLong()
    @JvmField val dotInactive: Long = Color(0x66FFFFFF).value.toLong()
    @JvmField val headerDecor: Long = Color(0x26FFFFFF).value.toLong()
    @JvmField val headerIconBackground: Long = Color(0x33FFFFFF).value.toLong()
    @JvmField val headerTagline: Long = Color(0xD9FFFFFF).value.toLong()
    @JvmField val headerSubtitle: Long = Color(0xCCFFFFFF).value.toLong()
    @JvmField val danger: Long = Color(0xFFD93F3F).value.toLong()
    /**
     * error and disabled copy danger and textHint rather than taking a literal, so they follow any
     * change to those shades.
     */
    @JvmField val error: Long = danger
    @JvmField val disabled: Long = textHint


    // The same shades under the names the screens read them by.
    @JvmField val titleColor: Long = textPrimary
    @JvmField val titleText: Long = textPrimary
    @JvmField val primaryText: Long = textPrimary
    @JvmField val textMain: Long = textPrimary
    @JvmField val heading: Long = textPrimary
    @JvmField val controlIcon: Long = textPrimary
    @JvmField val bodyColor: Long = textSecondary
    @JvmField val body: Long = textSecondary
    @JvmField val secondaryText: Long = textSecondary
    @JvmField val captionColor: Long = textHint
    @JvmField val muted: Long = textMuted
    @JvmField val mutedText: Long = textMuted
    @JvmField val border: Long = outline
    @JvmField val accent: Long = primary
    @JvmField val iconColor: Long = primary
    @JvmField val selectedText: Long = primary
    @JvmField val highlight: Long = tealLight
    @JvmField val primaryDark: Long = tealDeep
    @JvmField val primaryLight: Long = primaryContainer
    @JvmField val accentBackground: Long = primaryContainer
    @JvmField val accentSoft: Long = primaryContainer
    @JvmField val surfaceColor: Long = primaryContainer
    @JvmField val tagBackgroundColor: Long = primaryContainer
    @JvmField val badgeBackground: Long = primaryContainer
    @JvmField val badgeText: Long = tealDeep
    @JvmField val panel: Long = softStart
    @JvmField val onPrimary: Long = textOnDark
    /**
     * BUTTON_TEXT holds primary while buttonText holds textOnDark, so the two spellings give
     * different colours.
     */
    @JvmField val BUTTON_TEXT: Long = primary
    @JvmField val buttonBackground: Long = primary
    @JvmField val buttonText: Long = textOnDark
    @JvmField val centerLight: Long = tealLight
    @JvmField val centerDark: Long = tealDeep
    @JvmField val onSurface: Long = textPrimary
    @JvmField val HEADING: Long = textPrimary
    @JvmField val SECONDARY: Long = textSecondary
    @JvmField val SUBTLE: Long = textSubtle
    @JvmField val PRIMARY: Long = primary
    @JvmField val ACCENT: Long = primary
    @JvmField val accentColor: Long = primary
    @JvmField val indicatorColor: Long = primary
    @JvmField val mutedColor: Long = textMuted
    @JvmField val tagText: Long = tealDeep
    @JvmField val tagBackground: Long = primaryContainer
    @JvmField val surfaceVariant: Long = softEnd
    /**
     * warning is a literal of its own, and pendingTint further down repeats the same literal
     * instead of referring to it, so the two change independently.
     */
    @JvmField val warning: Long = Color(0xFFB26A00).value.toLong()

    // Permission rows: granted (enabled), to be opened (disabled) and not checkable (pending).
    @JvmField val enabledBackground: Long = primaryContainer
    @JvmField val enabledForeground: Long = tealDeep
    /**
     * Only the granted row reuses palette shades; the other rows' shades are literals, and
     * pendingTint matches warning only by repeating its literal.
     */
    @JvmField val disabledBackground: Long = Color(0xFFFDECEA).value.toLong()
    @JvmField val disabledForeground: Long = Color(0xFFC0392B).value.toLong()
    @JvmField val pendingBackground: Long = Color(0xFFFFF4E0).value.toLong()
    @JvmField val pendingTint: Long = Color(0xFFB26A00).value.toLong()

    // Bind screen and device page (ContentDefaults, DeviceSettingsContent).
    @JvmField val subText: Long = textSecondary
    @JvmField val boundGreen: Long = primary
    @JvmField val dangerRed: Long = danger
    @JvmField val iconBackground: Long = primaryContainer
    @JvmField val acrylicBlue: Long = Color(0xFF3D7BD9).value.toLong()
    /**
     * divider reuses headerDecor and primaryColor reuses surface, so these follow the header and
     * surface shades, not the primary accent.
     */
    @JvmField val divider: Long = headerDecor
    @JvmField val primaryColor: Long = surface
    @JvmField val linkColor: Long = primary
    @JvmField val activeTint: Long = primary
    @JvmField val activeColor: Long = textOnDark
    @JvmField val inactiveTint: Long = outline
    @JvmField val inactiveColor: Long = textMuted

    // The same shades under the minified names the arming row and the scan card read: a/g the
    // searching tag, i/j/k title, body and muted text, r/s the ready tag and tint, t/u the pending ones.
    @JvmField val a: Long = primary
    @JvmField val g: Long = primaryContainer
    @JvmField val i: Long = textPrimary
    @JvmField val j: Long = textSecondary
    @JvmField val k: Long = textMuted
    @JvmField val r: Long = primary
    @JvmField val s: Long = primaryContainer
    @JvmField val t: Long = pendingTint
    @JvmField val u: Long = pendingBackground

    val heroOverlay = Color(0x33FFFFFF)
    val heroLabel = Color(0xD9FFFFFF)
    val heroCaption = Color(0xCCFFFFFF)
    val barBackground = Color(0xFFFFFFFF)

    // The settings, reminders and now-playing bodies (SettingsScreenContent) read these names.
    @JvmField val TextPrimary: Long = textPrimary
    @JvmField val TextSecondary: Long = textSecondary
    /**
     * MediaIcon goes through controlIcon, which is itself textPrimary, so it ends at textPrimary's
     * value.
     */
    @JvmField val MediaIcon: Long = controlIcon

    // The status card's warning text and the grey of its empty battery circle.
    @JvmField val alert: Long = danger
    /**
     * surfaceMuted chains through surfaceVariant to softEnd.
     */
    @JvmField val surfaceMuted: Long = surfaceVariant
}
