// kotlin.collections.AbstractList under its minified name, as MatchResult.groupValues comes: here a
// read-only view over the real list.
package a8;

import java.util.AbstractList;
import java.util.List;

public final class b0_2 extends AbstractList<Object> {
    private final List<?> list;

    public b0_2(List<?> list) {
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
