// Top-level composables and helpers of the main screen (facade CaneHomeScreenKt); only the members
// that the compiled files call.
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.norvonia.support.NorvoNiaHelpers
import ui.theme.AppColors

/** A text style of the given size (sp) and weight. */
fun createSizedTextStyle(size: Int, weight: u2.k_2): q2.n0_2 = createColoredTextStyle(r5.c_2.y(size), weight)

/** A text style of the given packed sp size and weight. */
fun createColoredTextStyle(size: Long, weight: u2.k_2): q2.n0_2 = q2.n0_2(s0.textStyle(size, weight.a, 0L, 0L))

/** The card of the default voice on the voice-tone screen, with a check mark while it is the chosen one. */
@Composable
fun defaultVoiceOption(selected: Boolean, onClick: n8.a_2) {
    NorvoNiaHelpers.Panel(onClick = { onClick.a() }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("用默认的", color = s0.color(AppColors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                Text("小波本来的声音，也是最初的样子", color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
            }
            if (selected) Icon(Icons.Rounded.Check, "已选", tint = s0.color(AppColors.primary))
        }
    }
}

private val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "返回", tint = s0.color(AppColors.textPrimary)) }

private val deleteLabel: @Composable RowScope.() -> Unit = { Text("删除", color = s0.color(AppColors.textSecondary)) }

/** A composable lambda of this file as the Java callers hold it. */
private fun held(lambda: Any): a1.i = if (lambda is ComposableLambda) a1.i.of(lambda) else a1.i(0, lambda, false)

/** Content of the back button of the family screen header. */
@JvmField
val cachedLambda33: a1.i = held(backIcon)

/** Label of the delete button of a reminder row. */
@JvmField
val ConnectingLabelLambda: a1.i = held(deleteLabel)

/**
 * One device of the catalogue (a core ProductEntry): online dot, title, status line and battery;
 * tapping it runs [onClick]. This file is built before the catalogue classes, so the entry's fields
 * are read by name.
 */
@Composable
fun EntryRow(entry: Any, onClick: n8.a_2) {
    val field = { name: String -> entry.javaClass.getField(name).get(entry) }
    val online = field("online") == true
    val battery = field("battery")
    val status = field("statusText") as String? ?: if (online) "在线" else "离线"
    NorvoNiaHelpers.Panel(onClick = { onClick.a() }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).clip(CircleShape).background(s0.color(if (online) AppColors.primary else AppColors.textFaint)))
            Column(Modifier.padding(start = 12.dp)) {
                Text(field("title") as String, color = s0.color(AppColors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(if (battery != null) "$status · 电量 $battery%" else status, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
            }
        }
    }
}

/** The install instructions sent to a family member, with the family's invite code. */
fun installGuideText(inviteCode: String): String =
    "安康智护 安装说明：\n1. 在应用商店搜「安康智护」，下载安装；\n2. 打开后选「我是家里人」，用手机号注册登录；\n" +
        "3. 在「家庭」里填邀请码 $inviteCode，就能和我们一起收到拐杖的报警。"

