// The shared button of the account form under the name it calls (NorvoNiaHelpers holds the screen kit).
package app.norvonia.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable

object CommonWidgets {
    /** The screen's main button (NorvoNiaHelpers.PrimaryButton). */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun PrimaryButton(text: String, modifier: Any? = null, icon: t1.e_2? = null, enabled: Boolean = true, onClick: Function0<Any?>) =
        NorvoNiaHelpers.PrimaryButton(text, modifier, icon, enabled, onClick)
}
