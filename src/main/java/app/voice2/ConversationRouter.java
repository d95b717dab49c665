/*
 * Routes recognized utterances to intent decisions and carries short-lived context between turns
 * of one session. Every call locks the shared IntentParser, so cache access and parsing never
 * interleave. route normalizes the session id, drops cache entries older than 90 s, takes the
 * session's pending item, parses the text and may rewrite the decision as a navigation or media
 * follow-up before caching it again. clearSession removes a session's entry using the same id
 * normalization.
 */
package app.voice2;

import app.ui.CaneEventHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.Map;

public abstract class ConversationRouter {
    /**
     * One parser shared by all callers; both methods synchronize on it, which also guards its
     * requestCache.
     */
    public static final IntentParser router;
    static {


        MediaKb mediaKb = MediaKb.instance;
        router = new IntentParser(new CaneEventHandler(1, mediaKb, MediaKb.class, "resolveDecision",
                "resolveDecision(Ljava/lang/String;)Lcom/fennevia/norvonia/voice/RouteDecision;", 0, 0, 3));
    }

    public static final void clearSession(String sessionId) {
        IntentParser parser = router;
        synchronized (parser) {
            String trimmed;
            // Ids longer than 128 chars are never normalized, so nothing is removed for them;
            // other ids are trimmed and an empty result maps to "default", matching route.
            if (sessionId.length() > 128) {
                trimmed = null;
            } else {
                trimmed = StringsKt.trim(sessionId).toString();
                if (trimmed.length() == 0) {
                    trimmed = "default";
                }
            }
            if (trimmed != null) {
                parser.requestCache.remove(trimmed);
            }
        }
    }

    public static final IntentDecision route(String text, String sessionId) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        IntentParser parser = router;
        IntentDecision fallback;
        synchronized (parser) {
            String normalizedSession;
            // An over-long id means no session at all: the cache is skipped and the text is parsed
            // statelessly at the fallback below.
            if (sessionId.length() > 128) {
                normalizedSession = null;
            } else {
                normalizedSession = StringsKt.trim(sessionId).toString();
                if (normalizedSession.length() == 0) {
                    normalizedSession = "default";
                }
            }
            if (normalizedSession != null) {
                // The time comes from the CURRENT_TIME function object, and the same nowMs is used
                // for purging and for the new cache entry.
                long nowMs = ((Number) CurrentTimeFunction.CURRENT_TIME.invoke()).longValue();
                // Drop cached entries older than 90 s (or from the future)
                Iterator iterator = parser.requestCache.entrySet().iterator();
                while (iterator.hasNext()) {
                    TimestampedItem item = (TimestampedItem) ((Map.Entry) iterator.next()).getValue();

                    long stamp = item.timestamp;

                    // Example: nowMs 100000 and stamp 5000 give an age of 95000, which is over
                    // 90000, so the entry goes; a stamp later than nowMs is also dropped.
                    if (nowMs < stamp || nowMs - stamp > 90000) {
                        iterator.remove();
                    }
                }
                // Removing rather than reading consumes the context, so each pending item affects
                // at most one turn unless it is cached again below.
                TimestampedItem pending = parser.requestCache.remove(normalizedSession);
                IntentDecision parsed = parser.parse(text);
                // Texts over 256 chars return straight away, so nothing is re-cached and the
                // consumed pending context is lost.
                if (text.length() > 256) {
                    return parsed;
                }
                MediaKb mediaKb = MediaKb.instance;
                String normalizedText = MediaKb.normalize(text);
                VoiceCommand commandKind = parsed.kind;
                // True when the parse is already MEDIA, the text is a play request or a media
                // category, and it is not a bare demonstrative word.
                boolean shortMediaRequest = commandKind == VoiceCommand.MEDIA && (IntentParser.isPlayRequest(normalizedText) || IntentParser.isMediaCategory(normalizedText)) && !IntentParser.demonstrativeWords.contains(normalizedText);
                // A pending media context with a self-contained media request keeps the fresh
                // parse unchanged; otherwise the follow-up cases are tried in order.
                if (!(pending instanceof MediaRequest) || !shortMediaRequest) {
                    // A pending location with a blank name means a destination is still awaited; a
                    // travel mode alone gets a clarification instead.
                    if ((pending instanceof ResolvedItem) && StringsKt.isBlank(((ResolvedItem) pending).name) && IntentParser.isVehicleModeOnly(normalizedText)) {
                        parsed = IntentParser.clarify(text, "您想去哪里？请先说目的地。", "pending_navigation");
                    } else if ((pending instanceof ResolvedItem) && StringsKt.isBlank(((ResolvedItem) pending).name) && IntentParser.isChatEligible(parsed, normalizedText)) {
                        ResolvedItem location = (ResolvedItem) pending;
                        String detectedMode = IntentParser.detectTravelMode(normalizedText);

                        parsed = IntentParser.navigate(text, normalizedText, detectedMode == null ? location.value : detectedMode, "navigation_destination_follow_up");
                    } else if ((pending instanceof ResolvedItem) && IntentParser.isVehicleModeOnly(normalizedText)) {
                        String detectedMode;
                        ResolvedItem location = (ResolvedItem) pending;
                        detectedMode = IntentParser.detectTravelMode(normalizedText);

                        parsed = IntentParser.navigate(text, location.name, detectedMode == null ? location.value : detectedMode, "navigation_follow_up");
                    } else if (pending instanceof MediaRequest && IntentParser.isFollowUpEligible(parsed, normalizedText)) {
                        MediaRequest history = (MediaRequest) pending;
                        // A demonstrative word that did not parse as media is replaced by the
                        // previous request text.
                        if (parsed.kind != VoiceCommand.MEDIA && IntentParser.demonstrativeWords.contains(normalizedText)) {
                            text = history.text;
                        }
                        if (!StringsKt.isBlank(text) || !StringsKt.isBlank(history.kind)) {
                            String kindName;
                            // Maps the stored kind to a category word for the play phrase; unknown
                            // kinds add nothing.
                            switch (history.kind) {
                                case "song":
                                    kindName = "歌曲";
                                    break;
                                case "opera":
                                    kindName = "戏曲";
                                    break;
                                case "radio":
                                    kindName = "广播";
                                    break;
                                case "story":
                                    kindName = "评书";
                                    break;
                                default:
                                    kindName = "";
                                    break;
                            }
                            // Example: kind "song" with text "月亮" re-parses "播放歌曲月亮"; an unknown
                            // kind parses "播放月亮".
                            parsed = parser.parse("播放" + kindName + text);
                        }
                    }
                }
                // Every decision reached on this path, rewritten or not, is handed to cacheResult
                // with the same nowMs used for purging.
                parser.cacheResult(normalizedSession, parsed, nowMs);
                return parsed;
            }
            fallback = parser.parse(text);
        }
        return fallback;
    }
}
