// Material's ViewOffsetHelper under its minified name (the real class is package-private in material.appbar): the
// view (i) and the top (j) and left (k) it was laid out at, which SheetOffsetBehavior reads and writes.
package com.google.android.material.datepicker;

import android.view.View;

public final class p {
    public final View i;
    public int j;
    public int k;

    public p(View view) {
        this.i = view;
    }
}
