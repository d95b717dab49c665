// androidx.compose.foundation.ScrollState seen as a fraction: how far it is scrolled of its range.
package app.scroll

import androidx.compose.foundation.ScrollState

class ScrollMetrics(@JvmField val state: ScrollState) {
    fun fraction(): Float = if (state.maxValue == 0) 0f else state.value.toFloat() / state.maxValue
}
