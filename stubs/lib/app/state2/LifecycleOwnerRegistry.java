// androidx.coordinatorlayout.widget.CoordinatorLayout.SavedState.CREATOR (the int is the merged class's kind;
// 8 is this creator).
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import coordinator.CoordinatorSavedState;

public final class LifecycleOwnerRegistry implements Parcelable.ClassLoaderCreator<CoordinatorSavedState> {
    /**
     * The kind is ignored in this stub: every instance builds CoordinatorSavedState, whatever kind
     * it gets.
     */
    public LifecycleOwnerRegistry(int kind) {
    }

    @Override
    public CoordinatorSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new CoordinatorSavedState(source, loader);
    }

    @Override
    public CoordinatorSavedState createFromParcel(Parcel source) {
        return new CoordinatorSavedState(source, null);
    }

    @Override
    public CoordinatorSavedState[] newArray(int size) {
        return new CoordinatorSavedState[size];
    }
}
