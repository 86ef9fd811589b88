/*
 * Application subclass holding process-wide state. onCreate publishes this instance and a private
 * preferences file through static fields, then starts the push SDK with debug output off. The
 * instance also carries a selected city set through setSelectedCity, a current city readable
 * through getCurrentCity, and a location client. The static fields stay null until onCreate has
 * run, so code reading them must run after application start.
 */
package com.telmero.card;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.telmero.card.util.HttpClientUtil;
import com.telmero.card.pojo.CityInfo;
import com.webimageloader.ext.ImageLoaderApplication;
import com.webimageloader.util.IOUtil;

import java.io.File;

public class CreditCardApp extends ImageLoaderApplication {
    /** Global instance. */
    public static CreditCardApp instance;

    /** Global SharedPreferences object. */
    public static SharedPreferences prefs;

    /** BaiduMap LocationClient. */
    public LocationClient locationClient;

    /** Currently city selected by users. */
    private CityInfo selectedCity;

    /** Currently city pinpointed via LBS. */
    CityInfo currentCity;

    public final CityInfo getSelectedCity() {
        return selectedCity;
    }

    public final void setSelectedCity(CityInfo city) {
        selectedCity = city;
    }

    public final CityInfo getCurrentCity() {
        return currentCity;
    }

    public final File getImageCacheDir() {
        return IOUtil.getDiskCacheDir(this, getCacheFolderName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Opened with MODE_PRIVATE, so the "credit_card" preferences file belongs to this app
        // alone.
        prefs = getSharedPreferences("credit_card", Context.MODE_PRIVATE);
        // JPush init begin
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // JPush init end
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Shuts down the shared HTTP client after the base class's own teardown.
        HttpClientUtil.shutdown();
    }
}
