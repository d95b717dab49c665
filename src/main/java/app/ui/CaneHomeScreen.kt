// Top-level composables and helpers of the main screen (facade CaneHomeScreenKt); only the members
// that the compiled files call.
package app.ui

import android.content.Context
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.Action
import app.callbacks.ActionFeedback
import app.callbacks.DeviceSettingsContent
import app.callbacks.NavCallbacks
import app.callbacks.PendingPageHolder
import app.cards.LocalQuickCall
import app.functional.ActionCallback
import app.functional.Function3
import app.navigation.DialogHelper
import app.norvonia.support.NorvoNiaHelpers
import app.permission.ActionLambda
import app.permission.DeferredAction
import app.permission.DispatchLambda
import app.permission.PairingScreenContent
import app.permission.UserTypeListContent
import app.radio.ContentPlayer
import app.voice.LazyListScope as ListScope
import app.voice2.PromptCache
import app.voice2.VoiceOption
import cane.dispatch.FunctionRef
import com.fennevia.norvonia.core.AlarmMode
import com.fennevia.norvonia.core.CaneInfo
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.ChatLog
import com.fennevia.norvonia.core.NullCaneEngine
import com.fennevia.norvonia.core.ProductEntry
import com.fennevia.norvonia.core.ProductKind
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.Turn
import com.fennevia.norvonia.voice.VoicePrefs
import engine.EngineSlot
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import screens.Screens as RoutePages
import ui.theme.AppColors
import ui.theme.TopicTag

/** A text style of the given size (sp) and weight. */
fun createSizedTextStyle(size: Int, weight: u2.k_2): q2.n0_2 = createColoredTextStyle(r5.c_2.y(size), weight)

/** A text style of the given packed sp size and weight. */
fun createColoredTextStyle(size: Long, weight: u2.k_2): q2.n0_2 = q2.n0_2(s0.textStyle(size, weight.a, 0L, 0L))

/** The card of the default voice on the voice-tone screen (its body is VoiceSettingsScreen kind 0: a check mark while it is the chosen one). */
@Composable
fun defaultVoiceOption(selected: Boolean, onClick: n8.a_2) {
    NorvoNiaHelpers.Panel { RunContent(VoiceSettingsScreen(onClick, selected)) }
}

/** A composable lambda of this file as the Java callers hold it. */
internal fun held(lambda: Any): a1.i = a1.i(0, lambda, false)

/** Content of the back button of the family screen header. */
@JvmField
val cachedLambda33: a1.i = held(SettingsScreenContent(0))

/** Content of the delete button of a reminder row: the delete icon (ContentLambda 12). */
@JvmField
val ConnectingLabelLambda: a1.i = held(ContentLambda(12))

/**
 * One device of the catalogue (a core ProductEntry): online dot, title, status line and battery;
 * tapping it runs [onClick].
 */
