/*
 * Lets one listener class serve many views: each instance keeps a MainActivity and a fixed index,
 * and every click is forwarded, with the clicked view, to the MainActivity static handler that
 * index selects. The activity is passed explicitly because the handlers are static.
 */
package com.example.caneaudio;

import android.view.View;

/* Routes a click to the MainActivity handler chosen by index. */
public final class MainClickListener
        implements View.OnClickListener {

    /**
     * Fixed at construction; 0 to 19 each pick a distinct handler, for example 5 calls
     * dispatchBuildUiClick and 11 calls dispatchUiClick.
     */
    public final int index;
    /**
     * Passed to the handler along with the view and never used directly here.
     */
    public final MainActivity activity;

    public MainClickListener(final MainActivity main, final int index) {
        this.index = index;
        activity = main;
    }

    /**
     * No range check: any index outside 0 to 19, negative ones included, reaches
     * invokeBuildUiLambda, so a mistyped index silently runs that handler instead of failing.
     */
    public final void onClick(final View view) {
        switch (index) {
            case 0:
                MainActivity.handleBuildUiClick(activity, view);
                return;
            case 1:
                MainActivity.handleBuildUiAction(activity, view);
                return;
            case 2:
                MainActivity.invokeBuildUiClickSeventeen(activity, view);
                return;
            case 3:
                MainActivity.invokeBuildUiClick18(activity, view);
                return;
            case 4:
                MainActivity.forwardBuildUiClick(activity, view);
                return;
            case 5:
                MainActivity.dispatchBuildUiClick(activity, view);
                return;
            case 6:
                MainActivity.invokeBuildUiClick22(activity, view);
                return;
            case 7:
                MainActivity.handleBuildUiClick2(activity, view);
                return;
            case 8:
                MainActivity.invokeBuildUiClickTwentyFour(activity, view);
                return;
            case 9:
                MainActivity.invokeBuildUiClick7(activity, view);
                return;
            case 10:
                MainActivity.invokeBuildUiClick26(activity, view);
                return;
            case 11:
                MainActivity.dispatchUiClick(activity, view);
                return;
            case 12:
                MainActivity.invokeBuildUiClick28(activity, view);
                return;
            case 13:
                MainActivity.invokeBuildUiClick8(activity, view);
                return;
            case 14:
                MainActivity.bridgeBuildUi(activity, view);
                return;
            case 15:
                MainActivity.invokeBuildUiClick10(activity, view);
                return;
            case 16:
                MainActivity.invokeBuildUiClick11(activity, view);
                return;
            case 17:
                MainActivity.bridgeBuildUiView(activity, view);
                return;
            case 18:
                MainActivity.invokeBuildUiClick13(activity, view);
                return;
            case 19:
                MainActivity.dispatchBuildUiAction(activity, view);
                return;
            // Also the target for index 20 and above, so adding a new handler means adding a case
            // before this default.
            default:
                MainActivity.invokeBuildUiLambda(activity, view);
                return;
        }
    }

}
