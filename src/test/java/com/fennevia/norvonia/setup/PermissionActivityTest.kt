/*
 * Checks the permission check-up screen and the emergency contact dialog. PermissionActivity lists
 * each permission with its state as the next text. MainActivity, started with open_guardian set to
 * true, shows the contact dialog. The dialog refuses an empty number and stays open, and it saves
 * a typed number to guardian_phone before closing.
 */
package com.fennevia.norvonia.setup

import android.Manifest
import android.content.Context
import android.content.Intent
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun checkUpListsEachPermissionsState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val texts = ComposeScreen.texts()
        // The state text directly follows each row name: the granted microphone reads as on, the
        // untouched notification permission as off.
        assertEquals("已开启", texts[texts.indexOf("麦克风") + 1])
        assertEquals("未开启", texts[texts.indexOf("通知权限") + 1])
    }

    @Test
    fun guardianDialogSavesANumberAndRejectsAnEmptyOne() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java).putExtra("open_guardian", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val prefs = app.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE)
        ComposeScreen.click("保存")
        // Saving with nothing typed stores nothing and keeps the dialog's title on screen.
        assertNull(prefs.getString("guardian_phone", null))
        assertTrue("紧急联系人" in ComposeScreen.texts())
        ComposeScreen.type("13800138000")
        ComposeScreen.click("保存")
        assertEquals("13800138000", prefs.getString("guardian_phone", null))
        assertTrue("紧急联系人" !in ComposeScreen.texts())
        // Torn down here, because a MainActivity left running would keep its Compose tree for
        // later tests' ComposeScreen lookups.
        main.pause().stop().destroy()
    }
}
