package com.fennevia.norvonia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import app.callbacks.BottomNavBar
import app.callbacks.NavCallbacks
import app.persistent.ComposeLambda

import com.fennevia.norvonia.core.AlarmMode
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.SettingsStore

import shell.ShellActions
import shell.ShellNavCallbacks
import ui.theme.TypographyDefaults

// The family home screen's composable entry points, called by MainActivity.setContent. They do what
// app.callbacks.HomeContentLambda's two variants do for the same activity (that lambda is never
// constructed): CaneTheme is variant 0, MainScreen is variant 1 without the guardian dialog, which
// MainActivity draws itself.

/** The app theme (TypographyDefaults.ThemedContent) around [content]. */
@Composable
fun CaneTheme(content: @Composable () -> Unit) {
    // At run time a composable lambda is a Function2(composer, changed), which ComposeLambda calls.
    val block: Any = content
    TypographyDefaults.ThemedContent(ComposeLambda(413917041, block, true), s0.o_2.of(currentComposer), 0)
}

/**
 * SettingsStore's state and the permission summary as one CaneSnapshot, handed with the timeline and
 * the UI mode to the main shell (bottom tabs and nav graph).
 */
@Composable
fun MainScreen(connectionState: State<Pair<Int, Int>>, callbacks: NavCallbacks) {
    val deviceId by SettingsStore.deviceId.collectAsState()
    val connected by SettingsStore.connected.collectAsState()
    val connecting by SettingsStore.connecting.collectAsState()
    val statusText by SettingsStore.statusText.collectAsState()
    val battery by SettingsStore.battery.collectAsState()
    val guardianPhone by SettingsStore.guardianPhone.collectAsState()
    val lastSeen by SettingsStore.lastSeen.collectAsState()
    val serviceRunning by SettingsStore.serviceRunning.collectAsState()
    val alarmMode by SettingsStore.alarmMode.collectAsState()
    val eventLog by SettingsStore.eventLog.collectAsState()
    val uiMode by SettingsStore.uiMode.collectAsState()
    // Demo devices carry "DEMO" at the start of their id and get a different display name.
    val deviceName = deviceId?.let { if (it.startsWith("DEMO")) "演示拐杖" else "智能拐杖" }
    val (granted, total) = connectionState.value
    // A coordinate of exactly 0.0 in either axis counts as no home set.
    val hasHome = SettingsStore.homeLat.value != 0.0 && SettingsStore.homeLon.value != 0.0
    val snapshot = CaneSnapshot(
        deviceId, deviceName, connected, connecting, statusText, battery, guardianPhone, lastSeen,
        serviceRunning, hasHome, alarmMode, total - granted, total,
    )
    BottomNavBar.MainScreen(callbacks, snapshot, eventLog, uiMode, s0.o_2.of(currentComposer), 0)
}

/**
 * The shell's main screen (app.callbacks.ShellContentCallback builds the snapshot): the same
 * shell, with the screens' callbacks handed on to the shell activity's actions.
 */
@Composable
fun MainScreen(actions: ShellActions, snapshot: CaneSnapshot, eventLog: List<*>, uiMode: AlarmMode) {
    val callbacks = remember(actions) { ShellNavCallbacks(actions) }
    BottomNavBar.MainScreen(callbacks, snapshot, eventLog, uiMode, s0.o_2.of(currentComposer), 0)
}