@Composable
fun EntryRow(entry: Any, onClick: n8.a_2) {
    entry as ProductEntry
    val online = entry.online
    val battery = entry.battery
    val status = entry.statusText ?: if (online) "在线" else "离线"
    NorvoNiaHelpers.Panel(onClick = { onClick.a() }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).clip(CircleShape).background(s0.color(if (online) AppColors.primary else AppColors.textFaint)))
            Column(Modifier.padding(start = 12.dp)) {
                Text(entry.title, color = s0.color(AppColors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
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
fun DeviceCard(option: VoiceOption, selected: Boolean, onClick: n8.a_2) {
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
fun onVoiceSelected(context: Context, nameState: s0.u0_2, previewState: s0.u0_2, option: VoiceOption) {
    nameState.value = option.name
    VoicePrefs.set(context, option.name)
    runCatching { PromptCache.warmPrompts(context) }
    previewState.value = (previewState.value as Number).toInt() + 1
    DialogHelper.previewVoice((previewState.value as Number).toInt(), context, option.name)
}

/**
 * One timeline entry (alarm, voice turn, status change): its time, title and detail; [compact] is
 * the smaller form of the home list.
 */
@Composable
fun StatusCard(item: TimelineItem, compact: Boolean) {
    val time = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(item.timestamp))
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

/**
 * Route "content" (听点东西): a way back, then the stations as the first commit lists them (TipListBuilder: each
 * category's head, its stations with the one playing marked, then where the sound comes out); the elder mode
 * gets the larger rows.
 */
@Composable
fun ModeScreen(mode: AlarmMode, onBack: n8.a_2) {
    val context = LocalContext.current
    val player = s0.p.m(ContentPlayer.stateView as StateFlow<*>, s0.o_2.of(currentComposer))
    Column(Modifier.padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack.a() }) {
                RunContent(SettingsScreenContent(0))
            }
            Text("听点东西", color = s0.color(AppColors.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        LazyColumn {
            TipListBuilder(mode == AlarmMode.ELDER, context, player).d(ListScope(this))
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

/** A back arrow and a [title] on one row, the head of the device and product pages. */
@Composable
private fun BackTitle(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            RunContent(SettingsScreenContent(0))
        }
        Text(title, color = s0.color(AppColors.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The cane's link state in words, as the home card shows it. */
private fun linkState(snapshot: CaneSnapshot): String = when {
    snapshot.deviceId == null -> "还没绑定"
    snapshot.connected -> "已连接"
    snapshot.connecting -> "正在连接…"
    else -> "没连上"
}

/**
 * The NavCallbacks member that the first-commit screens bind under [name] with [index]: FunctionRef's mapping
 * (the member names do not say what each does); "openReminders" is bound through NodeActionLambda, as SafetyPanelContent does.
 */
fun bound(nav: NavCallbacks, name: String, index: Int): n8.a_2 =
    if (name == "openReminders") NodeActionLambda(0, nav, NavCallbacks::class.java, name, "$name()V", 0, 0, 0)
    else FunctionRef(0, nav, NavCallbacks::class.java, name, "$name()V", 0, 0, index)

/**
 * The elder's home: the cane's summary card, the binding guide (or that the cane is away), the permission check-up
 * (ListItemRenderer 0), the big buttons (listen, talk to 小波, reminders), the quick actions (快捷操作: call the emergency
 * contact, DeferredAction 6), the engine's actions (CaneActionInvoker 1), the cane's card that opens its page
 * (ListItemRenderer 1) and the latest records.
 */
@Composable
fun ShowHomeScreen(nav: NavCallbacks, snapshot: CaneSnapshot) {
    val call = remember(nav, snapshot) { DeferredAction(6, snapshot, nav) }
    CompositionLocalProvider(LocalQuickCall provides call) {
        LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            val list = b0.i(this)
            b0.i.a(list, null, held(DeviceSettingsContent(7)), 3)
            item { HomeSections.bindingGuide(nav, snapshot.connected) }
            item { HomeSections.PermissionsSection(nav, snapshot) }
            item {
                Column {
                    for ((label, action) in listOf("听点东西" to bound(nav, "openContent", 14), "跟小波说话" to ViewModelAction(nav, 1),
                        "定时提醒" to bound(nav, "openReminders", 0))) {
                        Button(onClick = { action.a() }, Modifier.fillMaxWidth().padding(vertical = 6.dp)) { Text(label, fontSize = 20.sp) }
                    }
                }
            }
            b0.i.a(list, null, held(DeviceSettingsContent(28)), 3)
            b0.i.a(list, null, held(DeviceSettingsContent(9)), 3)
            engineActions(snapshot.connected, 1)
            item { ListItemRenderer(1, ProductKind.CANE, { PendingPageHolder.pendingPage.value = "product/" + ProductKind.CANE.key }).render(list, null, 0) }
            b0.i.a(list, null, held(DeviceSettingsContent(-1)), 3)
            b0.i.a(list, null, held(DeviceSettingsContent(10)), 3)
        }
    }
}

/** The engine's actions by scene: what each row says and runs (ActionLambda 20-27); ActionFeedback answers by the key. */
private val actionGroups = listOf(
    z7.f_2(TopicTag.Listen, arrayListOf(
        Action("radio_on", "放电台", "开一个能一直听的台", TopicTag.Listen, ActionLambda(20), 32),
        Action("story_xiayi", "搜三国演义", "找一部《三国演义》评书，从第一回放", TopicTag.Listen, ActionLambda(21), 32),
        Action("story_next", "下一回", "评书接着放下一回", TopicTag.Listen, ActionLambda(22), 32),
        Action("stop_all", "停下", "正在响的东西全部停掉", TopicTag.Listen, ActionLambda(23), 32))),
    z7.f_2(TopicTag.Ask, arrayListOf(Action("weather", "天气", "查一下这儿的天气，念给您听", TopicTag.Ask, ActionLambda(24), 32))),
    z7.f_2(TopicTag.Safety, arrayListOf(Action("sos", "呼救", "拐杖立刻响警报（真人出事才按）", TopicTag.Safety, ActionLambda(26), 0))),
    z7.f_2(TopicTag.Voice, arrayListOf(Action("voice_preview", "试听", "用现在的声音说一句", TopicTag.Voice, ActionLambda(27), 32))),
)

/**
 * The engine's actions, a list per scene (HomeSections.ActionList through CaneActionInvoker [kind]); a row runs its
 * action on the engine, as 找拐杖 does (EngineActionLambda), and how it went shows under the lists.
 */
private fun LazyListScope.engineActions(connected: Boolean, kind: Int) {
    b0.i.a(b0.i(this), null, held(DeviceSettingsContent(14)), 3)
    item {
        val engine = EngineSlot.engine ?: NullCaneEngine()
        val feedback = remember { s0.p.w("") }
        val scope = y8.s_2.of(rememberCoroutineScope())
        val run = n8.c_2 { feedback.value = ActionFeedback.feedbackFor(engine, it as Action); z7.n_2.a }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (group in actionGroups) {
                RunContent(CaneActionInvoker(group.i as TopicTag, ActionLambda(19).d(group) as ArrayList<*>, engine, connected, run,
                    EngineActionLambda(scope, engine, feedback, kind), 0, kind))
            }
            if (feedback.value != "") ShowHint(feedback.value as String)
        }
    }
}

/** While the bound cane is away: 拐杖断开了, and that the phone looks for it (PairingScreenContent 28 and its default). */
@Composable
fun CaneAwayNotice() {
    val bound by SettingsStore.deviceId.collectAsState()
    val connected by SettingsStore.connected.collectAsState()
    if (bound.isNullOrEmpty() || connected) return
    NorvoNiaHelpers.card(null, null, AppColors.surface, 16f, awayNotice)
}

private val awayNoticeText: @Composable () -> Unit = {
    RunContent(PairingScreenContent(28))
    RunContent(PairingScreenContent(29))
}

private val awayNotice: a1.i = held(awayNoticeText)

private val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(top = 12.dp))
}

/** Space before the action buttons of the guardian's home list. */
@JvmField
val controlModifier: a1.i = held(itemSpacer)

/** Space before the recent records of the guardian's home list. */
@JvmField
val cachedLambda46: a1.i = held(itemSpacer)

/**
 * The device catalogue ("devices"), as GroupedListBuilder lays it out: the "我的设备" header and counts,
 * per category its heading and one card per product kind with the cane's state (a tap hands the kind
 * to [onOpen], the product page), last the prompt to bind the cane again.
 */
@Composable
fun ProductList(nav: NavCallbacks, snapshot: CaneSnapshot, onOpen: n8.c_2) {
    val entries = ProductKind.entries.map {
        ProductEntry(it, snapshot.deviceName ?: it.label, snapshot.deviceId, snapshot.connected, snapshot.battery,
            linkState(snapshot), true)
    }
    val bound = if (snapshot.deviceId != null) 1 else 0
    val online = if (snapshot.connected) 1 else 0
    LazyColumn(Modifier.fillMaxWidth()) {
        GroupedListBuilder(entries, bound, online, onOpen, nav).invoke(ListScope(this))
    }
}

/** The cane's detail column (DispatchLambda 3: the way back, the away notice, summary, 最近 and the latest records), then [more]. */
@Composable
private fun CaneColumn(onBack: n8.a_2, more: LazyListScope.() -> Unit) {
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        DispatchLambda(3, CaneInfo(), onBack).d(b0.i(this))
        more()
    }
}

/** The cane's detail column with its status card and its name / number / version list (ListItemContent 0 and 1). */
@Composable
fun DeviceDetailScreen(snapshot: CaneSnapshot, onBack: n8.a_2) = CaneColumn(onBack) {
    b0.i.a(b0.i(this), null, held(ListItemContent(snapshot, 0)), 3)
    b0.i.a(b0.i(this), null, held(ListItemContent(snapshot, 1)), 3)
}

/**
 * The page of a product kind that is not the cane yet: a way back and its name, that the kind is still coming
 * (PairingScreenContent 27 and 26's showcase), the preview cards (DeviceSettingsContent 17-19) and the products there
 * are now, each opening its page (DispatchLambda 4).
 */
@Composable
fun ShowTopBar(kind: ProductKind, onBack: n8.a_2) {
    val entries = ProductKind.entries.map {
        ProductEntry(it, it.label, SettingsStore.deviceId.value, SettingsStore.connected.value, SettingsStore.battery.value, null, true)
    }
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { BackTitle(kind.label) { onBack.a() } }
        item { NorvoNiaHelpers.Panel { RunContent(PairingScreenContent(27)) } }
        item { NorvoNiaHelpers.Panel { RunContent(PairingScreenContent(26)) } }
        for (part in 17..19) b0.i.a(b0.i(this), null, held(DeviceSettingsContent(part)), 3)
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                DispatchLambda(4, entries, n8.c_2 { PendingPageHolder.pendingPage.value = "product/" + (it as ProductEntry).kind.key; z7.n_2.a }).d(b0.i(this))
            }
        }
    }
}

/** One product of the catalogue as the product page draws it (see [EntryRow]). */
@Composable
fun DeviceStatusCard(entry: Any, onClick: () -> Any?) = EntryRow(entry, n8.a_2 { onClick() })

/** A prompt of a scene ([tag], coloured with its colours) with its [text]; tapping it runs [onClick]. */
@Composable
fun ShowConnectPrompt(tag: TopicTag, text: String, onClick: n8.a_2) {
    NorvoNiaHelpers.Panel(onClick = { onClick.a() }, color = tag.colorB) {
        Text(tag.label, color = s0.color(tag.colorA), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Text(text, color = s0.color(AppColors.textPrimary), fontSize = 16.sp)
    }
}

/** The bar over the onboarding pages: a way back ([back]) and the settings ([settings]). */
@Composable
fun TopBar(settings: n8.a_2, back: n8.a_2) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { back.a() }) {
            RunContent(SettingsScreenContent(0))
        }
        Spacer(Modifier.weight(1f))
        IconButton(onClick = { settings.a() }) {
            Icon(Icons.Rounded.Settings, "设置", tint = s0.color(AppColors.textPrimary))
        }
    }
}

