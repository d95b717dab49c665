package com.fennevia.norvonia.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state2.DeviceList

/**
 * 绑定拐杖: the scan button, the status line and the devices found (name, address, signal), canes
 * first; tapping one binds it. BindDeviceActivity owns the scan and the list.
 */
@Composable
fun BindDeviceFrame(
    scanning: Boolean,
    status: String,
    devices: DeviceList,
    onScan: () -> Unit,
    onSelect: (String, String?) -> Unit,
    onRequestPerm: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("绑定拐杖", fontSize = 24.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = onScan, enabled = !scanning) { Text(if (scanning) "正在搜索…" else "搜索拐杖") }
            OutlinedButton(onClick = onRequestPerm) { Text("开启蓝牙权限") }
        }
        if (scanning) CircularProgressIndicator()
        if (status.isNotEmpty()) Text(status, fontSize = 16.sp)
        // Each entry is (name, address, rssi) as ScanResultTask adds it.
        LazyColumn(Modifier.fillMaxWidth()) {
            items(devices.toList()) { entry ->
                val device = entry as z7.l_2
                val name = device.i as String
                val address = device.j as String?
                Column(Modifier.fillMaxWidth().clickable { onSelect(name, address) }.padding(vertical = 12.dp)) {
                    Text(name, fontSize = 18.sp)
                    Text("${address ?: ""}  信号 ${device.k}", fontSize = 14.sp)
                }
                HorizontalDivider()
            }
        }
    }
}
