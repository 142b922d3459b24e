/*
 * Parcelable creator that rebuilds xp objects from a Parcel and allocates xp arrays of the
 * requested size.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ll implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel data) {
    return new xp(data);
  }

  @Override
  public final Object[] newArray(int size) {
    return new xp[size];
  }
}
