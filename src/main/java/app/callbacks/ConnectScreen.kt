@file:JvmName("ConnectScreen")

package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.AppColors

/**
 * The manual-connect screen: the cane's device number and Bluetooth address typed in by hand;
 * "连接" hands both on (trimmed), "返回" goes back.
 */
@Composable
fun ManualConnectScreen(onBack: () -> Unit, onConnect: (String, String) -> Unit) {
    var deviceId by remember { mutableStateOf("") }
    var mac by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text("返回", color = s0.color(AppColors.textSecondary)) }
        Text("手动输入", color = s0.color(AppColors.textPrimary), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        OutlinedTextField(deviceId, { deviceId = it }, Modifier.fillMaxWidth(), label = { Text("设备编号") }, singleLine = true)
        OutlinedTextField(mac, { mac = it }, Modifier.fillMaxWidth(), label = { Text("蓝牙地址") }, singleLine = true)
        Button(onClick = { onConnect(deviceId.trim(), mac.trim()) }, Modifier.fillMaxWidth(), enabled = mac.isNotBlank()) {
            Text("连接")
        }
    }
}

private val confirmChipLabel: @Composable RowScope.() -> Unit = { Text("确定", color = s0.color(AppColors.primary)) }
private val deviceIdLabel: @Composable () -> Unit = { Text("设备编号") }
private val textFieldLabel: @Composable () -> Unit = { Text("内容") }
private val cancelLabel: @Composable RowScope.() -> Unit = { Text("取消", color = s0.color(AppColors.textSecondary)) }
private val guardianPhoneLabel: @Composable () -> Unit = { Text("紧急联系人电话") }

/** Label of the dialogs' dismiss buttons (ScreenLambdas.buttonLabel, HomeScreens' allowLabel and skipLabel). */
@JvmField
val cancelButtonLabel: a1.i =
    a1.i(0, cancelLabel, false)

/** Label of the guardian phone field (ScreenLambdas.fieldLabel). */
@JvmField
val guardianPhoneFieldLabel: a1.i =
    a1.i(0, guardianPhoneLabel, false)

/** Label of the typed device-number field of the manual-input dialog (ConnectScreens.defaultColors). */
@JvmField
val deviceIdFieldLabel: a1.i =
    a1.i(0, deviceIdLabel, false)

/** Label of the text field over the log (ScreenSingletons.styleRef). */
@JvmField
val textFieldContentLabel: a1.i =
    a1.i(0, textFieldLabel, false)

/** Label of the chip that confirms a typed device number, as the Java callers hold it. */
@JvmField
val connectChipContent: a1.i =
    a1.i(0, confirmChipLabel, false)