/**
 * Binding a cane by hand: its number and Bluetooth address; "绑定拐杖" hands (number, address,
 * product name) to [onPair]. A way back first.
 */
@Composable
fun pairingPanel(onBack: n8.a_2, onPair: Function3) {
    val id = remember { mutableStateOf("") }
    val mac = remember { mutableStateOf("") }
    Column(Modifier.padding(20.dp)) {
        BackTitle("绑定拐杖") { onBack.a() }
        OutlinedTextField(id.value, { id.value = it.trim() }, Modifier.fillMaxWidth(), label = { Text("设备编号") }, singleLine = true)
        OutlinedTextField(mac.value, { mac.value = it.trim().uppercase() }, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text("MAC") }, singleLine = true)
        Button(onClick = { onPair.invoke3(id.value, mac.value, ProductKind.CANE.label) },
            Modifier.fillMaxWidth().padding(top = 16.dp), enabled = mac.value.isNotEmpty()) {
            Text("绑定拐杖", fontSize = 18.sp)
        }
    }
}

@Composable
private fun LinkRow(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp)) {
        Text(title, color = s0.color(AppColors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        if (subtitle.isNotEmpty()) Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
    }
}

/**
 * Route "chat": the voice conversation log (core Turn items, oldest first) with "加载更早的记录" on
 * top while [hasMore] ([count] is the whole log's size); the elder mode gets the larger text. The rows are
 * the first commit's (LazyListBuilder: SettingsItemContent's load-older row, RecordListContent per turn),
 * each day's first turn headed by its date.
 */
@Composable
fun ChatHistory(turns: List<*>, role: AlarmMode, onBack: n8.a_2, count: Int, hasMore: Boolean, onLoadOlder: n8.a_2) {
    val big = role == AlarmMode.ELDER
    val days = remember(turns) {
        val heads = HashMap<Long, String>()
        var last = ""
        for (turn in turns.filterIsInstance<Turn>()) {
            val day = ChatLog.dayFormat.format(Date(turn.timestamp))
            if (day != last) heads[turn.timestamp] = day
            last = day
        }
        heads
    }
    Column(Modifier.padding(20.dp)) {
        BackTitle("对话记录") { onBack.a() }
        LazyColumn {
            LazyListBuilder(hasMore, turns, onLoadOlder, big, days, r5.c_2.y(if (big) 18 else 15)).d(ListScope(this))
        }
    }
}

/**
 * Route "product/cane": the cane's detail column, its status card (ListItemContent 0), the engine's actions
 * (CaneActionInvoker 0) and the action rows of CaneSettingsItem 1, the emergency contact (ScreenContent's row) and the
 * alarm log to open, 设备信息 (DeviceSettingsContent 15, 16 and ListItemContent 1), the unbind card (CaneSettingsItem 0)
 * and what comes next (DeviceSettingsContent 17-19).
 */
@Composable
fun ChatHeader(callbacks: NavCallbacks, snapshot: CaneSnapshot, onBack: n8.a_2) = CaneColumn(onBack) {
    val list = b0.i(this)
    b0.i.a(list, null, held(ListItemContent(snapshot, 0)), 3)
    engineActions(snapshot.connected, 0)
    b0.i.a(list, null, held(CaneSettingsItem(callbacks, 1)), 3)
    item {
        Column {
            RunContent(ScreenContent(callbacks, snapshot))
            LinkRow("报警记录", "") { bound(callbacks, "openAlarmHistory", 20).a() }
        }
    }
    for (part in listOf(DeviceSettingsContent(15), DeviceSettingsContent(16), ListItemContent(snapshot, 1), CaneSettingsItem(callbacks, 0),
        DeviceSettingsContent(17), DeviceSettingsContent(18), DeviceSettingsContent(19))) {
        b0.i.a(list, null, held(part), 3)
    }
}

/**
 * Route "mine": CaneSettingsContent's list (the page head, the family row, the guard rows, the system
 * card, the about card) over the account's family, the guard pause and the interface mode; its rows
 * open the dialogs it names in [dialog]: "pause" (暂停守护 4 小时？) and "mode" (这台手机给谁用？).
 */
@Composable
fun FamilyNameSection(callbacks: NavCallbacks, snapshot: CaneSnapshot, openChat: n8.a_2) {
    val context = LocalContext.current
    val familyName = context.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).getString("family_name", "") ?: ""
    val pausedUntil = SettingsStore.pausedUntil.collectAsState().value
    val mode = SettingsStore.uiMode.collectAsState().value
    val until = remember(pausedUntil) { s0.p.w(pausedUntil) }
    val modeState = remember(mode) { s0.p.w(mode) }
    val dialog = remember { s0.p.w(null) }
    // The guard rows (app.permission.SettingsContent) take the conversation-log action as an ActionCallback.
    val onChat = openChat as? ActionCallback ?: object : ActionCallback { override fun execute(): Any? = openChat.a() }
    LazyColumn(Modifier.fillMaxWidth()) {
        CaneSettingsContent(snapshot, familyName.isNotEmpty(), familyName, callbacks, onChat, context,
            pausedUntil > System.currentTimeMillis(), until, dialog, modeState).d(b0.i(this))
    }
    val close = n8.a_2 { dialog.value = null; z7.n_2.a }
    when (dialog.value) {
        "mode" -> ModeButton(mode, close, n8.c_2 { callbacks.setMode(it as AlarmMode); close.a() })
        "pause" -> AlertDialog(
            onDismissRequest = { close.a() },
            confirmButton = {
                TextButton(onClick = { DeferredAction(7, callbacks, dialog).a() }) { pauseLabel.a.invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { close.a() }) { keepLabel.a.invoke(this, currentComposer, 0) } },
            title = { RunContent(SettingsScreenContent(6)) },
            text = { RunContent(SettingsScreenContent(7)) },
        )
    }
}

