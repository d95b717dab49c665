// Screen-level composables of the main screen under the name Screens (the same facade as
// CaneHomeScreenKt), for the pages built from the screen's Java pieces.
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks.NavCallbacks
import app.permission.ContentLambda
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.ProductKind

object Screens {
    /** Whether a boolean state holds true (NavSearchAction.isChecked under the names the account form reads). */
    @JvmStatic
    fun isChecked(state: androidx.compose.runtime.MutableState<*>): Boolean = NavSearchAction.isChecked(state)

    /** Labels of the account form's fields: invite code, phone, password and name. */
    @JvmField
    val hintTextLabel: a1.i = held(inviteCodeLabel)

    @JvmField
    val titleTextLabel: a1.i = held(phoneLabel)

    @JvmField
    val actionTextLabel: a1.i = held(passwordLabel)

    @JvmField
    val showDialogLabel: a1.i = held(nameLabel)

    /** Label of the lone submit button (AccountScreen kind 1): join the family. */
    @JvmField
    val submitButtonContent: a1.i = held(joinLabel)

    @JvmStatic
    fun readFlag(state: androidx.compose.runtime.MutableState<*>): Boolean = NavSearchAction.isChecked(state)

    /**
     * The guardian's home: the list ContentLambda builds (permissions, binding guide, "我的设备"
     * with [onAllDevices] and the product kinds that [onOpenProduct] opens, the actions, the recent
     * [timeline] entries and the cane card).
     */
    @JvmStatic
    @Composable
    fun DeviceTimeline(nav: NavCallbacks, snapshot: CaneSnapshot, timeline: List<*>, onOpenProduct: n8.c_2, onAllDevices: n8.a_2) {
        LazyColumn(Modifier.fillMaxWidth()) {
            ContentLambda(nav, snapshot, onAllDevices, ProductKind.entries, onOpenProduct, timeline).invoke(b0.i(this))
        }
    }
}

private val inviteCodeLabel: @Composable () -> Unit = { androidx.compose.material3.Text("邀请码") }
private val phoneLabel: @Composable () -> Unit = { androidx.compose.material3.Text("手机号") }
private val passwordLabel: @Composable () -> Unit = { androidx.compose.material3.Text("密码") }
private val nameLabel: @Composable () -> Unit = { androidx.compose.material3.Text("怎么称呼") }
private val joinLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("加进去") }
