// kotlin.collections.builders.ListBuilder under its minified name (the list that
// buildList/createListBuilder fill); its list iterators are b8.a_2 (ListBuilder.Itr).
package b8;

import java.util.ListIterator;

public final class c_2<E> extends java.util.ArrayList<E> {
    @Override
    public ListIterator<E> listIterator(int index) {
        return new a_2<>(super.listIterator(index));
    }
}
