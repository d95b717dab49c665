// androidx.compose.material3.ButtonDefaults under its minified name: b MinWidth, c MinHeight (in dp).
package p0

import androidx.compose.material3.ButtonDefaults

object m_2 {
    @JvmField
    val b: Float = ButtonDefaults.MinWidth.value

    @JvmField
    val c: Float = ButtonDefaults.MinHeight.value
}
