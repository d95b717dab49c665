package app.callbacks

import android.graphics.Typeface
import screens.Screens

/**
 * Four-argument lambda. Indexes 0 to 6 draw a navigation route with actions
 * remembered for the nav controller; the default index resolves a typeface.
 */
class RouteLambda(
    @JvmField val switchIndex: Int,
    @JvmField val capturedState: Any?,
) : n8.g_2 {
    /**
     * For indexes 0 to 6, p3 must be an s0.o_2, and p1, p2 and p4 are unused. Those indexes return
     * Unit, while the default index returns a Typeface.
     */
    override fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val navController = capturedState as w4.t_2
                val composer = p3 as s0.o_2
                val changed = composer.h(navController)
                var first: Any? = composer.N()
                val empty = s0.k_2.a
                // A new ActionCallback is built only when h reports true for the controller or
                // N() yields the s0.k_2.a sentinel. Otherwise the stored object is reused, and i0
                // receives only new instances.
                if (changed || first === empty) {
                    // The numbers passed to ActionCallback are all different across the routes:
                    // 2, 3, 10, 11, 5, 8, 14, 13 and 9.
                    first = ActionCallback(navController, 2)
                    composer.i0(first)
                }
                val onFirst = first as n8.a_2
                // The second action repeats the check on its own, so it can be rebuilt while the
                // first is reused.
                val changed2 = composer.h(navController)
                var second: Any? = composer.N()
                if (changed2 || second === empty) {
                    second = ActionCallback(navController, 3)
                    composer.i0(second)
                }
                Screens.SettingsContent(onFirst, second as n8.a_2, composer, 0)
            }
            1 -> {
                val navController = capturedState as w4.t_2
                val composer = p3 as s0.o_2
                val changed = composer.h(navController)
                var first: Any? = composer.N()
                val empty = s0.k_2.a
                if (changed || first === empty) {
                    first = ActionCallback(navController, 10)
                    composer.i0(first)
                }
                val onFirst = first as n8.a_2
                val changed2 = composer.h(navController)
                var second: Any? = composer.N()
                if (changed2 || second === empty) {
                    second = ActionCallback(navController, 11)
                    composer.i0(second)
                }
                Screens.DeviceContent(onFirst, second as n8.a_2, composer, 0)
            }
            2 -> {
                val navController = capturedState as w4.t_2
                val composer = p3 as s0.o_2
                val changed = composer.h(navController)
                var action: Any? = composer.N()
                if (changed || action === s0.k_2.a) {
                    action = ActionCallback(navController, 5)
                    composer.i0(action)
                }
                Screens.ContactsContent(action as n8.a_2, composer, 0)
            }
            3 -> {
                val navController = capturedState as w4.t_2
                val composer = p3 as s0.o_2
                val changed = composer.h(navController)
                var action: Any? = composer.N()
                if (changed || action === s0.k_2.a) {
                    action = ActionCallback(navController, 8)
                    composer.i0(action)
                }
                Screens.LocationContent(action as n8.a_2, composer, 0)
            }
            4 -> {
                val navController = capturedState as w4.t_2
                val composer = p3 as s0.o_2
                val changed = composer.h(navController)
                var action: Any? = composer.N()
                if (changed || action === s0.k_2.a) {
                    action = ActionCallback(navController, 14)
                    composer.i0(action)
                }
                Screens.AlarmContent(action as n8.a_2, composer, 0)
            }
            5 -> {
                val navController = capturedState as w4.t_2
                val composer = p3 as s0.o_2
                val changed = composer.h(navController)
                var action: Any? = composer.N()
                if (changed || action === s0.k_2.a) {
                    action = ActionCallback(navController, 13)
                    composer.i0(action)
                }
                Screens.HelpContent(action as n8.a_2, composer, 0)
            }
            6 -> {
                val navController = capturedState as w4.t_2
                val composer = p3 as s0.o_2
                val changed = composer.h(navController)
                var action: Any? = composer.N()
                if (changed || action === s0.k_2.a) {
                    action = ActionCallback(navController, 9)
                    composer.i0(action)
                }
                Screens.AboutContent(action as n8.a_2, composer, 0)
            }
            else -> {
                val fontState = capturedState as y2.c_2
                val family = p1 as u2.r_2
                val weight = p2 as u2.k_2
                val style = p3 as u2.i
                val synthesis = p4 as u2.j
                val resolver = fontState.e
                val styleValue = style.a
                val synthesisValue = synthesis.a
                val result = (resolver as u2.e_2).b(family, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is a u2.t_2 gives its typeface through i. Any other result is
                // wrapped.
                if (result !is u2.t_2) {
                    // Track the mutable result so later changes are noticed
                    val tracker = a1.q_2(result, fontState.j_2)
                    // Each wrapped result chains onto the previous j_2 value, so repeated
                    // resolutions build up a chain.
                    fontState.j_2 = tracker
                    // tracker.k must be a Typeface, or the cast throws.
                    typeface = tracker.k as Typeface
                } else {
                    typeface = result.i as Typeface
                }
                return typeface
            }
        }
        return Unit
    }
}
