// Top-level composables and helpers of the main screen (facade CaneHomeScreenKt); only the members
// that the compiled files call.
package app.ui

/** A text style of the given size (sp) and weight. */
fun createSizedTextStyle(size: Int, weight: u2.k_2): q2.n0_2 = createColoredTextStyle(r5.c_2.y(size), weight)

/** A text style of the given packed sp size and weight. */
fun createColoredTextStyle(size: Long, weight: u2.k_2): q2.n0_2 = q2.n0_2(s0.textStyle(size, weight.a, 0L, 0L))
