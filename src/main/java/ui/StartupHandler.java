package ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.Dallalix.Balqees.R;

import factory.RequestOptions;
import fullscreen.InterstitialAdBase;
import request.AdRequestSpec;

/** App-open ad: shows the ad loaded earlier when an activity starts, then loads the next. */
public final class StartupHandler implements Application.ActivityLifecycleCallbacks, InterstitialAdBase.LoadCallback {
    private final Application application;
    private InterstitialAdBase ad;

    public StartupHandler(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        load();
    }

    private void load() {
        InterstitialAdBase.load(application, application.getString(R.string.app_open_ad_unit),
                new AdRequestSpec(new RequestOptions(24)), this);
    }

    @Override
    public void onAdLoaded(InterstitialAdBase ad) {
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        ad = null;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (ad != null) {
            ad.show(activity);
            ad = null;
            load();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
