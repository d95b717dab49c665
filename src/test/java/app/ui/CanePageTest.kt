package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.callbacks.NavCallbacks
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.CaneSnapshot
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The "product/cane" page: DeviceStatusContent's status card, the action rows (CaneSettingsItem 1), the name / number /
 * version list and the unbind card (CaneSettingsItem 0), read from the snapshot; then the emergency contact and the alarm log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class CanePageTest {
    @Test
    fun canePageShowsTheStatusCardAndTheDeviceList() {
        val nav = Proxy.newProxyInstance(NavCallbacks::class.java.classLoader, arrayOf(NavCallbacks::class.java)) { _, _, _ -> null } as NavCallbacks
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val snapshot = CaneSnapshot("ab12", "小波拐杖", true, false, "信号良好", 80, "13800000000", 0L, false, false, "both", 0, 5)
        controller.get().setContent { ChatHeader(nav, snapshot, n8.a_2 { z7.n_2.a }) }
        val texts = ComposeScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("当前状态", "已连接 · 信号良好", "80%", "上次连接", "—", "紧急联系人", "已设",
            "守护状态", "已停", "名称", "小波拐杖", "设备编号", "AB12", "App 版本")))
        val order = listOf("当前状态", "跟小波说话", "重新绑定", "测试报警", "补报位置", "导航", "名称", "解除绑定", "修改", "报警记录")
        assertEquals(order, texts.filter { it in order })
        controller.pause().stop().destroy()
    }
}
