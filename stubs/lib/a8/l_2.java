// kotlin.collections.ArrayDeque under its minified name, as the navigation back queue: a live view of the
// real controller's back stack, each entry wrapped as w4.d_2 (a() is its size).
package a8;

import androidx.navigation.NavController;

import java.util.AbstractList;
import java.util.List;

public final class l_2 extends AbstractList<Object> {
    private final NavController controller;

    public l_2(NavController controller) {
        this.controller = controller;
    }

    private List<androidx.navigation.NavBackStackEntry> entries() {
        return controller.getCurrentBackStack().getValue();
    }

    @Override
    public Object get(int index) {
        return w4.d_2.of(entries().get(index));
    }

    @Override
    public int size() {
        return entries().size();
    }

    public int a() {
        return size();
    }
}
