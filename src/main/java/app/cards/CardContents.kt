/*
 * Each private lambda collects the SettingsStore flows it shows as Compose state, so its card
 * redraws when those values change. held wraps each lambda into a public field that the page's
 * Java code reads. The quick actions body takes its call from LocalQuickCall, which the page
 * drawing the card provides.
 */
@file:JvmName("CardContents")

package app.cards

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.held
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.norvonia.support.NorvoNiaHelpers
import com.fennevia.norvonia.core.SettingsStore
import ui.theme.AppColors

// The bodies of the device page's cards (DeviceSettingsContent puts each in a card), read from SettingsStore.

@Composable
private fun Line(text: String, size: Int = 15, color: Long = AppColors.textSecondary, bold: Boolean = false) =
    Text(text, color = s0.color(color), fontSize = size.sp, fontWeight = if (bold) FontWeight.SemiBold else null)

/**
 * Nulls are skipped in the joined line: status "正常" with battery 80 gives "正常 · 电量 80%", and both
 * null give an empty line.
 */
private val summary: @Composable () -> Unit = {
    val connected by SettingsStore.connected.collectAsState()
    val battery by SettingsStore.battery.collectAsState()
    val status by SettingsStore.statusText.collectAsState()
    Line(if (connected) "拐杖已连上" else "拐杖没连上", 18, AppColors.textPrimary, true)
    Line(listOfNotNull(status, battery?.let { "电量 $it%" }).joinToString(" · "))
}

/** What the quick actions card's call runs, provided by the page that draws the card (DeferredAction 6 over its callbacks). */
val LocalQuickCall = staticCompositionLocalOf<n8.a_2?> { null }

/**
 * Without a provider, call is null and tapping the button does nothing.
 */
private val quickActions: @Composable () -> Unit = {
    val phone by SettingsStore.guardianPhone.collectAsState()
    val call = LocalQuickCall.current
    TextButton(onClick = { call?.a() }) {
        Text("打给紧急联系人", color = s0.color(AppColors.dangerRed), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    }
    Line(if (phone.isNullOrEmpty()) "还没有紧急联系人，点上面先设一个" else phone)
}

/**
 * Shows at most the first five items in list order, each with a detail line only when that detail
 * is non-empty.
 */
private val recent: @Composable () -> Unit = {
    val events by SettingsStore.recentEvents.collectAsState()
    if (events.isNullOrEmpty()) Line("还没有记录")
    for (item in events.orEmpty().take(5)) {
        Line(item.title, 16, AppColors.textPrimary)
        if (!item.detail.isNullOrEmpty()) Line(item.detail, 13)
    }
}

/**
 * A null id, or a null or empty address, shows as a dash.
 */
private val deviceInfo: @Composable () -> Unit = {
    val id by SettingsStore.deviceId.collectAsState()
    val mac by SettingsStore.deviceMac.collectAsState()
    Line("设备编号 ${id ?: "—"}", 15, AppColors.textPrimary)
    Line("蓝牙地址 ${if (mac.isNullOrEmpty()) "—" else mac}")
}

private val preview: @Composable () -> Unit = { NorvoNiaHelpers.ShowcaseContent(null) }

@JvmField
val summaryCard: a1.i = held(summary)

@JvmField
val quickActionsCard: a1.i = held(quickActions)

@JvmField
val recentCard: a1.i = held(recent)

@JvmField
val deviceInfoCard: a1.i = held(deviceInfo)

@JvmField
val previewCardTop: a1.i = held(preview)

/**
 * Same preview body as previewCardTop, held in its own field.
 */
@JvmField
val previewCardBottom: a1.i = held(preview)
