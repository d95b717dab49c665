/*
 * Exercises BindDeviceActivity's ways to bind a cane: scan and pick, a typed id, the demo device
 * and a scan with Bluetooth off. Each successful bind writes the device id to norvonia_prefs. A
 * real bind also starts CaneBridgeService and ShellActivity, while the demo starts only the shell.
 * setUp grants the Bluetooth and location permissions, turns the adapter on, clears the prefs and
 * restores SettingsStore from them, so each test starts unbound. open() records every controller
 * in opened so closeScreens can tear it down; shell controllers built in the tests join the same
 * list.
 */
package com.fennevia.norvonia.ui

import android.Manifest
import android.app.AlarmManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Looper
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.MadeUpCane
import com.fennevia.norvonia.bridge.CaneBridgeService
import com.fennevia.norvonia.bridge.KeepAliveReceiver
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.ShellBridge
import device.CaneAudioSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first commit's bind screen: scan and pick, a typed id (also before the permission), the demo device, Bluetooth off, the guard a bind starts and the link the shell then makes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class BindDeviceActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the adapter from the system service of the current test's
     * application.
     */
    private val adapter get() = app.getSystemService(BluetoothManager::class.java)!!.adapter
    private val prefs get() = SettingsStore.prefs(app)

    @Before
    fun setUp() {
        // The scan orb pulses for ever: frames run only as the tests move the clock.
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(adapter).setEnabled(true)
        prefs.edit().clear().commit()
        // Restoring from the cleared prefs also empties SettingsStore's static live values left
        // over from an earlier test.
        SettingsStore.restoreState(app)
    }

    private val opened = mutableListOf<ActivityController<out android.app.Activity>>()

    /**
     * Returns the activity and keeps its controller for closeScreens.
     */
    private fun open() = Robolectric.buildActivity(BindDeviceActivity::class.java).setup().also { opened += it }.get()

    /** The orb of a screen left open would pulse on through the next tests' frames. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Puts one result in the shadow LE scanner's list at -60 dBm. caneService picks one of two
     * fixed advertising records. A null name leaves the device unnamed, so the screen has to fall
     * back to its address.
     */
    private fun advertise(address: String, name: String?, caneService: Boolean) {
        val device = adapter.getRemoteDevice(address)
        if (name != null) shadowOf(device).setName(name)
        val record = ScanRecord.parseFromBytes(if (caneService) byteArrayOf(3, 3, 0xe0.toByte(), 0xff.toByte()) else byteArrayOf(2, 1, 6))
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -60, 0L))
    }

    /**
     * Binds through the manual entry path, with the same clicks the first test makes by hand.
     */
    private fun bindTyped(id: String) {
        open()
        ComposeScreen.click("手动输入设备编号")
        ComposeScreen.type(id)
        ComposeScreen.click("绑定")
    }

    @Test
    fun aTypedIdBindsTheCaneAndStartsItsGuardAnEmptyOneIsRefused() {
        open()
        ComposeScreen.click("手动输入设备编号")
        ComposeScreen.click("绑定")
        // An empty id shows the prompt and writes no device_id.
        assertTrue(ComposeScreen.texts().contains("请填写设备编号"))
        assertNull(prefs.getString("device_id", null))

        ComposeScreen.type("CANE-42")
        ComposeScreen.click("绑定")
        assertEquals("CANE-42", prefs.getString("device_id", null))
        assertEquals("已绑定 CANE-42", ShadowToast.getTextOfLatestToast())
        // Started services and started activities are queued separately, so reading the service
        // first does not consume the shell intent.
        assertEquals(CaneBridgeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(ShellActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun scannedCanesComeFirstAndAPickedOneBindsThenTheShellScansForIt() {
        advertise("AA:BB:CC:DD:EE:01", null, false)
        advertise("AA:BB:CC:DD:EE:02", "CANE-7", false)
        open()
        ComposeScreen.click("开始扫描")
        val texts = ComposeScreen.texts()
        // The texts are passed as the failure message, so a mismatch shows what the screen did
        // list.
        assertTrue(texts.toString(), texts.contains("找到 2 台，点拐杖那一台就连"))
        // Neither record carries the cane service here; the named device is still listed above the
        // unnamed one.
        assertTrue(texts.indexOf("CANE-7") < texts.indexOf("未命名设备"))

        // An unnamed device is known by its address.
        ComposeScreen.click("AA:BB:CC:DD:EE:01")
        ComposeScreen.click("绑定")
        // The id is the address with its colons removed; the MAC is kept as scanned.
        assertEquals("AABBCCDDEE01", prefs.getString("device_id", null))
        assertEquals("AA:BB:CC:DD:EE:01", prefs.getString("device_mac", null))

        // A fresh screen for the second bind; the first is still in opened and is closed after the
        // test.
        open()
        ComposeScreen.click("开始扫描")
        ComposeScreen.click("AA:BB:CC:DD:EE:02")
        ComposeScreen.click("绑定")
        assertEquals("CANE-7", prefs.getString("device_id", null))
        var shell: Intent? = shadowOf(app).nextStartedActivity
        // Earlier binds queued other activities, so intents are taken until the one for
        // ShellActivity.
        while (shell != null && shell.component?.className != ShellActivity::class.java.name) shell = shadowOf(app).nextStartedActivity
        // The shell is up within the 300 ms after the bind, and the engine scans then.
        opened += Robolectric.buildActivity(ShellActivity::class.java, shell).create().start().resume()
        // Right after resume the shell has not begun scanning; it starts once 300 ms of
        // main-looper time have passed.
        assertFalse(ShellBridge.getBooleanField("scanning"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(ShellBridge.getBooleanField("scanning"))
    }

    @Test
    fun withBluetoothOffTheScanAsksToTurnItOn() {
        shadowOf(adapter).setEnabled(false)
        open()
        ComposeScreen.click("开始扫描")
        assertEquals("请先打开蓝牙", ShadowToast.getTextOfLatestToast())
        // No registered scan callback means the scan was never started while the adapter was off.
        assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isEmpty())
    }

    @Test
    fun theDemoDeviceBindsWithoutHardware() {
        open()
        ComposeScreen.click("暂不接硬件，先用演示设备")
        assertEquals("DEMO-2026", prefs.getString("device_id", null))
        assertEquals("DEMO-2026", SettingsStore.deviceId.value)
        assertEquals("演示设备 · 没接硬件", SettingsStore.statusText.value)
        assertEquals("已进入演示模式", ShadowToast.getTextOfLatestToast())
        assertEquals(ShellActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The demo bind starts no bridge service, unlike the real binds above.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun aGuardPausedAfterTheBindResumesOnItsOwn() {
        bindTyped("CANE-42")
        assertEquals(CaneBridgeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Pausing stops the service the bind started.
        CaneAudioSink.pauseGuard(app)
        assertEquals(CaneBridgeService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single() fails if more than one alarm is pending, so each firing must re-arm the same
        // KeepAliveReceiver alarm rather than add another.
        val watchdog = { alarms.scheduledAlarms.single().also {
            assertEquals(KeepAliveReceiver::class.java.name, shadowOf(it.operation).savedIntent.component!!.className) } }
        // The watchdog the bind armed comes every 15 minutes; while paused it only arms itself again.
        alarms.fireAlarm(watchdog())
        shadowOf(Looper.getMainLooper()).idle()
        // Still inside the pause, so firing the watchdog starts nothing.
        assertNull(shadowOf(app).nextStartedService)
        // The 4 hours are over (the wall clock does not move under Robolectric): the next one brings the guard back.
        SettingsStore.pausedUntil.value = System.currentTimeMillis() - 1
        alarms.fireAlarm(watchdog())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CaneBridgeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aTypedIdEnteredBeforeTheBluetoothPermissionIsBoundOnceItIsAllowed() {
        // Bluetooth is denied while location stays granted from setUp.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val screen = open()
        ComposeScreen.click("手动输入设备编号")
        ComposeScreen.type("CANE-42")
        ComposeScreen.click("绑定")
        assertEquals("允许蓝牙权限后会自动绑定", ShadowToast.getTextOfLatestToast())
        // The typed id is held back, not stored, until the permission result comes in.
        assertNull(prefs.getString("device_id", null))

        val request = shadowOf(screen).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // A zero-filled IntArray means every entry is PERMISSION_GRANTED, which is 0.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        assertEquals("CANE-42", prefs.getString("device_id", null))
        assertEquals("已绑定 CANE-42", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCaneBoundByTypedIdIsLinkedByTheShellOnItsOwn() {
        // The cane advertises before the bind, so the shell's scan has a device to find.
        val cane = MadeUpCane.advertise(app)
        bindTyped("CANE-42")
        var shell: Intent? = shadowOf(app).nextStartedActivity
        while (shell != null && shell.component?.className != ShellActivity::class.java.name) shell = shadowOf(app).nextStartedActivity
        opened += Robolectric.buildActivity(ShellActivity::class.java, shell).create().start().resume()
        // The shell's first retry, 3 s after it opens, scans and finds the cane.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(cane.asked())
        cane.accept()
        // Once the cane accepts, the shell's bleReady flag is set.
        assertTrue(ShellBridge.getBooleanField("bleReady"))
    }
}
