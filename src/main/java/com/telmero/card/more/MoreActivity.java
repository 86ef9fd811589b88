/*
 * Account screen that shows the logged-in user's name and avatar, or login and register buttons,
 * and links to collections, Weibo binding, settings and a companion app. Changing the avatar runs
 * through activity results: the popup starts the camera (code 1) or the gallery (code 2), and both
 * lead to cropImage (code 3). The cropped bitmap is then given rounded corners, encoded as PNG and
 * then Base64, and uploaded. Login and register return with codes 1002 and 1001, and logout clears
 * the current user; each of these ends in updateUserView, which rebuilds the user area from
 * AppData.
 */
package com.telmero.card.more;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.util.ApiRequest;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.Base64Util;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.util.HttpClientUtil;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageHelper;
import com.webimageloader.ext.ImageLoaderApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class MoreActivity extends BaseActivity implements View.OnClickListener {
	private TextView usernameText;
	private Button loginButton;
	private Button registerButton;
	private Button logoutButton;
	ImageView avatarView;
	private ImageLoader imageLoader;
	private PopupWindow avatarPopup;
	/**
	 * Shared by the camera and the crop step: the camera writes its photo to temp.jpg at the
	 * external storage root, and code 1 crops that same file, because the camera result is read
	 * from this URI and not from the returned intent.
	 */
	private Uri tempPhotoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
	private ImageView finderIcon;

	@Override
	protected final int getLayoutId() {
		return R.layout.more;
	}

	@Override
	protected final void initViews() {
		super.initViews();
		logoImage.setImageResource(R.drawable.logo1);
		logoImage.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Cancelled or failed results are ignored for every request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1: // camera
				cropImage(tempPhotoUri);
				break;
			case 2: // local
				cropImage(intent.getData());
				break;
			case 3: // cropped image

				Bundle extras = intent.getExtras();
				if (extras != null) {
					// The bitmap is present because cropImage asks for return-data, so the cropped
					// image comes back in the extras and not as a file.
					Bitmap photoBitmap = (Bitmap) extras.getParcelable("data");
					final ProgressDialog uploadDialog = ProgressDialog.show(this, getString(R.string.app_name), getString(R.string.avatar_uploading));
					// Rounds the corners with a 10 dp radius, converted to pixels for this screen.
					// A rounded rectangle is painted on a transparent ARGB_8888 canvas the size of
					// the photo. The photo is then drawn with SRC_IN, so only pixels inside that
					// shape remain and the corners stay transparent.
					int cornerRadiusPx = AndroidUtils.dpToPx(this, 10);
					Bitmap roundCornerBitmap = Bitmap.createBitmap(photoBitmap.getWidth(), photoBitmap.getHeight(), Bitmap.Config.ARGB_8888);
				    Canvas canvas = new Canvas(roundCornerBitmap);
				    Paint paint = new Paint();
				    Rect rect = new Rect(0, 0, photoBitmap.getWidth(), photoBitmap.getHeight());
				    RectF rectF = new RectF(rect);
				   
				    paint.setAntiAlias(true);
				    canvas.drawARGB(0, 0, 0, 0);
				    paint.setColor(0xff424242);
				    canvas.drawRoundRect(rectF, cornerRadiusPx, cornerRadiusPx, paint);
				   
				    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
				    canvas.drawBitmap(photoBitmap, rect, rect, paint);
				   
				    
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// PNG keeps the transparent corners; the quality value 100 has no effect on
					// this lossless format.
					roundCornerBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					byte[] avatarData = baos.toByteArray();

					ApiRequest request = new ApiRequest("upload_avatar", "");
					request.putParam("username", AppData.getUsername());
					// The PNG bytes are sent as a Base64 string, under the current username.
					request.putParam("avatar_data", Base64Util.encode(avatarData));
					HttpClientUtil.requestAsync(request, this,
							new AvatarUploadCallback(this, roundCornerBitmap, uploadDialog),
							new AvatarUploadErrorCallback(this, uploadDialog, MoreActivity.this));
					// Only the source bitmap is recycled here; the rounded copy is still held by
					// AvatarUploadCallback.
					photoBitmap.recycle();
				}

				break;
			case 1001:
				updateUserView();
				break;
			case 1002:
				updateUserView();
				break;
			}
		}
	}
	
	/**
	 * Asks the system crop activity for a 1:1 selection scaled to 196 by 190 pixels and returned
	 * inline; the result comes back to onActivityResult as request code 3.
	 */
	private void cropImage(Uri uri) {
		Intent cropIntent = new Intent("com.android.camera.action.CROP");
		cropIntent.setDataAndType(uri, "image/*");
		cropIntent.putExtra("crop", "true");
		cropIntent.putExtra("aspectX", 1);
		cropIntent.putExtra("aspectY", 1);
		cropIntent.putExtra("outputX", 196);
		cropIntent.putExtra("outputY", 190);
		cropIntent.putExtra("return-data", true);
		startActivityForResult(cropIntent, 3);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.avatar:
			// The popup is created only when updateUserView runs for a logged-in user, and only
			// then is this listener set on the avatar.
			avatarPopup.showAtLocation(avatarView, Gravity.BOTTOM, 0, 0);
			avatarPopup.setFocusable(true);
			avatarPopup.setOutsideTouchable(false);
			avatarPopup.update();
			break;
		case R.id.more_login:
			startActivityForResult(new Intent(this, LoginActivity.class), 1002);
			break;
		case R.id.register:
			startActivityForResult(new Intent(this, RegisterActivity.class), 1001);
			break;
		case R.id.logout:
			AppData.setCurrentUser(null);
			updateUserView();
			break;
		case R.id.promotion_collection:
			startActivity(new Intent(this, PromotionCollectionActivity.class));
			break;
		case R.id.weibo_binding:
			startActivity(new Intent(this, WeiboBindingActivity.class));
			break;
		case R.id.setting:
			startActivity(new Intent(this, SettingActivity.class));
			break;
		case R.id.finder:
			// If the companion app is installed it is launched; otherwise its download is started.
			Intent finderIntent = getPackageManager().getLaunchIntentForPackage("com.telmero.finder");
			if (finderIntent != null) {
				startActivity(finderIntent);
				break;
			}
			startDownloadService();
			break;
		case R.id.take_photo:
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri);
			startActivityForResult(intent, 1);
			hidePopup();
			break;
		case R.id.open_gallery:
			intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(intent, 2);
			hidePopup();
			break;
		case R.id.cancel:
			hidePopup();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loginButton = (Button) findViewById(R.id.more_login);
		loginButton.setOnClickListener(this);
		registerButton = (Button) findViewById(R.id.register);
		registerButton.setOnClickListener(this);
		logoutButton = (Button) findViewById(R.id.logout);
		logoutButton.setOnClickListener(this);
		usernameText = (TextView) findViewById(R.id.more_username);
		avatarView = (ImageView) findViewById(R.id.avatar);
		finderIcon = (ImageView) findViewById(R.id.finder_icon);
		findViewById(R.id.promotion_collection).setOnClickListener(this);
		findViewById(R.id.weibo_binding).setOnClickListener(this);
		findViewById(R.id.setting).setOnClickListener(this);
		findViewById(R.id.finder).setOnClickListener(this);
		imageLoader = ImageLoaderApplication.getLoader(this);
		updateUserView();
		updateFinderIcon();
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateFinderIcon();
	}

	private void updateUserView() {
		if (AppData.getDisplayName() != null) {
			usernameText.setText(AppData.getDisplayName());
			loginButton.setVisibility(View.GONE);
			registerButton.setVisibility(View.GONE);
			logoutButton.setVisibility(View.VISIBLE);
			avatarView.setOnClickListener(this);
			View popupView = getLayoutInflater().inflate(R.layout.photo_dialog, null);
			avatarPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			avatarPopup.setAnimationStyle(R.style.AvatarPopAnim);
			popupView.findViewById(R.id.take_photo).setOnClickListener(this);
			popupView.findViewById(R.id.open_gallery).setOnClickListener(this);
			popupView.findViewById(R.id.cancel).setOnClickListener(this);
			String avatarFile = AppData.getAvatar();
			if (avatarFile != null) {
				String httpAvatar = "http://" + ConfigUtil.getConfig("remoteHost") + ":" + ConfigUtil.getConfig("remotePort")
						+ ConfigUtil.getConfig("imageContextPath");
				ImageHelper imageHelper = new ImageHelper(this, imageLoader);
				imageHelper.setErrorResource(R.drawable.default_avatar)
				.setLoadingResource(R.drawable.default_avatar).load(avatarView, httpAvatar + "/" + avatarFile);
				Log.i("MoreActivity", "MoreActivity-http_avatar=" + httpAvatar + "/" + avatarFile);
			}
		} else {
			// Logged out: the avatar shows the default image and no longer opens the popup.
			avatarView.setImageResource(R.drawable.default_avatar);
			avatarView.setOnClickListener(null);
			usernameText.setText(R.string.more_user_unknown);
			loginButton.setVisibility(View.VISIBLE);
			registerButton.setVisibility(View.VISIBLE);
			logoutButton.setVisibility(View.GONE);
		}
	}
	
	private void hidePopup() {
		avatarPopup.dismiss();
		avatarPopup.setFocusable(false);
	}


	/**
	 * Shows logo2 when a launch intent exists for the companion package and logo3 otherwise.
	 * onResume runs this again, so the icon reflects apps installed while the screen was away.
	 */
	private void updateFinderIcon() {
		String packageName = "com.telmero.finder";
		Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			finderIcon.setImageResource(R.drawable.logo2);
		} else {
			finderIcon.setImageResource(R.drawable.logo3);
		}
	}

	private void startDownloadService() {
		// check app download service state
		String appDownloadServiceName = "com.telmero.card.more.AppDownloadService";
		boolean isDownloading = false;
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// Only the first 30 running services are scanned. A match on the download service's class
		// name means a download is already running, so the user gets a toast and no second service
		// is started.
		List<RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
		for (RunningServiceInfo serviceInfo : serviceList) {
			if (appDownloadServiceName.equals(serviceInfo.service.getClassName())) {
				isDownloading = true;
				break;
			}
		}
		if (isDownloading) {
			Toast.makeText(this, getString(R.string.app_download_progress), Toast.LENGTH_LONG).show();
			return;
		}
		// start the download service
		Intent downloadIntent = new Intent(this, AppDownloadService.class);
		// The URL comes from the config key atmfinder_download_url; AppDownloadService reads these
		// two extras in onStartCommand.
		downloadIntent.putExtra("download_url", ConfigUtil.getConfig("atmfinder_download_url"));
		downloadIntent.putExtra("app_name", "atmfinder");
		startService(downloadIntent);
	}

}
