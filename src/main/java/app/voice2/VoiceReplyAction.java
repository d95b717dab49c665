/*
 * Function1 whose kind, fixed at construction, picks one of eight actions to apply to the invoke
 * argument using the stored text. Kind 0 treats the argument as a match of a number inside text
 * and returns that number rewritten by SpokenNumerals, choosing the reading from the surrounding
 * characters. Kinds 1 to 4 post a VoiceUiTask carrying the text onto the VoiceActivity's UI
 * thread. Kinds 5, 6 and any other value write the text into a preference slot through Editor.
 */
package app.voice2;

import kotlin.text.StringsKt;
import com.fennevia.norvonia.voice.VoiceActivity;

import common.PrefValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import prefs.Editor;
import prefs.Keys;
import prefs.PrefKey;
import prefs.Slots;

public final class VoiceReplyAction implements Function1 {

    public final int kind;
    public final String text;

    public VoiceReplyAction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                w8.e_2 m = (w8.e_2) obj;
                Intrinsics.checkNotNullParameter(m, "m");
                // numText is element 1 of what m.a() returns, and start and end come from m.b().
                // end is treated as inclusive, since the text after the number begins at end + 1.
                String numText = (String) ((a8.b0_2) m.a()).get(1);
                int start = m.b().i;
                int end = m.b().j;
                // before holds up to six characters ending just before start, and after holds up
                // to three characters right after end, both clamped to the text. Example: start 2,
                // end 10 and length 12 give ctxStart 0, so before = text[0,2) and after =
                // text[11,12).
                int ctxStart = Math.max(0, start - 6);
                String before = this.text.substring(ctxStart, start);
                Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                int afterEnd = Math.min(this.text.length(), end + 1 + 3);
                String after = this.text.substring(end + 1, afterEnd);
                Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                boolean looksLikeYear = numText.length() == 4 && StringsKt.startsWith(after, "\u5e74", false);
                // Hotlines, mobile numbers and numbers next to a phone cue are read digit by digit
                boolean readDigits = true;
                // readDigits stays true for a number in HOTLINES or any 11-character number
                // starting with 1. Otherwise it becomes true only if before contains the first cue
                // or ends with the second, or before contains one of the eight cues, or after
                // contains one of the five.
                if (!SpokenNumerals.HOTLINES.contains(numText)) {
                    if (numText.length() != 11 || !StringsKt.startsWith(numText, "1", false)) {
                        if (!StringsKt.contains(before, "\u62e8\u6253", false) && !StringsKt.endsWith(before, "\u6253", false)) {
                            String[] beforePhone = {"\u7535\u8bdd", "\u53f7\u7801", "\u70ed\u7ebf", "\u5ba2\u670d", "\u6025\u6551", "\u62a5\u8b66", "\u8054\u7cfb", "\u624b\u673a"};
                            boolean found = false;
                            for (String cue : beforePhone) {
                                if (StringsKt.contains(before, cue, false)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                String[] afterPhone = {"\u6025\u6551", "\u7535\u8bdd", "\u70ed\u7ebf", "\u62a5\u8b66", "\u5ba2\u670d"};
                                for (String cue : afterPhone) {
                                    if (StringsKt.contains(after, cue, false)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            readDigits = found;
                        }
                    }
                }
                // Branch order matters. Numbers over nine characters always go to digitsToChinese
                // with readDigits passed through, so the year test never applies to them. A
                // year-like number uses false even when a phone cue set readDigits. Only the
                // remaining short numbers reach numberToChinese.
                if (numText.length() > 9) {
                    return SpokenNumerals.digitsToChinese(numText, readDigits);
                }
                if (looksLikeYear) {
                    return SpokenNumerals.digitsToChinese(numText, false);
                }
                if (readDigits) {
                    return SpokenNumerals.digitsToChinese(numText, true);
                }
                // toLongOrNull gives null for text that is not a valid long, which falls back to
                // reading 0.
                Long longValue = StringsKt.toLongOrNull(numText);
                return SpokenNumerals.numberToChinese(longValue != null ? longValue.longValue() : 0L);
            }
            case 1: {
                // Kinds 1 to 4 require the argument to be a VoiceActivity. They differ only in the
                // code given to VoiceUiTask (2, 1, 0 and 1) and in whether the text is
                // null-checked. The task runs later on the UI thread, so invoke returns Unit at
                // once.
                ActivityHolder it = (ActivityHolder) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                VoiceActivity voiceActivity = (VoiceActivity) it;
                String text = this.text;
                Intrinsics.checkNotNullParameter(text, "message");
                voiceActivity.runOnUiThread(new VoiceUiTask(voiceActivity, text, 2));
                return Unit.INSTANCE;
            }
            case 2: {
                ActivityHolder it2 = (ActivityHolder) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                VoiceActivity act = (VoiceActivity) it2;
                String txt = this.text;
                Intrinsics.checkNotNullParameter(txt, "text");
                act.runOnUiThread(new VoiceUiTask(act, txt, 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ActivityHolder it3 = (ActivityHolder) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                VoiceActivity act2 = (VoiceActivity) it3;
                String txt2 = this.text;
                Intrinsics.checkNotNullParameter(txt2, "text");
                act2.runOnUiThread(new VoiceUiTask(act2, txt2, 0));
                return Unit.INSTANCE;
            }
            case 4: {
                ActivityHolder it4 = (ActivityHolder) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                VoiceActivity act3 = (VoiceActivity) it4;
                // Same UI code as kind 2, but the text is passed on without the null check.
                act3.runOnUiThread(new VoiceUiTask(act3, this.text, 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 stores the text as a plain value under Slots.SECOND.
                Editor edit = Editor.of(obj);
                PrefKey key = Slots.SECOND;
                u8.d_2 slot = Keys.ALL[2];
                edit.put(key, this.text);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 wraps the text with PrefValues.of before storing it under Slots.FIRST,
                // then calls Keys.update on the same editor with 5.
                Editor edit2 = Editor.of(obj);
                edit2.put(Slots.FIRST, PrefValues.of(this.text));
                Keys.update(edit2, 5);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind above 6 or below 0 lands here and stores the text under Slots.LAST.
                Editor edit3 = Editor.of(obj);
                edit3.put(Slots.LAST, this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