/** A voice of the voice-tone list: its name and description, a check mark while it is the chosen one. */
@Composable
fun DeviceCard(option: app.voice2.VoiceOption, selected: Boolean, onClick: n8.a_2) {
    NorvoNiaHelpers.Panel(onClick = { onClick.a() }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(option.label, color = s0.color(AppColors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                if (option.description.isNotEmpty()) Text(option.description, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
            }
            if (selected) Icon(Icons.Rounded.Check, "已选", tint = s0.color(AppColors.primary))
        }
    }
}

/**
 * Picks [option] as the voice: shows it as chosen, saves it, warms the spoken prompts in it and plays
 * a preview (the preview counter in [previewState] drops an older preview still pending).
 */
fun onVoiceSelected(context: android.content.Context, nameState: s0.u0_2, previewState: s0.u0_2, option: app.voice2.VoiceOption) {
    nameState.value = option.name
    com.fennevia.norvonia.voice.VoicePrefs.set(context, option.name)
    // PromptCache is built with the screens, after this file, so it is reached by name.
    runCatching { Class.forName("app.voice2.PromptCache").getMethod("warmPrompts", android.content.Context::class.java).invoke(null, context) }
    previewState.value = (previewState.value as Number).toInt() + 1
    app.navigation.DialogHelper.previewVoice((previewState.value as Number).toInt(), context, option.name)
}

/**
 * One timeline entry (alarm, voice turn, status change): its time, title and detail; [compact] is
 * the smaller form of the home list.
 */
@Composable
fun StatusCard(item: com.fennevia.norvonia.core.TimelineItem, compact: Boolean) {
    val time = java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(java.util.Date(item.timestamp))
    Row(Modifier.padding(vertical = if (compact) 6.dp else 10.dp), verticalAlignment = Alignment.Top) {
        Text(time, color = s0.color(AppColors.textSecondary), fontSize = if (compact) 12.sp else 13.sp)
        Column(Modifier.padding(start = 12.dp)) {
            Text(item.title, color = s0.color(AppColors.textPrimary), fontSize = if (compact) 14.sp else 16.sp, fontWeight = FontWeight.SemiBold)
            if (item.detail.isNotEmpty()) {
                Text(item.detail, color = s0.color(AppColors.textSecondary), fontSize = if (compact) 12.sp else 14.sp)
            }
        }
    }
}

/**
 * A settings row: icon, title and a line under it; tapping runs [onClick]. A row that is not [enabled]
 * is dimmed and does nothing; a [danger] row is drawn in the alarm colour.
 */
@Composable
fun MessageBanner(icon: t1.e_2, title: String, subtitle: String, enabled: Boolean, danger: Boolean = false, onClick: n8.a_2) {
    val tint = s0.color(if (danger) AppColors.danger else AppColors.primary)
    Row(
        Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.4f).clickable(enabled = enabled) { onClick.a() }.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(36.dp).clip(CircleShape).background(s0.color(AppColors.primaryContainer)), contentAlignment = Alignment.Center) {
            Icon(icon.a, null, Modifier.size(20.dp), tint = tint)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = if (danger) tint else s0.color(AppColors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
        }
    }
}

/** The interface-mode screen: a way back, then the mode in use: its title, tagline, description and features. */
@Composable
fun ModeScreen(mode: com.fennevia.norvonia.core.AlarmMode, onBack: n8.a_2) {
    Column(Modifier.padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.IconButton(onClick = { onBack.a() }) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, "返回", tint = s0.color(AppColors.textPrimary))
            }
            Text("界面模式", color = s0.color(AppColors.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        Text(mode.title, Modifier.padding(top = 12.dp), color = s0.color(AppColors.textPrimary), fontSize = 21.sp, fontWeight = FontWeight.SemiBold)
        Text(mode.tagline, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
        Text(mode.description, Modifier.padding(top = 8.dp), color = s0.color(AppColors.textPrimary), fontSize = 15.sp)
        for (feature in mode.features) {
            Text("· $feature", color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
        }
    }
}

/** A settings row that is always enabled (see [MessageBanner]). */
@Composable
fun StatusRow(icon: t1.e_2, title: String, subtitle: String, onClick: n8.a_2) = MessageBanner(icon, title, subtitle, true, false, onClick)

/** Icon, title and a line under it, without an action. */
@Composable
fun ItemIcon(icon: t1.e_2, title: String, subtitle: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon.a, null, Modifier.size(22.dp), tint = s0.color(AppColors.primary))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, color = s0.color(AppColors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
        }
    }
}

/** A small card: [title] over a large [value] and a [note] under it. */
@Composable
fun InfoCard(title: String, value: String, note: String, modifier: g1.p) {
    Column(g1.p.real(modifier).clip(RoundedCornerShape(14.dp)).background(s0.color(AppColors.primaryContainer)).padding(12.dp)) {
        Text(title, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
        Text(value, color = s0.color(AppColors.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(note, color = s0.color(AppColors.textHint), fontSize = 12.sp)
    }
}
