/*
 * Walks the user through Bluetooth permission, a timed BLE scan and binding a cane, then hands off
 * to ShellActivity. The Compose state holders scanning and statusText, and the devices list, live
 * here for the UI set in onCreate, and scan results go to scanCallback. Permission results come
 * back through permissionLauncher, whose outcome depends on permissionRequested and the pending
 * device fields. Each scan is cut off after 12 seconds by a main-looper handler, and also stops in
 * onDestroy.
 */
package com.fennevia.norvonia.ui

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.d1_2
import app.callbacks.BindDeviceCallback
import base.VoiceLink
import app.callbacks.ScanCallbackHandler
import com.fennevia.norvonia.bridge.CaneBridgeService
import app.compat.PermissionChecker
import content.Frame
import device.CaneAudioSink
import runtime.ComposeRuntime
import app.state2.DeviceList

class BindDeviceActivity : VoiceLink() {
    @JvmField val devices = DeviceList()
    @JvmField val scanning = ComposeRuntime.stateOf(false)
    @JvmField val statusText = ComposeRuntime.stateOf("")
    @JvmField var pendingDeviceName: String? = null
    @JvmField var pendingDeviceAddress: String? = null
    /**
     * True only while a user-started permission request is pending, so its result just reports the
     * outcome and never binds or scans.
     */
    var permissionRequested = false
    /**
     * Receives a permission-to-granted map. all{} on an empty map is true. Not user-started: with
     * every permission granted and pendingDeviceName set, the device is bound; any denial or no
     * pending name starts a scan instead.
     */
    val permissionLauncher = registerForActivityResult(d1_2(1)) { results ->
        val allGranted = results.values.all { it }
        if (permissionRequested) {
            permissionRequested = false
            if (allGranted) showToast("权限已启用") else setStatus("蓝牙权限被拒绝")
            return@registerForActivityResult
        }
        // Copied into locals so the null check smart-casts the mutable fields.
        val selectedName = pendingDeviceName
        val selectedAddress = pendingDeviceAddress
        if (allGranted && selectedName != null) {
            bindDevice(selectedName, selectedAddress)
        } else {
            startScan()
        }
    }
    val scanCallback = ScanCallbackHandler(0, this)
    private val scanHandler = Handler(Looper.getMainLooper())
    private val stopScanRunnable = Runnable { stopScan() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Frame.setContent(this) { BindDeviceCallback(this, 0).invoke(s0.o_2.of(currentComposer), 0) }
    }

    override fun onDestroy() {
        stopScan()
        super.onDestroy()
    }

    /**
     * On API 31 and later only the scan and connect permissions are checked; older versions need
     * fine location for BLE scans. A non-zero check result counts as missing.
     */
    fun requestPermissions(userInitiated: Boolean) {
        if (userInitiated) permissionRequested = true
        val perms = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (PermissionChecker.check(this, Manifest.permission.BLUETOOTH_SCAN) != 0) perms.add(Manifest.permission.BLUETOOTH_SCAN)
            if (PermissionChecker.check(this, Manifest.permission.BLUETOOTH_CONNECT) != 0) perms.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            if (PermissionChecker.check(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0) perms.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // With nothing missing the launcher is never launched, so its callback won't run; this
        // branch does its work instead.
        if (perms.isEmpty()) {
            if (userInitiated) {
                permissionRequested = false
                setStatus("权限已准备好。请输入拐杖编号或扫描")
            } else startScan()
            return
        }
        permissionLauncher.launch(perms.toTypedArray())
    }

    @SuppressLint("MissingPermission")
    fun startScan() {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bluetoothManager.adapter
        if (adapter == null || !adapter.isEnabled) {
            showToast("请先打开蓝牙")
            return
        }
        // The list is cleared and scanning set before the scanner lookup, so the null-scanner path
        // below must reset scanning.
        devices.clear()
        scanning.value = true
        setStatus("正在搜索拐杖…请靠近一点")
        val scanner = bluetoothManager.adapter?.bluetoothLeScanner
        if (scanner == null) {
            scanning.value = false
            setStatus("这台手机没有可用的蓝牙扫描")
            return
        }

        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        try {
            // Null filters report every advertising device. A thrown exception leaves no scan
            // running, so the state is rolled back.
            scanner.startScan(null, settings, scanCallback)
        } catch (e: Exception) {
            scanning.value = false
            setStatus("扫描启动失败：${e.message ?: ""}")
            return
        }

        // Scanning is limited to 12 seconds
        val handler = scanHandler
        // Removing first makes a repeated startScan restart the 12-second timer rather than queue
        // a second stop.
        handler.removeCallbacks(stopScanRunnable)
        handler.postDelayed(stopScanRunnable, 12000)
    }

    @SuppressLint("MissingPermission")
    fun stopScan() {
        // Cleared first so the UI stops showing a scan even when the adapter or scanner is gone.
        // This runs from the timer and from onDestroy, whether or not a scan is active.
        scanning.value = false
        try {
            val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter ?: return
            val scanner = adapter.bluetoothLeScanner ?: return
            scanner.stopScan(scanCallback)
        } catch (_: Exception) {}
    }

    fun bindDevice(name: String, address: String?) {
        runCatching {
            CaneBridgeService.instance
            // A null address is stored as an empty string.
            CaneAudioSink.saveBinding(this, name, address ?: "")
            support.CaneAudioSink.start(this)
        }.onFailure { showToast("绑定失败：${it.message}"); return }
        showToast("已绑定 $name")
        openShell()
    }

    fun openShell() {
        startActivity(Intent(this, ShellActivity::class.java))
        // Finishing removes this screen from the back stack.
        finish()
    }

    fun setStatus(msg: String) {
        statusText.value = msg
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    companion object {
        /** The compiler's stability flag that the Java callbacks read; unused otherwise. */
        @JvmField val DEFAULT_STATE = 0
    }
}
