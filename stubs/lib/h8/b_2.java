// kotlin.enums.EnumEntries under its minified name: the enum's values as an unmodifiable list.
package h8;

import java.util.AbstractList;
import java.util.List;

public final class b_2<E> extends AbstractList<E> {
    private final List<E> values;

    public b_2(List<E> values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
