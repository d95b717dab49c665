/*
 * Turns a growing voice-assistant log into chat turns. onLogChunk is given the whole log each time
 * and keeps only the text added since the previous call. It splits that text into lines, strips a
 * leading time stamp and skips lines already seen. handleVoiceLine then pairs each user line with
 * the next assistant reply and passes the pair to ChatLog.recordTurn. All of this shares static
 * state: the previous log, the recently seen lines and one pending user utterance.
 */
package com.fennevia.norvonia.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class VoiceLogParser {
    public static final VoiceLogParser instance = new VoiceLogParser();
    public static final Set ignoredPhrases = SetsKt.setOf(new String[]{"您说呢，我在听。", "您说呢，我在听", "好的，稍等。", "好的，稍等",
            "您好，我是智能拐杖语音助手，您可以叫我小杖。", "糟糕，手机好像没网了。请检查一下网络连接，我在这儿等您。"});
    public static final w8.g_2 timePrefixRegex = new w8.g_2("^\\d{1,2}:\\d{2}:\\d{2}\\s");
    public static final List speakerPrefixes = CollectionsKt.listOf(new String[]{
            "本地助手：", "本地助手工具：", "本地时间/日期：", "本地计算：", "笑话连篇：", "黄历（本地）：", "节日（本地）：", "助手："});
    /**
     * Insertion-ordered, so its first element is the oldest line, and that line is evicted once
     * more than 200 are held.
     */
    public static final LinkedHashSet seenLines = new LinkedHashSet();
    public static String lastLog = "";
    public static String pendingSpeech = "";

    public static void handleVoiceLine(String line) {
        if (!StringsKt.startsWith(line, "你说：", false)) {
            Iterator iterator = speakerPrefixes.iterator();
            while (iterator.hasNext()) {
                String prefix = (String) iterator.next();
                // Prefixes are tried in list order and the first match wins. A line that has none
                // of them and is not user speech is ignored.
                if (StringsKt.startsWith(line, prefix, false)) {
                    String reply = StringsKt.trim(StringsKt.removePrefix(line, prefix)).toString();
                    // A dropped reply leaves pendingSpeech untouched, so the user's words are
                    // paired with the next real reply.
                    if (reply.length() == 0 || ignoredPhrases.contains(reply)) {
                        return;
                    } else if (pendingSpeech.length() != 0) {
                        ChatLog.recordTurn(pendingSpeech, reply, "voice");
                        pendingSpeech = "";
                        return;
                    } else {
                        ChatLog.recordTurn("", reply, "voice");
                        return;
                    }
                }
            }
            return;
        }
        // The user's words are held until the assistant's reply arrives.
        String speech = StringsKt.trim(StringsKt.removePrefix(line, "你说：")).toString();
        if (speech.length() != 0) {
            // Earlier words that never got a reply are saved as a turn with an empty reply before
            // the new words replace them.
            if (pendingSpeech.length() > 0) {
                ChatLog.recordTurn(pendingSpeech, "", "voice");
                pendingSpeech = "";
            }
            pendingSpeech = speech;
        }
    }

    public final synchronized void onLogChunk(String log) {
        boolean continued;
        Intrinsics.checkNotNullParameter(log, "log");
        if (StringsKt.isBlank(log)) {
            return;
        }
        String previous = lastLog;
        String fresh;
        // When the new log extends the previous one, only the added tail is handled. For example,
        // previous "a\nb" and new "a\nb\nc" leave "\nc", whose empty first piece is skipped. A log
        // that does not extend the previous one is treated as entirely new.
        if (StringsKt.startsWith(log, previous, false)) {
            fresh = log.substring(previous.length());
            Intrinsics.checkNotNullExpressionValue(fresh, "substring(...)");
            continued = true;
        } else {
            fresh = log;
            continued = false;
        }
        lastLog = log;
        if (StringsKt.isBlank(fresh)) {
            return;
        }
        Iterator iterator = StringsKt.split(fresh, new char[]{'\n'}, false, 0).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            String rawLine = (String) iterator.next();
            String line = StringsKt.trim(rawLine).toString();
            // The first line of a log that is not a continuation is used only if timePrefixRegex.c
            // accepts its first nine characters.
            if (line.length() != 0 && (index != 0 || continued || timePrefixRegex.c(StringsKt.take(line, 9)))) {
                // Drop a leading "HH:MM:SS " timestamp.
                if (line.length() > 9 && line.charAt(2) == ':' && line.charAt(5) == ':' && line.charAt(8) == ' ') {
                    String withoutTime = line.substring(9);
                    Intrinsics.checkNotNullExpressionValue(withoutTime, "substring(...)");
                    line = StringsKt.trim(withoutTime).toString();
                }
                // A line already in seenLines is skipped, so the same text repeated within the
                // last 200 lines is handled only once.
                if (line.length() != 0 && seenLines.add(line)) {
                    while (seenLines.size() > 200) {
                        seenLines.remove((String) CollectionsKt.first(seenLines));
                    }
                    handleVoiceLine(line);
                }
            }
            index = nextIndex;
        }
    }
}
