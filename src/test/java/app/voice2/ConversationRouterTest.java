/*
 * Checks that ConversationRouter.route maps an utterance and a session id to an IntentDecision.
 * The decision holds a VoiceCommand kind, named slots and, for media, a title and an origin. Talk
 * that matches no command falls to CHAT with no media. A bare navigation request returns CLARIFY
 * and leaves a pending question tied to its session. Only a follow-up in that same session becomes
 * NAVIGATE, and clearSession drops the pending question.
 */
package app.voice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ConversationRouterTest {
    @Test
    public void spokenCommandsBecomeIntents() {
        IntentDecision nav = ConversationRouter.route("导航去天安门", "a");
        assertEquals(VoiceCommand.NAVIGATE, nav.kind);
        assertEquals("天安门", nav.slots.get("destination"));
        // No travel mode was spoken, yet mode comes back as walking.
        assertEquals("walking", nav.slots.get("mode"));

        // An absolute level goes into value, while a relative request goes into delta: 大一点 gives
        // 1.
        IntentDecision volume = ConversationRouter.route("音量调到10", "b");
        assertEquals(VoiceCommand.VOLUME, volume.kind);
        assertEquals("10", volume.slots.get("value"));
        assertEquals("1", ConversationRouter.route("声音大一点", "b").slots.get("delta"));

        // A stop request targets audio.
        assertEquals("audio", ConversationRouter.route("停止播放", "c").slots.get("target"));
        assertEquals(VoiceCommand.EMERGENCY, ConversationRouter.route("救命", "c").kind);
        assertEquals(VoiceCommand.CALL_GUARDIAN, ConversationRouter.route("给我女儿打电话", "c").kind);

        IntentDecision media = ConversationRouter.route("播放评书三国演义", "d");
        assertEquals(VoiceCommand.MEDIA, media.kind);
        assertEquals("三国演义", media.media.title);
        // The 评书 genre word is removed from the title and comes back as the origin story.
        assertEquals("story", media.media.origin);
    }

    @Test
    public void unknownTalkFallsToChat() {
        IntentDecision chat = ConversationRouter.route("你好呀", "e");
        assertEquals(VoiceCommand.CHAT, chat.kind);
        assertNull(chat.media);
    }

    @Test
    public void followUpCompletesAPendingNavigationOnlyInItsSession() {
        // Leaves session f waiting for a destination.
        IntentDecision ask = ConversationRouter.route("导航", "f");
        assertEquals(VoiceCommand.CLARIFY, ask.kind);
        // A follow-up from another session is plain chat and leaves f's pending question in place.
        assertEquals(VoiceCommand.CHAT, ConversationRouter.route("人民医院", "other").kind);
        IntentDecision nav = ConversationRouter.route("人民医院", "f");
        assertEquals(VoiceCommand.NAVIGATE, nav.kind);
        assertEquals("人民医院", nav.slots.get("destination"));

        ConversationRouter.route("导航", "g");
        ConversationRouter.clearSession("g");
        // After clearSession, the same follow-up in g is plain chat again.
        assertEquals(VoiceCommand.CHAT, ConversationRouter.route("人民医院", "g").kind);
    }
}
