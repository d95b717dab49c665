/*
 * Two small shared composables: a filled circle used as decoration and the screen's main action
 * button, each taking the caller's modifier as its base.
 */
package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A plain circle of [size] in [color], drawn behind hero texts. */
@Composable
fun DecorCircle(size: Dp, color: Color, modifier: Modifier = Modifier) {
    // The background is painted with CircleShape, so only the circle is drawn, and the Box has no
    // content of its own.
    Box(modifier.size(size).background(color, CircleShape))
}

/** The screen's main action button, with an optional leading icon. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, icon: ImageVector? = null, enabled: Boolean = true, onClick: () -> Unit) {
    Button(onClick, modifier, enabled) {
        // With no icon the button shows only its text; with one, an 18 dp icon and a 6 dp gap come
        // before the text in the button's row.
        if (icon != null) {
            Icon(icon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(text)
    }
}
