// The seven route pages that app.callbacks.RouteLambda draws (kinds 0-6 of the main nav graph):
// account, family, now_playing, reminders, voice_tone, alarm_history and engine. The Java-shaped
// entries take the renamed composer the route lambda holds and draw the page composables with it.
package screens

import alarm.AlarmLog
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AccountApi
import app.callbacks.IndexedScreenLambda
import app.callbacks.MainNavGraphBuilder
import app.callbacks.ProductListItem
import app.callbacks.SettingsContent
import app.callbacks.SettingsLambda
import app.functional.ActionCallback
import app.lambdas.TextStateUpdater
import app.norvonia.support.NorvoNiaHelpers
import app.permission.CaneScreenLambda
import app.permission.DeferredAction
import app.permission.PairingScreenContent
import app.radio.ContentPlayer
import app.radio.PlayerState
import app.radio.StationCatalog
import app.radio.Track
import app.reminder.ReminderItem
import app.ui.AccountScreen
import app.ui.AlarmLoader
import app.ui.ApiKeyAction
import app.ui.ButtonTestScreenContent
import app.ui.ContentLambda
import app.ui.DeviceListBuilder
import app.ui.FamilyLoader
import app.ui.FamilyScreen
import app.ui.HomeScreenLambda
import app.ui.ListContentLambda
import app.ui.MultiActionContent
import app.ui.PairingContent
import app.ui.RunContent
import app.ui.ScheduleRefreshAction
import app.ui.SettingsScreenContent
import app.ui.SummaryStatItem
import app.ui.VoiceCatalogAction
import app.ui.held
import app.ui.installGuideText
import app.voice.LazyListScope
import app.voice2.VoiceOption
import com.fennevia.norvonia.content.NowPlaying
import com.fennevia.norvonia.core.CaneEngineState
import com.fennevia.norvonia.core.NullCaneEngine
import com.fennevia.norvonia.core.ShellBridge
import com.fennevia.norvonia.voice.VoicePrefs
import coroutines.CoroutineScope
import engine.EngineSlot
import org.json.JSONObject
import ui.theme.AppColors

object Screens {
    /** Route "account": onBack leaves, onFamily opens the family page in its place. */
    @JvmStatic
    fun SettingsContent(onBack: n8.a_2, onFamily: n8.a_2, composer: s0.o_2, changed: Int) = show(composer) { AccountPage(onBack, onFamily) }

    /** Route "family": onBack leaves, onAccount opens the account page. */
    @JvmStatic
    fun DeviceContent(onBack: n8.a_2, onAccount: n8.a_2, composer: s0.o_2, changed: Int) = show(composer) { FamilyPage(onBack, onAccount) }

    /** Route "now_playing". */
    @JvmStatic
    fun ContactsContent(onBack: n8.a_2, composer: s0.o_2, changed: Int) = show(composer) { NowPlayingPage(onBack) }

    /** Route "reminders". */
    @JvmStatic
    fun LocationContent(onBack: n8.a_2, composer: s0.o_2, changed: Int) = show(composer) { RemindersPage(onBack) }

    /** Route "voice_tone". */
    @JvmStatic
    fun AlarmContent(onBack: n8.a_2, composer: s0.o_2, changed: Int) = show(composer) { VoiceTonePage(onBack) }

    /** Route "alarm_history". */
    @JvmStatic
    fun HelpContent(onBack: n8.a_2, composer: s0.o_2, changed: Int) = show(composer) { AlarmHistoryPage(onBack) }

    /** Route "engine". */
    @JvmStatic
    fun AboutContent(onBack: n8.a_2, composer: s0.o_2, changed: Int) = show(composer) { EnginePage(onBack) }
}

/** Draws [content] with the composer of the calling route lambda. */
@Suppress("UNCHECKED_CAST")
private fun show(composer: s0.o_2, content: @Composable () -> Unit) {
    val body: Any = content
    (body as Function2<Composer, Int, Any?>).invoke(composer, 0)
}

@Composable
private fun Page(title: String, subtitle: String, onBack: n8.a_2, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack.a() }) {
                RunContent(SettingsScreenContent(0))
            }
            Text(title, color = s0.color(AppColors.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        if (subtitle.isNotEmpty()) Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
        Column(Modifier.padding(top = 12.dp)) { content() }
    }
}

@Composable
private fun Line(text: String, secondary: Boolean = false) =
    Text(text, color = s0.color(if (secondary) AppColors.textSecondary else AppColors.textPrimary), fontSize = if (secondary) 13.sp else 16.sp)

private fun account(context: Context, key: String): String =
    context.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).getString(key, "").orEmpty()