/**
 * Route "scenes" (also home section 5), the first commit's items in their entrance order: the head 场景与提醒, how the
 * alarm calls (报警方式, ProfileListContent 3), 快捷场景 and its safety panel (CaneSettingsItem's default card), then
 * what comes next (即将接入).
 */
@Composable
fun VibrationModeSelector(callbacks: NavCallbacks, snapshot: CaneSnapshot) {
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp, 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val scope = b0.i(this)
        for (part in listOf(ContentLambda(18), ProfileListContent(listOf("vibrate", "sound", "both"), snapshot, callbacks, 3),
            ContentLambda(19), CaneSettingsItem(callbacks, 3), ContentLambda(20), ContentLambda(21))) {
            b0.i.a(scope, null, held(part), 3)
        }
    }
}

/** The "这台手机给谁用？" dialog (界面模式): the first commit's mode list (UserTypeListContent); a tap hands the mode to [onPick]. */
@Composable
fun ModeButton(current: AlarmMode, onDismiss: n8.a_2, onPick: n8.c_2) {
    AlertDialog(
        onDismissRequest = { onDismiss.a() },
        confirmButton = {},
        title = { RunContent(SettingsScreenContent(8)) },
        text = { RunContent(UserTypeListContent(current, onPick)) },
    )
}

