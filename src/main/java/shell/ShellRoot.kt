package shell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import app.callbacks.ShellContentCallback

import com.fennevia.norvonia.ui.ShellActivity

/**
 * The shell overlay's content (ShellActivity's ComposeView): app.callbacks.ShellContentCallback level 0,
 * which provides the activity as back-press dispatcher owner, themes, and draws the main screen from
 * the settings state.
 */
@Composable
fun ShellRoot(activity: ShellActivity) {
    ShellContentCallback(activity, 0).invoke(s0.o_2.of(currentComposer), 0)
}
