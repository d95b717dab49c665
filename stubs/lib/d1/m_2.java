// A key lambda of the saveable lazy lists under its minified name: an item's key is its text form,
// which a Bundle can hold.
package d1;

public final class m_2 implements n8.c_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object item) {
        return String.valueOf(item);
    }
}
