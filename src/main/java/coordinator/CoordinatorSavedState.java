/*
 * Saves a CoordinatorLayout's per-child states in a Parcel together with the base saved state.
 * writeToParcel writes the superclass data, then the count, then all keys as an int array and all
 * values as a Parcelable array, and the Parcel constructor must read them back in that same order.
 * A null childStates is written as count 0 and read back as an empty SparseArray.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.state2.LifecycleOwnerRegistry;

import viewstate.SavedStateBase;

public final class CoordinatorSavedState extends SavedStateBase
{
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new LifecycleOwnerRegistry(8);
    public SparseArray childStates;
    
    public CoordinatorSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        final int int1 = parcel.readInt();
        final int[] array = new int[int1];
        parcel.readIntArray(array);
        final Parcelable[] parcelableArray = parcel.readParcelableArray(classLoader);
        // Pairs key i with value i; append is fastest for ascending keys, which keyAt gives on
        // write.
        this.childStates = new SparseArray(int1);
        for (int i = 0; i < int1; ++i) {
            this.childStates.append(array[i], (Object)parcelableArray[i]);
        }
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        int size;
        if (this.childStates != null) {
            size = this.childStates.size();
        }
        else {
            size = 0;
        }
        parcel.writeInt(size);
        final int[] array = new int[size];
        final Parcelable[] array2 = new Parcelable[size];
        for (int i = 0; i < size; ++i) {
            array[i] = this.childStates.keyAt(i);
            array2[i] = (Parcelable)this.childStates.valueAt(i);
        }
        parcel.writeIntArray(array);
        parcel.writeParcelableArray(array2, n);
    }

    public CoordinatorSavedState(final Parcelable parcelable) {
        // childStates stays null here until the owner fills it in.
        super(parcelable);
    }
}
