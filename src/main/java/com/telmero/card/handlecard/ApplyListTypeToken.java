/*
 * Fixes the generic argument so that Gson can read List<ApplyCreditInfo> at runtime. The callback
 * is only held.
 */
package com.telmero.card.handlecard;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.ApplyCreditInfo;

import java.util.List;

final class ApplyListTypeToken extends TypeToken<List<ApplyCreditInfo>>
{
	final ApplyListCallback callback;
	
	ApplyListTypeToken(ApplyListCallback callback)
	{
      this.callback = callback;
	}
}