/** The alarm-method choices ("vibrate"/"sound"/"both", or pairs of key and label); a tap hands the key to [onSelect]. */
@Composable
fun MemberList(options: List<*>, currentMode: String, onSelect: n8.c_2) {
    Column {
        for (option in options) {
            val key = ((option as? Pair<*, *>)?.first ?: option).toString()
            val label = (option as? Pair<*, *>)?.second?.toString()
                ?: when (key) { "sound" -> "响铃"; "both" -> "震动 + 响铃"; else -> "震动" }
            Row(Modifier.fillMaxWidth().clickable { onSelect.d(key) }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = key == currentMode, onClick = { onSelect.d(key) })
                Text(label, color = s0.color(AppColors.textPrimary), fontSize = 16.sp)
            }
        }
    }
}

/** Route "account" under the name the restart lambda uses (the page is RoutePages.SettingsContent). */
fun RegisterForm(onBack: ActionCallback, onFamily: ActionCallback, composer: s0.o_2, changed: Int) =
    RoutePages.SettingsContent(onBack, onFamily, composer, changed)

/** Route "family" under the name the restart lambda uses (the page is RoutePages.DeviceContent). */
fun InviteScreen(onBack: ActionCallback, onAccount: ActionCallback, composer: s0.o_2, changed: Int) =
    RoutePages.DeviceContent(onBack, onAccount, composer, changed)

private val whyAccount: @Composable LazyItemScope.() -> Unit = {
    card(g1.p(Modifier.padding(vertical = 12.dp)), content = PairingScreenContent(14))
}

/** Label of the logout confirm button ("退出", DeviceSettingsContent 22). */
@JvmField
val TitleModifier: a1.i = held(DeviceSettingsContent(22))

/** Reminder editor: label and sample of the "what" field. */
@JvmField
val firstFieldLabel: a1.i = held(SettingsScreenContent(17))

@JvmField
val firstFieldPlaceholder: a1.i = held(SettingsScreenContent(18))

/** Reminder editor: label and sample of the "when" field. */
@JvmField
val secondFieldLabel: a1.i = held(SettingsScreenContent(19))

@JvmField
val secondFieldPlaceholder: a1.i = held(SettingsScreenContent(20))

/** The card between the account page's header and its form: why an account (PairingScreenContent 14). */
@JvmField
val cachedLambda03: a1.i = held(whyAccount)

/** Header of the voice list's first section ("阿明", ContentLambda 22). */
@JvmField
val cachedLambda86: a1.i = held(ContentLambda(22))

/** Header of the voice list's second section ("别的声音", ContentLambda 23). */
@JvmField
val cachedLambda87: a1.i = held(ContentLambda(23))

// The device page's list parts (DeviceSettingsContent) under the names it calls them by.

/** NorvoNiaHelpers.staggeredEntrance: the [index]th section fades and slides in. */
fun staggered(index: Int, changed: Int, modifier: Any?, composer: Composer): g1.p =
    NorvoNiaHelpers.staggeredEntrance(index, changed, modifier, composer)

/** NorvoNiaHelpers.SectionHead: a section's title and subtitle. */
@Composable
fun sectionHeader(title: String, modifier: g1.p? = null, action: String? = null, onAction: n8.a_2? = null, subtitle: String? = null) =
    NorvoNiaHelpers.SectionHead(title, modifier, action, onAction, subtitle)

/** NorvoNiaHelpers.card: a white rounded card around [content]. */
@Composable
fun card(modifier: Any? = null, onClick: Function0<Any?>? = null, color: Long = AppColors.surface, padding: Float = 16f, content: Any?) =
    NorvoNiaHelpers.card(modifier, onClick, color, padding, content)

/** Whether the flag held in [state] is set. */
fun readBoolean(state: s0.u0_2): Boolean = state.value == true

