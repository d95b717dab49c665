/*
 * Draws the pill-shaped label of a card row's action button from colours passed in packed form.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** ActionButtonKt.ActionButton's body; the colours come packed (Color.value) as the Java callers hold them. */
@Composable
fun ActionButtonContent(text: String, color: Long, background: Long, modifier: Modifier?) {
    // A null modifier falls back to Modifier. The background comes before the padding, so the pill
    // colour also fills the 14 by 6 dp padding, and RoundedCornerShape(50) rounds by half the
    // height, which gives round ends.
    Text(
        text,
        (modifier ?: Modifier).background(s0.color(background), RoundedCornerShape(50)).padding(horizontal = 14.dp, vertical = 6.dp),
        color = s0.color(color),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium
    )
}
