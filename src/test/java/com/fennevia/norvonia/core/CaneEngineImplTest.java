package com.fennevia.norvonia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.radio.ContentPlayer;
import app.radio.PlayerState;
import app.ui.CaneCommandAction;

import com.fennevia.norvonia.ui.ShellActivity;

import engine.EngineSlot;
import player.PlayerHosts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The engine page's rows run CaneEngineImpl on the shell's engine screen, and their toasts say what it reported. */
@RunWith(RobolectricTestRunner.class)
public class CaneEngineImplTest {
    @Test
    public void rowsPressTheirOwnButtonAndToastTheEngineStatus() {
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).create().start().get();
        CaneEngine engine = EngineSlot.engine;
        // 放电台 (11).
        PlayerHosts.register();
        new CaneCommandAction(engine, shell, 11).execute();
        assertEquals("正在放 中国之声", ShadowToast.getTextOfLatestToast());
        // 停下 (9) presses 停止, not 连接/停止 App 直连 Qwen, which would ask for an API key; the station stops.
        new CaneCommandAction(engine, shell, 9).execute();
        assertEquals("已停止", ShadowToast.getTextOfLatestToast());
        assertNull(((PlayerState) ContentPlayer.state.getValue()).station);
        // 下一回 (0) with no story.
        new CaneCommandAction(engine, shell, 0).execute();
        assertEquals("没有下一回了", ShadowToast.getTextOfLatestToast());
        Capabilities capabilities = engine.capabilities();
        assertTrue(capabilities.radio && capabilities.weather && capabilities.phoneMic && capabilities.capturePhone);
        // Nothing defines voice cloning or the local assistant settings: their rows are hidden.
        assertFalse(capabilities.cloneVoice || capabilities.assistantSettings);
    }
}
