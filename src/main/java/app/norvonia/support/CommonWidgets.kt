// The shared button of the account form under the name it calls (NorvoNiaHelpers holds the screen kit).
package app.norvonia.support

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CommonWidgets {
    /** The screen's main button (NorvoNiaHelpers.PrimaryButton). */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun PrimaryButton(text: String, modifier: Any? = null, icon: t1.e_2? = null, enabled: Boolean = true, onClick: Function0<Any?>) =
        NorvoNiaHelpers.PrimaryButton(text, modifier, icon, enabled, onClick)

    /** A small tag (NorvoNiaHelpers.StatusTag), as the chat rows mark a turn the phone handled itself. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun Tag(text: String, foreground: Long, background: Long, modifier: Any?) = NorvoNiaHelpers.StatusTag(text, foreground, background, modifier)

    /** An empty gap [height] dp high. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun VerticalSpace(height: Float) = Spacer(Modifier.height(height.dp))
}
