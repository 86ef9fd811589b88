/*
 * Sends the creditcard_payback request with the account's details, the typed amount, the username
 * and the device id. The request runs asynchronously, and SubmitResultCallback handles a
 * successful response by opening the result screen.
 */
package com.telmero.card.creditcardpayback;

import android.view.View;

import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AppData;
import com.telmero.card.util.HttpClientUtil;

final class SubmitConfirmListener implements View.OnClickListener {
	final PaybackSubmitActivity activity;

	SubmitConfirmListener(PaybackSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ApiRequest apiRequest = new ApiRequest("creditcard_payback", "正在提交");
		apiRequest.putParam("realname", activity.account.getRealname());
		apiRequest.putParam("mobile", activity.account.getMobile());
		apiRequest.putParam("id_card", activity.account.getId_card());
		// Spaces are removed from the card numbers. For example, "1234 5678 9012" is sent as
		// "123456789012", and creditcard_no is treated the same way.
		apiRequest.putParam("bankcard_no", activity.account.getBankcard_no()
				.replaceAll(" ", ""));
		apiRequest
				.putParam("card_bank_id", Integer.valueOf(activity.account.getCard_bank_id()));
		apiRequest
				.putParam("bankcard_city", activity.account.getBankcard_city());
		apiRequest.putParam("creditcard_no", activity.account.getCreditcard_no()
				.replaceAll(" ", ""));
		apiRequest.putParam("credit_bank_id",
				Integer.valueOf(activity.account.getCredit_bank_id()));
		apiRequest.putParam("creditcard_city",
				activity.account.getCreditcard_city());
		// The amount is sent as typed, not in the two-decimal form the confirm dialog shows; for
		// example, "12.5" is sent rather than "12.50".
		apiRequest.putParam("amount", activity.amountInput.getText()
				.toString());
		apiRequest.putParam("username", AppData.getUsername());
		apiRequest.putParam("openudid_imei",
				AndroidUtils.getDeviceId(activity));

		HttpClientUtil.requestAsync(apiRequest, activity,
				new SubmitResultCallback(activity), new PaybackSubmitCallback(
						activity));
	}
}