/** Runs a first-commit content lambda (the renamed Function2 form) with the current composer. */
@Composable
internal fun RunContent(content: n8.e_2) {
    content.invoke(s0.o_2.of(currentComposer), 0)
}

/**
 * A dialog asking to confirm [title] ([subtitle] under it); [label] on the confirm button runs [onConfirm],
 * "取消" and a tap outside run [onDismiss]. [tag] marks the dialog for tests.
 */
@Composable
fun ConfirmDialog(title: String, subtitle: String, label: String, icon: n8.c_2, tag: String, onConfirm: n8.a_2, onDismiss: n8.a_2) {
    AlertDialog(
        onDismissRequest = { onDismiss.a() },
        confirmButton = { TextButton({ onConfirm.a() }) { Text(label, color = s0.color(AppColors.danger)) } },
        modifier = Modifier.testTag(tag),
        dismissButton = { TextButton({ onDismiss.a() }) { Text("取消", color = s0.color(AppColors.textSecondary)) } },
        title = { Text(title, color = s0.color(AppColors.textPrimary), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
        text = { Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 14.sp) },
    )
}

/** A square tile: an [icon] of [size] dp over [title] and [subtitle]; tapping it runs [onClick]. */
@Composable
fun IconActionButton(title: String, subtitle: String, icon: t1.e_2, modifier: g1.p, size: Float, onClick: n8.a_2) {
    Column(
        g1.p.real(modifier).clip(RoundedCornerShape(16.dp)).background(s0.color(AppColors.surface)).clickable { onClick.a() }.padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon.a, null, Modifier.size(size.dp), tint = s0.color(AppColors.primary))
        Text(title, color = s0.color(AppColors.textPrimary), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 12.sp)
    }
}

/** The recent records card: the first five timeline entries, or a note that there are none (RecentRecordsContent). */
@Composable
fun RecordList(records: List<*>) {
    NorvoNiaHelpers.Panel { RunContent(RecentRecordsContent(records)) }
}

/**
 * One action of a scene ([tag] gives its colour): its title and hint; tapping runs [onClick]. An action
 * that needs the cane is dimmed and does nothing while [enabled] is false.
 */
