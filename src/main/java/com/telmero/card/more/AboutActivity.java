/*
 * Shows the about screen: it sets the title and fills the version label with "Ver: " plus the
 * installed package's versionName, so versionName "1.2" gives "Ver: 1.2". If the package lookup
 * throws NameNotFoundException, the label keeps its layout text.
 */
package com.telmero.card.more;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;

public class AboutActivity extends BaseActivity {
	@Override
    protected final int getLayoutId() {
        return R.layout.about;
    }
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText.setText(R.string.about_us);
		TextView ver = (TextView) findViewById(R.id.ver);
		try {
			PackageInfo packInf = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
			String verTxt = "Ver: " + packInf.versionName;
			ver.setText(verTxt);
		} catch (PackageManager.NameNotFoundException e) {
		}
	}
}
