/*
 * Creator behind CityInfo.CREATOR that rebuilds a CityInfo through its Parcel constructor and
 * allocates CityInfo arrays of the requested size.
 */
package com.telmero.card.pojo;

import android.os.Parcel;
import android.os.Parcelable;

class CityInfoCreator implements Parcelable.Creator<CityInfo> {

	@Override
	public CityInfo createFromParcel(Parcel source) {
		return new CityInfo(source);
	}

	@Override
	public CityInfo[] newArray(int size) {
		return new CityInfo[size];
	}
}