@Composable
fun ActionRow(action: Action, tag: TopicTag, enabled: Boolean, onClick: n8.a_2) {
    val usable = enabled || !action.needsCane
    val tint = s0.color(if (action.isDanger) AppColors.danger else tag.colorA)
    Row(
        Modifier.fillMaxWidth().alpha(if (usable) 1f else 0.4f).clickable(enabled = usable) { onClick.a() }.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(12.dp).clip(CircleShape).background(tint))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(action.title, color = if (action.isDanger) tint else s0.color(AppColors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(action.hint, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
        }
    }
}

/**
 * The account form's submit (its button and the password field's Done key): unless a try is still running, clears
 * the error and registers or logs in (syncState with VoiceLink's states) in [scope]; [onLogin] runs once it went
 * through, else the server's reason shows.
 */
fun validateForm(
    scope: CoroutineScope, loading: MutableState<Boolean>, context: Context,
    error: MutableState<Any>, phone: MutableState<Any>, onLogin: n8.a_2,
    password: MutableState<Any>, joinFlag: MutableState<Any>,
    inviteCode: MutableState<Any>, registerMode: MutableState<Any>,
    name: MutableState<Any>,
) {
    if (loading.value) return
    loading.value = true
    error.value = ""
    val onSuccess = onLogin as? ActionCallback ?: object : ActionCallback {
        override fun execute(): Any? = onLogin.a()
    }
    scope.launch {
        syncState(onSuccess, context, registerMode, phone, password, name, joinFlag, inviteCode, loading, error)
    }
}
/** The safety self-checks card: send the location, test the alarm and the fall check, reminders (SafetyPanelContent). */
@Composable
fun SafetyPanel(nav: NavCallbacks) {
    NorvoNiaHelpers.Panel { RunContent(SafetyPanelContent(nav)) }
}

/** Content of the device page's card that unbinds the cane (PairingScreenContent 24; the card's tap runs clearBind). */
@JvmField
val clearBindCardContent: a1.i = held(PairingScreenContent(24))

/** The device page's prompt to bind the cane again: a line and a button that runs [onBind]. */
@Composable
fun BindPrompt(onBind: n8.a_2) {
    NorvoNiaHelpers.Panel {
        Text("拐杖换了或者连不上？", color = s0.color(AppColors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        TextButton({ onBind.a() }) { Text("重新绑定", color = s0.color(AppColors.primary)) }
    }
}

/** A text style of the given size (sp) and weight (the shrunk name of [createSizedTextStyle]). */
fun textStyle(size: Int, weight: u2.k_2): q2.n0_2 = createSizedTextStyle(size, weight)

/** Three bars in [color] that rise and fall while [playing] (SegmentDrawer draws them): the station that plays now. */
@Composable
fun PlayingIndicator(color: Long, playing: Boolean = true) {
    val transition = rememberInfiniteTransition(label = "playing")
    val bars = listOf(0, 180, 360).map { delay ->
        if (playing) transition.animateFloat(0.25f, 1f, infiniteRepeatable(
            tween<Float>(480, delay), RepeatMode.Reverse), label = "bar")
        else remember { mutableFloatStateOf(0.4f) }
    }
    val drawer = SegmentDrawer(4f, 3f, t.b0_2(bars[0]), t.b0_2(bars[1]), t.b0_2(bars[2]), color)
    Canvas(Modifier.size(18.dp)) { drawer.d(p1.d_2(this)) }
}

/**
 * Labels of the dismiss buttons of IndexedScreenLambda's dialogs (each sets its dialog state back): 留着 (kind 2, the
 * alarm history's clear), 不退 (5, the logout), 算了 (6, joining a family), 关了 (7, the install guide) and 先这样 (the
 * default, the reminders' exact-alarm prompt).
 */
@JvmField
val cachedLambda16: a1.i = held(DeviceSettingsContent(13))

/** 取消 (ContentLambda 17), the label of IndexedScreenLambda 3: the reminder editor's and the story search's dismiss. */
@JvmField
val bodyStyle: a1.i = held(ContentLambda(17))

@JvmField
val ProgressModifier: a1.i = held(DeviceSettingsContent(23))

@JvmField
val cachedLambda35: a1.i = held(DeviceSettingsContent(25))

@JvmField
val CardModifier: a1.i = held(DeviceSettingsContent(27))

@JvmField
val cachedLambda70: a1.i = held(ContentLambda(15))

/** A status line of a card (the alarm rows and the text labels). */
@Composable
fun ShowStatusMessage(text: String) {
    Text(text, Modifier.padding(vertical = 4.dp), color = s0.color(AppColors.textSecondary), fontSize = 14.sp)
}

/** A hint under a section. */
@Composable
fun ShowHint(text: String) {
    Text(text, Modifier.padding(vertical = 4.dp), color = s0.color(AppColors.textHint), fontSize = 13.sp)
}

/** How long ago [time] (ms since the epoch) was, within a day: 刚刚, N 分钟前 or N 小时前; null when it is older. */
private fun withinADay(time: Long): String? {
    val delta = System.currentTimeMillis() - time
    return when {
        delta < 60_000L -> "刚刚"
        delta < 3_600_000L -> "${delta / 60_000L} 分钟前"
        delta < 86_400_000L -> "${delta / 3_600_000L} 小时前"
        else -> null
    }
}

/** How long ago [time] (ms since the epoch) was: 刚刚, N 分钟前, N 小时前 or the date; [compact] draws it smaller. */
@Composable
fun timeIndicator(time: Long, compact: Boolean = false) {
    val text = withinADay(time) ?: SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(Date(time))
    Text(text, color = s0.color(AppColors.textHint), fontSize = if (compact) 12.sp else 13.sp)
}

/** A product's card on the device page (the entry row). */
@Composable
fun DeviceCard(entry: ProductEntry, onClick: () -> Any?) = EntryRow(entry, n8.a_2 { onClick() })

/** The text of the family page's exact-alarm button ("去打开", ContentLambda 9). */
@JvmField
val cachedLambda69: a1.i = held(ContentLambda(9))

/** The text of the reminders page's add button ("加一个", ContentLambda 8). */
@JvmField
val cachedLambda61: a1.i = held(ContentLambda(8))

/** A round avatar with the first character of [name]; [highlighted] fills it in the primary colour. */
@Composable
fun deviceAvatar(name: String, highlighted: Boolean, modifier: g1.p) {
    Box(
        g1.p.real(modifier).size(40.dp).clip(CircleShape).background(s0.color(if (highlighted) AppColors.primary else AppColors.primaryContainer)),
        contentAlignment = Alignment.Center,
    ) {
        Text(name.take(1), color = s0.color(if (highlighted) AppColors.onPrimary else AppColors.primaryDark), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The product card of the cane (HomeSections.ProductCard). */
@Composable
fun ProductCard(nav: NavCallbacks, snapshot: CaneSnapshot) = HomeSections.ProductCard(nav, snapshot)

/** The missing permissions (HomeSections.PermissionsSection). */
@Composable
fun PermissionsSection(nav: NavCallbacks, snapshot: CaneSnapshot) = HomeSections.PermissionsSection(nav, snapshot)

/** The cane's state at the head of the page: its link in words and its battery. */
@Composable
fun StatusHeader(nav: NavCallbacks, snapshot: CaneSnapshot) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(linkState(snapshot), color = s0.color(AppColors.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        snapshot.battery?.let { Text("电量 $it%", color = s0.color(AppColors.textSecondary), fontSize = 13.sp) }
    }
}

/** The cane's details: name, number and what the link says. */
@Composable
fun CaneInfoSection(nav: NavCallbacks, snapshot: CaneSnapshot) {
    NorvoNiaHelpers.Panel {
        Text(snapshot.deviceName ?: "拐杖", color = s0.color(AppColors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Text("设备编号 " + (snapshot.deviceId ?: "—"), color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
        if (!snapshot.linkDetail.isNullOrEmpty()) Text(snapshot.linkDetail, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
    }
}

/**
 * How long ago [time] (ms since the epoch) was, as the family's device rows say it (IndexedScreenLambda):
 * 刚刚, N 分钟前, N 小时前, 昨天, else the calendar date "M 月 D 日".
 */
fun formatRelativeTime(time: Long): String {
    return withinADay(time) ?: when {
        System.currentTimeMillis() - time < 172_800_000L -> "昨天"
        else -> Calendar.getInstance().apply { timeInMillis = time }
            .let { "${it.get(Calendar.MONTH) + 1} 月 ${it.get(Calendar.DAY_OF_MONTH)} 日" }
    }
}

private val cloudAlarmsEmpty: @Composable LazyItemScope.() -> Unit = {
    card(content = PairingScreenContent(22))
}
private val localAlarmsEmpty: @Composable LazyItemScope.() -> Unit = {
    card(content = PairingScreenContent(23))
}
private val localAlarmsHeader: @Composable LazyItemScope.() -> Unit = {
    Text("这台手机上的", Modifier.padding(top = 16.dp, bottom = 8.dp), color = s0.color(AppColors.textSecondary), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}

/** The alarm history's row in place of the family's alarms when the server has none. */
@JvmField
val cloudAlarmsEmptyItem: a1.i = held(cloudAlarmsEmpty)

/** The alarm history's row in place of this phone's alarms when it logged none. */
@JvmField
val localAlarmsEmptyItem: a1.i = held(localAlarmsEmpty)

/** The head of this phone's alarms in the alarm history. */
@JvmField
val localAlarmsHeaderItem: a1.i = held(localAlarmsHeader)

/** The cane's link in words, as the status card heads its line (see [linkState]). */
fun statusTextOf(snapshot: CaneSnapshot): String = linkState(snapshot)

/** How long ago the cane was last heard from ([time] ms since the epoch, 0 = never): —, 刚刚, N 分钟前, N 小时前 or the date. */
fun formatLastSeen(time: Long): String {
    if (time <= 0L) return "—"
    return withinADay(time) ?: SimpleDateFormat("M月d日", Locale.CHINA).format(Date(time))
}

/** The cane as a card: its name, then its link in words and its battery. */
@Composable
fun DeviceCard(snapshot: CaneSnapshot) {
    NorvoNiaHelpers.Panel {
        Text(snapshot.deviceName ?: "智能拐杖", color = s0.color(AppColors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Text(statusTextOf(snapshot) + (snapshot.battery?.let { " · 电量 $it%" } ?: ""), color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
    }
}

/** The head of the "mine" page: its title and the cane's name with its link in words. */
@Composable
fun FamilySection(snapshot: CaneSnapshot) {
    Column(Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 4.dp)) {
        Text("我的", color = s0.color(AppColors.textPrimary), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        Text((snapshot.deviceName ?: "智能拐杖") + " · " + statusTextOf(snapshot), color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
    }
}

/** The cane's status card (DeviceStatusContent 1: link, battery, last contact, contact, guard); a tap runs [onClick]. */
@Composable
fun CaneStatusCard(nav: NavCallbacks, snapshot: CaneSnapshot, onClick: n8.a_2) {
    NorvoNiaHelpers.Panel(onClick = { onClick.a() }) { RunContent(DeviceStatusContent(snapshot, 1, 0.toByte())) }
}

/** The cane's page under the name its restart lambda uses (see [ChatHeader]). */
@Composable
fun CaneOverview(nav: NavCallbacks, snapshot: CaneSnapshot, onBack: n8.a_2) = ChatHeader(nav, snapshot, onBack)

/** The "清掉" label of the alarm-log clear confirm button (PairingContent 0). */
@JvmField
val cachedLambda15: a1.i = held(DeviceSettingsContent(12))

/** The "复制这段话" label of the install-guide copy button (PairingContent 1). */
@JvmField
val SectionModifier: a1.i = held(DeviceSettingsContent(26))

/** The buttons of the mine page's pause dialog: 暂停 4 小时 (ContentLambda 6) and 不用了 (7). */
private val pauseLabel: a1.i = held(ContentLambda(6))
private val keepLabel: a1.i = held(ContentLambda(7))

/** The settings list's heads and cards (CaneSettingsContent): "守护", "系统", "关于", the about card and the privacy note. */
@JvmField
val ShowHint: a1.i = held(ContentLambda(0))

@JvmField
val ActionList: a1.i = held(ContentLambda(2))

@JvmField
val ActionRow: a1.i = held(ContentLambda(3))

@JvmField
val VibrationModeSelector: a1.i = held(ContentLambda(4))

@JvmField
val bodyStyle2: a1.i = held(ContentLambda(5))

/**
 * A square tile: an [icon] of [size] dp in [color] on a round [brush] over [title] and [subtitle], on [background];
 * tapping it runs [onClick] while [enabled], a tile that is not is dimmed.
 */
@Composable
fun ActionTile(title: String, subtitle: String, icon: t1.e_2, size: Float, color: Long, brush: n1.o_2, background: Long,
               enabled: Boolean = true, onClick: n8.a_2) {
    Column(
        Modifier.alpha(if (enabled) 1f else 0.4f).clip(RoundedCornerShape(16.dp)).background(s0.color(background))
            .clickable(enabled = enabled) { onClick.a() }.padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size((size + 16f).dp).clip(CircleShape).background(brush.a), contentAlignment = Alignment.Center) {
            Icon(icon.a, null, Modifier.size(size.dp), tint = s0.color(color))
        }
        Text(title, Modifier.padding(top = 8.dp), color = s0.color(AppColors.textPrimary), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 12.sp)
    }
}
