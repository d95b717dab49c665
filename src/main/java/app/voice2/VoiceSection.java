/*
 * A section's template list; PhraseGenerator reads it as Template objects.
 */
package app.voice2;

import java.util.List;

public final class VoiceSection {

    public final List voices;

    public VoiceSection(String str, List list) {
        this.voices = list;
    }
}
