// A key lambda of the saveable lazy lists under its minified name: an item's key is its text form,
// which a Bundle can hold. Kinds 12 and 10 key the two sections of the voice list (local, own), each
// with its own prefix so that a voice in both stays unique.
package d1;

public final class m_2 implements n8.c_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object item) {
        switch (kind) {
            case 10:
                return "mine:" + item;
            case 12:
                return "local:" + item;
            default:
                return String.valueOf(item);
        }
    }
}
