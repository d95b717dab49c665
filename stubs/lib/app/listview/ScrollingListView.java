// A ListView under a readable name: the list AutoScrollTouchListener scrolls (android.widget.ListView, whose
// scrollListBy moves it).
package app.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollingListView extends ListView {
    public ScrollingListView(Context context) {
        super(context);
    }

    public ScrollingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
