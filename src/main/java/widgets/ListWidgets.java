package widgets;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SearchKt;

/** The bind screen's device list: LazyColumn and the scanning icon. */
public final class ListWidgets {
    private static t1.e_2 activeScan;

    private ListWidgets() {
    }

    /** The scan orb's icon while scanning (a search glass). */
    public static t1.e_2 activeScanIcon() {
        if (activeScan == null) {
            activeScan = new t1.e_2(SearchKt.getSearch(Icons.Rounded.INSTANCE));
        }
        return activeScan;
    }

    /**
     * LazyColumn(modifier, verticalArrangement, content) as R8 shortened it; content gets the list
     * scope as the renamed b0.i.
     */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, functions.Callback1 content, s0.o_2 composer, int changed,
            int defaults) {
        s0.BindScreenHandOns.lazyColumn(g1.p.real((g1.p) modifier), ((z.c_2) arrangement).vertical(), scope -> {
            content.invoke(new b0.i(scope));
            return kotlin.Unit.INSTANCE;
        }, composer.c, 0);
        composer.r();
    }
}
