package com.torverel.fit.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;

/**
 * Recreates BottomSheetBehavior saved state from a parcel.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BottomSheetBehavior.SavedState> {
    @Override // android.os.Parcelable.Creator
    public BottomSheetBehavior.SavedState[] newArray(int i) {
        // Used by Parcel to size typed arrays of this state.
        return new BottomSheetBehavior.SavedState[i];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public BottomSheetBehavior.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BottomSheetBehavior.SavedState(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public BottomSheetBehavior.SavedState createFromParcel(Parcel parcel) {
        // Without a loader, null is passed as the class loader.
        return new BottomSheetBehavior.SavedState(parcel, null);
    }
}
