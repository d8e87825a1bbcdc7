/*
 * Keeps one preloaded app-open ad for the whole application. The constructor subscribes to every
 * activity's lifecycle and starts the first load. Only onActivityStarted acts, showing, clearing
 * and replacing the ad; an activity started while ad is null shows nothing.
 */
package ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.Dallalix.Balqees.R;

import factory.RequestOptions;
import fullscreen.InterstitialAdBase;
import request.AdRequestSpec;

/** The app-open ad: an activity that starts shows the one loaded before, then the next is loaded. */
public class StartupHandler implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private InterstitialAdBase ad;

    public StartupHandler(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        load();
    }

    private void load() {
        // A failed load stores null, per LoadCallback's contract, and while ad is null
        // onActivityStarted neither shows nor reloads.
        InterstitialAdBase.load(application, application.getString(R.string.app_open_ad_unit),
                new AdRequestSpec(new RequestOptions(24)), loaded -> ad = loaded);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (ad != null) {
            ad.show(activity);
            // ad is cleared before load() so that a callback arriving at once is not wiped out.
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
