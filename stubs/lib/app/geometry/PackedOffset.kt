// androidx.compose.ui.geometry.Offset, boxed: its packed x/y bits; isEmpty tells Offset.Zero.
package app.geometry

import androidx.compose.ui.geometry.Offset

class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isEmpty(packedValue: Long): Boolean =
            Offset(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt())) == Offset.Zero
    }
}
