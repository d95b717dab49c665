/*
 * Renders ProductList with a connected snapshot and checks the device catalogue. The page must
 * show its title, a category name with its description, the pending-access marker and the rebind
 * prompt. Tapping the connected card must pass the first ProductKind entry to the supplied
 * callback, once.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.callbacks.NavCallbacks
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.ProductKind
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The "devices" page: GroupedListBuilder's header and counts, category cards and the rebind prompt; a tapped card opens its product kind. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    @Test
    fun deviceListShowsTheCatalogueAndOpensATappedKind() {
        // Every NavCallbacks call returns null, so navigation from the list does nothing.
        val nav = Proxy.newProxyInstance(NavCallbacks::class.java.classLoader, arrayOf(NavCallbacks::class.java)) { _, _, _ -> null } as NavCallbacks
        // Records each value the tap callback receives.
        val opened = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProductList(nav, CaneSnapshot("c1", "小波拐杖", true, false, "已连接", 80, "", 0L, true, false, "both", 0, 5), n8.c_2 { opened += it; z7.n_2.a }) }
        val texts = ComposeScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("我的设备", "安全守护", "摔倒报警、定位与通话", "待接入", "重新绑定")))
        val first = ProductKind.entries.first()
        // The card is found by its status line, which combines the snapshot's 已连接 text and its
        // battery value of 80.
        ComposeScreen.click("已连接 · 电量 80%")
        // The connected card maps to the first ProductKind entry, so reordering that enum changes
        // what this expects.
        assertEquals(listOf<Any?>(first), opened)
    }
}
