/*
 * Captures the UserInfo type for Gson in LoginSuccessCallback; outer only keeps the creating
 * callback.
 */
package com.telmero.card.more;

import com.google.gson.reflect.TypeToken;
import com.telmero.card.pojo.UserInfo;

final class UserInfoTypeToken extends TypeToken<UserInfo> {
    final LoginSuccessCallback outer;

	UserInfoTypeToken(LoginSuccessCallback outer) {
		this.outer = outer;
	}
}