/** The signed-in account (prefs "norvonia_account"), and the way to the family page. */
@Composable
private fun AccountPage(onBack: n8.a_2, onFamily: n8.a_2) {
    val context = LocalContext.current
    val loggedIn = remember { mutableStateOf(AccountApi.isLoggedIn(context)) }
    if (!loggedIn.value) {
        AccountForm(onBack) { loggedIn.value = true }
        return
    }
    Page(account(context, "name").ifEmpty { account(context, "phone") }, account(context, "phone"), onBack) {
        Button(onClick = { onFamily.a() }, Modifier.padding(top = 12.dp)) { Text("家人") }
    }
}

/**
 * The login / register / join form as the first commit builds it (ListContentLambda mode 0): the header
 * (LoginInviteItem), a gap, and the form card (MainScreenItem with AccountScreen); [onLogin] runs once the
 * server took the login or registration.
 */
@Composable
private fun AccountForm(onBack: n8.a_2, onLogin: () -> Unit) {
    val context = LocalContext.current
    val real = rememberCoroutineScope()
    val scope = remember(real) { object : CoroutineScope { override val coroutineContext get() = real.coroutineContext } }
    // registerMode, joinFamily, invite code, phone, password, loading, error, name
    val states = remember { listOf<Any>(false, false, "", "", "", false, "", "").map { s0.p.w(it) } }
    val back = remember(onBack) { object : ActionCallback { override fun execute(): Any? = onBack.a() } }
    val done = remember(onLogin) { object : ActionCallback { override fun execute(): Any? = onLogin() } }
    LazyColumn {
        ListContentLambda(back, states[0], states[1], scope, context, done, states[2], states[3], states[4], states[5], states[6], states[7])
            .invoke(LazyListScope(this))
    }
}

/**
 * Route "family" as the first commit builds it (ListContentLambda mode 1): the head with the way back, the invite code
 * (复制, 换一个), the members, the family's canes, 教家里人装, then 用邀请码加另一个家 and 退出登录, over the family that
 * FamilyLoader fetches (a user no longer logged in is sent to the account page); and the dialogs those rows open: the
 * install guide to copy, another family's code (AccountScreen's join button), and the logout, after which the page is left.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun FamilyPage(onBack: n8.a_2, onAccount: n8.a_2) {
    val context = LocalContext.current
    val real = rememberCoroutineScope()
    val scope = remember(real) { object : CoroutineScope { override val coroutineContext get() = real.coroutineContext } }
    // name, invite code, renewing the code, members, canes, install guide shown, join dialog shown, the code typed there,
    // logout dialog shown, joining, the join's error
    val s = remember {
        listOf<Any>(account(context, "family_name").ifEmpty { "家人" }, account(context, "invite_code"), false, emptyList<Any>(),
            emptyList<Any>(), false, false, "", false, false, "").map { s0.p.w(it) }
    }
    LaunchedEffect(Unit) {
        FamilyLoader().loadFamily(context, { onAccount.a() }, s[0] as MutableState<String>, s[1] as MutableState<String>,
            s[3] as MutableState<List<JSONObject>>, s[4] as MutableState<List<JSONObject>>)
    }
    val back = remember(onBack) { object : ActionCallback { override fun execute(): Any? = onBack.a() } }
    LazyColumn(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ListContentLambda(back, context, s[0], s[1], scope, s[2], s[3], s[4], s[5], s[6], s[7], s[8]).invoke(LazyListScope(this))
    }
    if (s[5].value == true) Dialog(s[5], 7, { RunContent(SettingsScreenContent(5)) },
        { RunContent(IndexedScreenLambda(s[1], 8)) }) { RunContent(PairingContent(context, s[1], s[5], 1)) }
    if (s[6].value == true) Dialog(s[6], 6, { RunContent(SettingsScreenContent(3)) }, {
        Column {
            OutlinedTextField(s[7].value as String, { s[7].value = it }, singleLine = true,
                placeholder = { RunContent(SettingsScreenContent(4)) })
            if ((s[10].value as String).isNotEmpty()) Text(s[10].value as String, color = s0.color(AppColors.error), fontSize = 13.sp)
        }
    }) { RunContent(AccountScreen(scope, context, onAccount, s[9], s[7], s[6], s[0], s[1], s[3], s[4], s[10], 1)) }
    if (s[8].value == true) Dialog(s[8], 5, { RunContent(SettingsScreenContent(1)) },
        { RunContent(SettingsScreenContent(2)) }) { RunContent(SettingsLambda(context, s[8], back, 6)) }
}

/** A dialog while [shown] holds true: its [title], [text] and [confirm]; the dismiss button (IndexedScreenLambda [dismiss]) hides it. */
@Composable
private fun Dialog(shown: s0.u0_2, dismiss: Int, title: @Composable () -> Unit, text: @Composable () -> Unit, confirm: @Composable () -> Unit) =
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = confirm,
        dismissButton = { RunContent(IndexedScreenLambda(shown, dismiss)) },
        title = title,
        text = text,
    )

