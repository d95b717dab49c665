// kotlin.collections.AbstractList under its minified name, as MatchResult.groupValues is typed:
// reads the real list.
package a8;

public class b0_2 extends java.util.AbstractList<Object> {
    public final java.util.List<?> list;

    public b0_2(java.util.List<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
