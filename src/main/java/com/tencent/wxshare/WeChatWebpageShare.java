/*
 * Shares a webpage link through the WeChat SDK. It wraps the URL in a webpage object, adds the
 * title and description, and sends the message to either a chat session or the timeline. If WeChat
 * is not installed, it shows a long toast instead.
 */
package com.tencent.wxshare;

import android.content.Context;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.ConfigUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

public final class WeChatWebpageShare {

	/**
	 * Created on the first call using that caller's context and the configured app id, then reused
	 * by later calls.
	 */
	private static IWXAPI api;

	public static void shareWebpage(Context context, String title,String description,String webpageurl,boolean isCircle) {
		if (api == null) {
			api = WXAPIFactory.createWXAPI(context,ConfigUtil.getConfig("weixin_app_id"));
			api.registerApp(ConfigUtil.getConfig("weixin_app_id"));
		}
		if (api.isWXAppInstalled()) {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = webpageurl;
			 
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = webpage;
			 
			msg.title = title;
			msg.description = description;
			 
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The current time in milliseconds makes the transaction id vary from one call to the
			// next.
			req.transaction = "text" + System.currentTimeMillis();
			req.message = msg;
			// timeline when sharing to friends' circle, otherwise a chat session
			req.scene =isCircle?SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
			api.sendReq(req);
		 
		} else {
			Toast.makeText(context, context.getString(R.string.weixin_not_intall),Toast.LENGTH_LONG).show(); 
		}
	}
}
