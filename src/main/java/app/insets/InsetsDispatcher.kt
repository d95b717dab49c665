/*
 * Routes one integer kind to different behavior across several interfaces. dispatch turns kinds
 * into ActionSink calls. applyInsets sets a FrameLayout child's height to the top inset. transfer
 * maps kinds 15 to 20 onto number curves and passes other values through. apply returns its input
 * unchanged.
 */
package app.insets

import android.view.View
import android.widget.FrameLayout
import animation.Transform
import color.ColorMatrix
import color.Listener
import events.ActionSink
import events.Callback
import events.Item
import handler.Handler2
import observer.Observer
import source.Source
import wrapper.Presets
import wrapper.Receiver
import wrapper.Wrapper

class InsetsDispatcher(@JvmField val kind: Int) : Target, Callback, Listener, Transform, Observer, Handler2, Receiver {

    /**
     * Kinds 5 to 7 pass the item to the sink and kind 8 pauses; every other kind, 0 included,
     * resumes.
     */
    override fun dispatch(actions: ActionSink, item: Item, isLast: Boolean) {
        when (kind) {
            5 -> actions.start(item)
            6 -> actions.end(item)
            7 -> actions.cancel(item)
            8 -> actions.pause()
            else -> actions.resume()
        }
    }

    override fun accept(source: Source): Wrapper = Wrapper(source, Presets.DEFAULT)

    override fun applyInsets(view: View, insets: WindowInsets2): WindowInsets2 {
        val inset = insets.impl.getInsets(519)
        // The cast throws unless the view's params are FrameLayout.LayoutParams.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = inset.top
        view.layoutParams = layoutParams
        view.requestLayout()
        return insets
    }

    override fun apply(value: Float): Float {
        return value
    }

    // The kind selects which transfer curve is applied; the sign of the input is kept.
    override fun transfer(d: Double): Double {
        return when (kind) {
            15 -> {
                val magnitude = if (d < 0.0) -d else d
                // The cut points line up: 0.04045 times 0.0773994 is about 0.0031308, so kind 15
                // undoes kind 16 on both branches.
                val newMagnitude = if (magnitude >= 0.0031308049535603718) {
                    (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                } else {
                    magnitude / 0.07739938080495357
                }
                Math.copySign(newMagnitude, d)
            }
            // Example: d = -0.5 has magnitude 0.5, above 0.04045, so (0.47393 + 0.05213)^2.4 ≈
            // 0.214, returned as -0.214.
            16 -> {
                val magnitude = if (d < 0.0) -d else d
                val newMagnitude = if (magnitude >= 0.04045) {
                    Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                } else {
                    magnitude * 0.07739938080495357
                }
                Math.copySign(newMagnitude, d)
            }
            17 -> {
                ColorMatrix.hlgOetf(ColorMatrix.hlgParams, d)
            }
            18 -> {
                ColorMatrix.hlgEotf(ColorMatrix.hlgParams, d)
            }
            19 -> {
                ColorMatrix.pqOetf(ColorMatrix.pqParams, d)
            }
            20 -> {
                ColorMatrix.pqEotf(ColorMatrix.pqParams, d)
            }
            else -> {
                d
            }
        }
    }

    override fun cancel() {
    }
}
