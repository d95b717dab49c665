/*
 * Parses a JSON document's "voices" array into VoiceOption objects. A missing array yields an
 * empty list, and entries that are not objects or whose trimmed name is empty are skipped. When
 * instruct is blank, the description with its label prefix and brackets removed takes its place.
 * Loading the class also posts an IndexedStep to MainDispatcher once.
 */
package app.voice2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import steps.IndexedStep;
import support.MainDispatcher;

public abstract class VoiceListParser {
    public static final int VOICE_LIST_VERSION;

    static {
        VOICE_LIST_VERSION = 0;
        MainDispatcher.post(new IndexedStep(19));
    }

    public static final List parseVoices(String jsonText) throws JSONException {
        // Malformed JSON throws JSONException to the caller; only a missing array is handled
        // quietly.
        JSONObject root = new JSONObject(jsonText);
        JSONArray voicesArray = root.optJSONArray("voices");
        if (voicesArray == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList voices = new ArrayList(voicesArray.length());
        int count = voicesArray.length();
        for (int i = 0; i < count; i++) {
            JSONObject obj = voicesArray.optJSONObject(i);
            if (obj != null) {
                String name = StringsKt.trim(obj.optString("name")).toString();
                if (name.length() != 0) {
                    String label = StringsKt.trim(obj.optString("label")).toString();
                    String instruct = StringsKt.trim(obj.optString("instruct")).toString();
                    String desc = StringsKt.trim(obj.optString("desc")).toString();
                    if (StringsKt.isBlank(instruct)) {
                        // Fall back to the description, without its label prefix and surrounding brackets
                        instruct = StringsKt.trim(StringsKt.removePrefix(StringsKt.removePrefix(desc, "括号描述："), "括号描述:")).toString();
                        instruct = StringsKt.trim(StringsKt.removeSurrounding(StringsKt.removeSurrounding(instruct, "(", ")"), "（", "）")).toString();
                    }
                    boolean current = obj.optBoolean("current", false);
                    // The chosen instruct text, not desc, is stored as the option's description; a
                    // missing "current" flag counts as false.
                    voices.add(new VoiceOption(name, label, instruct, current));
                }
            }
        }
        return voices;
    }
}
