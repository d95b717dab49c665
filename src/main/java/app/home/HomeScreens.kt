package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.AppColors

/** Home pieces the Java lambdas call. */
object HomeScreens {
    /** The dismiss labels of the manual-input and guardian-phone dialogs (RetryPanelContent kinds 1 and 2). */
    @JvmField val allowLabel: a1.i = app.callbacks.cancelButtonLabel
    @JvmField val skipLabel: a1.i = app.callbacks.cancelButtonLabel

    /** The permission prompt on the home screen: some switches are still off; its button runs [onAction]. */
    @JvmStatic
    @Composable
    fun promptCard(onAction: () -> Any?) {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(Color(AppColors.pendingBackground.toULong()))
                .padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("还有权限没开，报警可能收不到", Modifier.weight(1f), color = Color(AppColors.pendingTint.toULong()), fontSize = 14.sp)
            TextButton({ onAction() }) { Text("去开启") }
        }
    }
}
