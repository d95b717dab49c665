package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.DeviceSettingsContent
import com.fennevia.norvonia.core.CaneInfo
import com.fennevia.norvonia.core.CaneSnapshot
import ui.theme.AppColors

/** Cane screens the Java lambdas call: the status card, and the cane detail list's header and sections. */
private val awayNotice: @Composable LazyItemScope.() -> Unit = { CaneAwayNotice() }

object CaneScreens {
    /** The detail list's sections after the header: the away notice, the summary card, 最近 and the latest records. */
    @JvmField val topSection = held(awayNotice)
    @JvmField val middleSection = held(DeviceSettingsContent(7))
    @JvmField val lowerSection = held(DeviceSettingsContent(11))
    @JvmField val bottomSection = held(DeviceSettingsContent(10))

    /** The cane's state: 已连接 / 连接中 / 未连接, battery and the last link detail. */
    @JvmStatic
    @Composable
    fun caneStatusCard(snapshot: CaneSnapshot) {
        val state = when {
            snapshot.connected -> "已连接"
            snapshot.connecting -> "连接中"
            else -> "未连接"
        }
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color(AppColors.surface.toULong())).padding(16.dp)
        ) {
            Text(snapshot.deviceName ?: "拐杖", color = Color(AppColors.textPrimary.toULong()), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(4.dp))
            val battery = snapshot.battery?.let { " · 电量 $it%" } ?: ""
            Text(state + battery, color = Color(AppColors.textSecondary.toULong()), fontSize = 14.sp)
            if (!snapshot.linkDetail.isNullOrBlank()) {
                Text(snapshot.linkDetail, color = Color(AppColors.textHint.toULong()), fontSize = 12.sp)
            }
        }
    }

    /** The detail list's header: a back action. */
    @JvmStatic
    @Composable
    fun header(info: CaneInfo?, onAction: () -> Any?) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", Modifier.size(36.dp).clickable { onAction() }.padding(6.dp),
                tint = Color(AppColors.textPrimary.toULong()))
            Spacer(Modifier.width(8.dp))
        }
    }

    // The pieces below are the buttons and labels RetryPanelContent's kinds 3 to 16 draw with the action they
    // are handed: each a plain button that runs its one action, labelled after its name.
    // closeLabel and openLabel are the first commit's "关闭" and "去打开" labels (ContentLambda 1 and 14).
    @JvmField val closeLabel: a1.i = held(ContentLambda(1))
    @JvmField val confirmLabel: a1.i = actionLabel("确定")
    @JvmField val continueLabel: a1.i = actionLabel("继续")
    @JvmField val openLabel: a1.i = held(ContentLambda(14))
    @JvmField val okLabel: a1.i = actionLabel("知道了")

    private fun actionLabel(text: String): a1.i {
        val label: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(text, color = s0.color(AppColors.primary)) }
        return if (label is androidx.compose.runtime.internal.ComposableLambda) a1.i.of(label) else a1.i(0, label, false)
    }

    @Composable
    private fun ActionButton(text: String, onClick: n8.a_2) {
        androidx.compose.material3.TextButton({ onClick.a() }) { Text(text, color = s0.color(AppColors.primary)) }
    }

    @JvmStatic @Composable fun topBar(onClick: n8.a_2) = ActionButton("返回", onClick)
    @JvmStatic @Composable fun actionRow(onClick: n8.a_2) = ActionButton("去处理", onClick)
    @JvmStatic @Composable fun retryPanel(onClick: n8.a_2) = ActionButton("重试", onClick)
    @JvmStatic @Composable fun settingsEntry(onClick: n8.a_2) = ActionButton("去设置", onClick)
    @JvmStatic @Composable fun helpEntry(onClick: n8.a_2) = ActionButton("帮助", onClick)
    @JvmStatic @Composable fun connectPrompt(onClick: n8.a_2) = ActionButton("连接拐杖", onClick)
    @JvmStatic @Composable fun refreshBar(onClick: n8.a_2) = ActionButton("刷新", onClick)
}
