package d1;

import app.voice2.VoiceOption;

/**
 * Item keys of the app's lazy lists (a lambda group that R8 named among library classes), by kind:
 * 12 and 10 key the local and the own voices of the voice list by name, each section with its own prefix
 * so that a voice in both stays unique; the other kinds key the saveable lazy lists by the item's text form,
 * which a Bundle can hold.
 */
public final class m_2 implements n8.c_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object item) {
        switch (kind) {
            case 10:
                return "mine:" + ((VoiceOption) item).name;
            case 12:
                return "local:" + ((VoiceOption) item).name;
            default:
                return String.valueOf(item);
        }
    }
}
