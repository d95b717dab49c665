package theme

/** Spacing tokens of the hand-written composables (dp). */
object SpacingDefaults {
    /** Elevation of the resting bottom tab bar. */
    @JvmField val buttonIdleBorder: Float = 8f
}
