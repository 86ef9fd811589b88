/*
 * Creator behind PaybackAccount.CREATOR that rebuilds an account through its Parcel constructor
 * and allocates PaybackAccount arrays of the requested size.
 */
package com.telmero.card.pojo;

import android.os.Parcel;
import android.os.Parcelable;

class PaybackAccountCreator implements Parcelable.Creator<PaybackAccount> {

	@Override
	public PaybackAccount createFromParcel(Parcel source) {
		return new PaybackAccount(source);
	}

	@Override
	public PaybackAccount[] newArray(int size) {
		return new PaybackAccount[size];
	}
}
