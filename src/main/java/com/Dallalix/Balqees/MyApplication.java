/*
 * Initializes the Google Mobile Ads SDK when the application process starts, then constructs a
 * StartupHandler with this application.
 */
package com.Dallalix.Balqees;

import ui.AdsInitListener;
import ui.StartupHandler;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
	@Override
	public final void onCreate() {
		super.onCreate();

		// Initialize Google Mobile Ads
		MobileAds.initialize(this, new AdsInitListener());

		new StartupHandler(this);
	}
}