/**
 * What plays now: its title and who reads it, then 上一首 (SettingsScreenContent 10), the play-state button
 * (CaneScreenLambda 9's icon; DeferredAction 8 stops a station, pauses or resumes an episode through the engine)
 * and 下一首 (11).
 */
@Composable
private fun NowPlayingPage(onBack: n8.a_2) {
    val composer = s0.o_2.of(currentComposer)
    val track = s0.p.m(NowPlaying.track, composer).value as? Track ?: return
    val paused = s0.p.m(NowPlaying.paused, composer)
    Page("正在放", "", onBack) {
        Line(track.title)
        Line(track.artist, true)
        Row(Modifier.fillMaxWidth().padding(top = 24.dp), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
            IconButton(onClick = { skip(track, -1) }) { RunContent(SettingsScreenContent(10)) }
            FilledIconButton(onClick = { DeferredAction(8, track, paused).a() }, Modifier.size(72.dp)) {
                RunContent(CaneScreenLambda(9, track, paused))
            }
            IconButton(onClick = { skip(track, 1) }) { RunContent(SettingsScreenContent(11)) }
        }
    }
}

/** 上一首 / 下一首: the station [step] away in the catalogue, or the episode [step] away, played by the engine. */
private fun skip(track: Track, step: Int) {
    if (track.isRadio) {
        val station = (ContentPlayer.state.value as PlayerState).station
        ShellBridge.invokeMethod("startRadioPreset", StationCatalog.stations.indexOf(station) + step)
    } else if (track.page + step >= 0) {
        ShellBridge.invokeMethod("storyStartEpisode", track.page + step)
    }
}

/**
 * The reminders as the first commit's pieces draw them: the head with "加一个" (SummaryStatItem), the card that reminders
 * may ring late while the phone does not allow exact alarms (MultiActionContent 2, 去打开), "接下来的" over the reminders
 * still to come, each a card (ProductListItem) with its delete button, or the card that there are none (ContentLambda 10); then
 * how to set one by voice (ContentLambda 13); the editor that adds one, and the prompt to let reminders ring on time.
 */
@Composable
private fun RemindersPage(onBack: n8.a_2) {
    val context = LocalContext.current
    val list = remember { s0.p.w(NorvoNiaHelpers.loadReminders(context)) }
    val editing = remember { s0.p.w(false) }
    val exactPrompt = remember { s0.p.w(false) }
    val items = (list.value as List<*>).filterIsInstance<ReminderItem>()
    Page("", "", onBack) {
        LazyColumn {
            val scope = b0.i(this)
            b0.i.a(scope, null, held(SummaryStatItem(editing, 5)), 3)
            b0.i.a(scope, null, held(MultiActionContent(2, context)), 3)
            b0.i.a(scope, null, held(ContentLambda(if (items.isEmpty()) 10 else 11)), 3)
            scope.b(items.size, null, { null }, held(ProductListItem(items, context, list, 1)))
            b0.i.a(scope, null, held(ContentLambda(13)), 3)
        }
    }
    if (editing.value == true) ReminderEditor(context, list, editing, exactPrompt)
    // Raised by ScheduleRefreshAction when the phone may ring reminders late: "去打开" (FamilyScreen) opens the exact-alarm setting.
    if (exactPrompt.value == true) Dialog(exactPrompt, 10, { RunContent(SettingsScreenContent(14)) },
        { RunContent(SettingsScreenContent(15)) }) { RunContent(FamilyScreen(context, exactPrompt)) }
}

/**
 * The editor of a new reminder: what and when (SettingsContent 6) and "每天都提醒"; "加上" (HomeScreenLambda 2) stores
 * it through ScheduleRefreshAction, which reloads [list] and closes the editor; "取消" closes it.
 */
@Composable
private fun ReminderEditor(context: Context, list: s0.u0_2, editing: s0.u0_2, exactPrompt: s0.u0_2) {
    val what = remember { s0.p.w("") }
    val message = remember { s0.p.w(null) }
    val whenText = remember { s0.p.w("") }
    val daily = remember { s0.p.w(false) }
    AlertDialog(
        onDismissRequest = { editing.value = false },
        confirmButton = { RunContent(HomeScreenLambda(ScheduleRefreshAction(context, list, editing, exactPrompt), what, message, whenText, daily)) },
        dismissButton = { RunContent(IndexedScreenLambda(editing, 3)) },
        title = { RunContent(SettingsScreenContent(16)) },
        text = { RunContent(SettingsContent(what, message, whenText, daily, 6)) },
    )
}

