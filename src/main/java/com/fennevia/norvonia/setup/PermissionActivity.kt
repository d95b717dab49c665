/*
 * Hosts the permission checklist screen as Compose content and provides a dialog for the
 * guardian's emergency number. onCreate only sets the content. The caller shows the dialog by
 * passing visible, and a save goes to SettingsStore.setGuardianPhone before onSaved and then
 * onDismiss.
 */
package com.fennevia.norvonia.setup

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.permission.PermissionScreenContent
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.SettingsStore

/**
 * 权限体检 (PermissionChecklist.showPermissionScreen), opened from settings and the shell; its back
 * and done buttons finish the activity.
 */
class PermissionActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PermissionScreenContent(this, 0).invoke(s0.o_2.of(currentComposer), 0) }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0

        /** 紧急联系人: edits the guardian phone (SettingsStore.setGuardianPhone), then onSaved and onDismiss; an empty number is not saved. */
        @Composable
        fun GuardianPhoneDialog(device: CaneSnapshot?, visible: Boolean, onDismiss: () -> Unit, onSaved: () -> Unit) {
            // While hidden nothing is composed, so the remembered text is dropped and reopening
            // starts from the stored number again.
            if (!visible) return
            val context = LocalContext.current
            // The start text comes from the device snapshot's number, then SettingsStore's, then
            // empty. remember keeps edits across recompositions while the dialog is shown.
            var phone by remember { mutableStateOf(device?.guardianPhone ?: SettingsStore.guardianPhone.value as String? ?: "") }
            AlertDialog(
                onDismissRequest = onDismiss,
                title = { Text("紧急联系人") },
                text = { OutlinedTextField(phone, { phone = it }, placeholder = { Text("手机号") }, singleLine = true) },
                confirmButton = {
                    TextButton({
                        // A blank entry, such as only spaces, keeps the dialog open and saves
                        // nothing.
                        if (phone.isBlank()) return@TextButton
                        // Trimmed, so " 123 " is saved as "123".
                        SettingsStore.setGuardianPhone(context, phone.trim())
                        // onSaved runs before onDismiss, so the caller can refresh before the
                        // dialog closes.
                        onSaved()
                        onDismiss()
                    }) { Text("保存") }
                },
                dismissButton = { TextButton(onDismiss) { Text("取消") } }
            )
        }
    }
}
