// kotlin.collections.builders.ListBuilder.Itr under its minified name: hands on to the list's iterator.
package b8;

import java.util.ListIterator;

public final class a_2<E> implements ListIterator<E> {
    private final ListIterator<E> it;

    a_2(ListIterator<E> it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }
    public E next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public E previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    /**
     * Unlike ListBuilder.Itr, these writes are never refused once the list is built.
     */
    public void remove() { it.remove(); }
    public void set(E e) { it.set(e); }
    public void add(E e) { it.add(e); }
}