/**
 * The voice list as the first commit builds it (MainNavGraphBuilder kind 1): the voices of 阿明 (one person in other
 * tones), the other voices, each a card that picks it, stores it and plays a preview (MemberCardContent), then the
 * default voice and the note (ProfileListContent kind 4); the list comes from the voice backend (VoiceCatalogAction 4).
 */
@Composable
private fun VoiceTonePage(onBack: n8.a_2) {
    val context = LocalContext.current
    val name = remember { s0.p.w(VoicePrefs.get(context)) }
    val preview = remember { s0.p.w(0) }
    val failed = remember { mutableStateOf<Any?>(false) }
    val voices = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(Unit) { VoiceCatalogAction(context, failed, voices, 4).execute() }
    val (aming, others) = (voices.value as? List<*>).orEmpty().filterIsInstance<VoiceOption>()
        .filter { it.name != "小波·A3" }.partition { it.name.startsWith("阿明") }
    Page("声音", "", onBack) {
        if (failed.value == true) Line("别的声音没取到", true)
        LazyColumn {
            MainNavGraphBuilder(ArrayList(aming), ArrayList(others), context, name, preview, 1).d(b0.i(this))
        }
    }
}

/**
 * The alarm history as the first commit lays it out (DeviceListBuilder): the header with the way back and the
 * clear button (LoginInviteItem), the family's alarms of the last 30 days while logged in (AlarmLoader, then
 * SummaryStatItem and AlertCard rows), and the alarms this phone logged (AlarmLog); clearing asks first.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun AlarmHistoryPage(onBack: n8.a_2) {
    val context = LocalContext.current
    val list = remember { s0.p.w(AlarmLog.load(context)) }
    val confirm = remember { s0.p.w(false) }
    val loggedIn = remember { AccountApi.isLoggedIn(context) }
    val loaded = remember { s0.p.w(false) }
    val count = remember { s0.p.w(0) }
    val cloud = remember { s0.p.w(emptyList<Any>()) }
    LaunchedEffect(Unit) {
        AlarmLoader(loggedIn, loaded as MutableState<Boolean>, context, cloud as MutableState<List<JSONObject>>,
            count as MutableState<Int?>).load()
    }
    val back = remember(onBack) { object : ActionCallback { override fun execute(): Any? = onBack.a() } }
    LazyColumn(Modifier.fillMaxSize().padding(20.dp)) {
        DeviceListBuilder(loggedIn, back, list, confirm, loaded, count, cloud).d(LazyListScope(this))
    }
    if (confirm.value == true) Dialog(confirm, 2, { RunContent(PairingScreenContent(20)) },
        { RunContent(PairingScreenContent(21)) }) { RunContent(PairingContent(context, list, confirm, 0)) }
}

/**
 * The engine's actions (the one the shell installed): the five main rows and the test rows its capabilities allow
 * (ButtonTestScreenContent), then story search, next episode and weather (HomeScreenLambda 0); 搜评书 asks for what to
 * search and ApiKeyAction searches and plays it. The head shows the engine's status line, where a search or lookup
 * reports what it came to after the row's toast.
 */
@Composable
private fun EnginePage(onBack: n8.a_2) {
    val engine = EngineSlot.engine ?: NullCaneEngine()
    val context = LocalContext.current
    val capabilities = remember(engine) { engine.capabilities() }
    val query = remember { s0.p.w("") }
    val searching = remember { s0.p.w(false) }
    // The voice section's API key dialog: shown, the key typed.
    val keyShown = remember { s0.p.w(false) }
    val key = remember { s0.p.w("") }
    Page("", CaneEngineState.state.status, onBack) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            RunContent(ButtonTestScreenContent(capabilities, context, engine, 0))
            RunContent(ButtonTestScreenContent(capabilities, context, engine, 1))
            RunContent(HomeScreenLambda(capabilities, context, engine, query, searching))
            RunContent(SettingsContent(capabilities, context, engine, keyShown, 3))
        }
    }
    if (keyShown.value == true) Dialog(keyShown, 6, { Text("DashScope API Key") }, {
        RunContent(SettingsLambda("语音助手和 App 直连 Qwen 用这把密钥，只存在这台手机上。", key.value, TextStateUpdater(key, 13), 5))
    }) { TextButton(onClick = { ApiKeyAction(engine, keyShown, key, context, 1).execute() }) { Text("保存") } }
    if (searching.value == true) Dialog(searching, 3, { Text("搜评书") }, {
        OutlinedTextField(query.value as String, { query.value = it }, singleLine = true)
    }) { TextButton(onClick = { ApiKeyAction(engine, searching, query, context, 0).execute() }) { Text("搜") } }
}
