/*
 * Plays a fixed set of 40 bundled .ogg assets through one MediaPlayer, alongside banner and
 * interstitial ads and a scrollable song list. onCreate builds everything in order: ads, an
 * asynchronous HTTP request for the OneSignal app record, OneSignal setup, the song list and
 * adapter, the player controls, and a MediaPlayer prepared with the first asset. playTrack
 * switches the player to another asset and starts it. updateProgress maps the player position onto
 * a 0–10000 seek bar. The MediaPlayer, progressHandler and progressUpdater are shared across these
 * methods and torn down together in onDestroy, and showInterstitialAd shows a loaded interstitial
 * on every fourth call.
 */
package com.Dallalix.Balqees;

import appcompat.CompatActivity;
import appcompat.CompatContextListener;
import appcompat.CompatStateProvider;

import bridge.AdManager;
import bridge.FullScreenCallbackAdapter;
import bridge.RequestSpec;

import callback.StatusCallback;

import calls.AsyncCall;
import calls.Call;

import events.SongClickHandler;

import factory.RequestOptions;

import format.TimeFormatter;

import fullscreen.InterstitialAdBase;

import http.HttpClient;
import http.UrlBuilder;

import lists.SongList;

import logging.AdLog;

import net.HttpRequest;

import platform.PlatformSupport;

import request.AdRequestSpec;

import snackbar.SnackbarMessage;

import tasks.ActivityRunnable;

import ui.AdsInitListener;
import ui.ClickHandler;
import ui.CompletionListener;
import ui.ControlClickListener;
import ui.DialogClickListener;
import ui.DismissClickListener;
import ui.FullScreenCallback;
import ui.InterstitialLoadCallback;
import ui.MarqueeUpdateListener;
import ui.SeekBarListener;
import ui.Song;
import ui.SongAdapter;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ma;
import com.google.android.gms.internal.ads.ud;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.onesignal.OneSignal;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class MainActivity extends CompatActivity implements View.OnClickListener {
    /**
     * Index of the track loaded at startup; trackIndex and currentTrack both start from it.
     */
    public static final int defaultIndex = 0;
    public MediaPlayer mediaPlayer;
    public boolean isPrepared = false;
    public boolean isSeeking = false;
    public View rootView;
    public AppCompatSeekBar seekBar;
    public TextView positionText;
    public TextView durationText;
    public TimeFormatter timeFormatter;
    public FloatingActionButton playButton;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageButton shuffleButton;
    public ImageButton repeatButton;
    public ImageButton skipBackButton;
    public ImageButton skipForwardButton;
    /**
     * progressHandler posts progressUpdater, and onDestroy removes its pending callbacks before
     * the player is released.
     */
    public final Handler progressHandler = new Handler();
    public final ActivityRunnable progressUpdater = new ActivityRunnable(this, 9);
    public int trackIndex = defaultIndex;
    /**
     * Asset file names opened through getAssets().openFd, 40 entries at positions 0–39.
     */
    public final String[] trackFiles =
            {
                    "m (1).ogg", "m (2).ogg", "m (3).ogg", "m (4).ogg",
                    "m (5).ogg", "m (6).ogg", "m (7).ogg", "m (8).ogg",
                    "m (9).ogg", "m (10).ogg", "m (11).ogg", "m (12).ogg",
                    "m (13).ogg", "m (14).ogg", "m (15).ogg", "m (16).ogg",
                    "m (17).ogg", "m (18).ogg", "m (19).ogg", "m (20).ogg",
                    "m (21).ogg", "m (22).ogg", "m (23).ogg", "m (24).ogg",
                    "m (25).ogg", "m (26).ogg", "m (27).ogg", "m (28).ogg",
                    "m (29).ogg", "m (30).ogg", "m (31).ogg", "m (32).ogg",
                    "m (33).ogg", "m (34).ogg", "m (35).ogg", "m (36).ogg",
                    "m (37).ogg", "m (38).ogg", "m (39).ogg", "m (40).ogg"
            };
    /**
     * Initialized after trackFiles during construction, so it starts as "m (1).ogg".
     */
    public String currentTrack = trackFiles[defaultIndex];
    public ArrayList items;
    public RecyclerView recyclerView;
    public TextView titleText;

    /**
     * Registers an appcompat state provider under the key "androidx:appcompat" and a context
     * listener at construction, before onCreate runs.
     */
    public MainActivity() {
        stateController.registry.registerProvider("androidx:appcompat", new CompatStateProvider(this));
        addContextListener(new CompatContextListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityy_main);

        adView = findViewById(R.id.adView);
        AdRequestSpec adRequest = new AdRequestSpec(new RequestOptions(24));
        adView.loadAd(adRequest);

        MobileAds.initialize(this, new AdsInitListener());

        // A second, separate request spec is built for the interstitial, and the load callback
        // receives this activity.
        AdRequestSpec interstitialRequest = new AdRequestSpec(new RequestOptions(24));
        InterstitialAdBase.load(this, getResources().getString(R.string.Interstitial_ad_units), interstitialRequest,
                new InterstitialLoadCallback(this));

        // Queues an asynchronous request for the OneSignal app record
        boolean[] isLoaded = {false};
        HttpClient client = new HttpClient();
        // The OneSignal app id string resource is appended directly as the last path segment.
        String url = "https://onesignal.com/api/v1/apps/" + getString(R.string.onesignal_app_id);
        RequestSpec requestSpec = new RequestSpec();
        if (StringsKt.startsWith(url, "ws:", true)) {
            url = "http:".concat(url.substring(3));
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            url = "https:".concat(url.substring(4));
        }
        UrlBuilder urlBuilder = new UrlBuilder();
        // Parses the absolute URL with no base URL.
        urlBuilder.parse(null, url);
        requestSpec.url = urlBuilder.build();
        HttpRequest request = new HttpRequest(requestSpec);
        Call call = new Call(client, request);
        // isLoaded is a one-element array so this method and the callback share the same flag by
        // reference.
        StatusCallback statusCallback = new StatusCallback(isLoaded, 12);
        // A Call may be enqueued only once: compareAndSet flips executed from false to true, and
        // any second attempt throws.
        if (!call.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        call.callStackTrace = PlatformSupport.current.closeableStackTrace();
        ud dispatcher = client.dispatcher;
        AsyncCall asyncCall = new AsyncCall(call, statusCallback);
        // Holding the dispatcher's lock keeps the insertion into l and the host search consistent
        // with other threads using the same collections.
        synchronized (dispatcher) {
            dispatcher.l.add(asyncCall);
            String host = request.url.host;
            // Share the per-host counter with a running or waiting call to the same host
            AsyncCall existing = null;
            // Searches m first, then l, for a call to the same host, and the first match wins.
            // Because asyncCall was already added to l, the second search can find asyncCall
            // itself, and then the assignment below leaves its counter unchanged.
            for (AsyncCall candidate : dispatcher.m) {
                if (Intrinsics.areEqual(candidate.call.request.url.host, host)) {
                    existing = candidate;
                    break;
                }
            }
            if (existing == null) {
                for (AsyncCall candidate : dispatcher.l) {
                    if (Intrinsics.areEqual(candidate.call.request.url.host, host)) {
                        existing = candidate;
                        break;
                    }
                }
            }
            if (existing != null) {
                // Sharing one callsPerHost object makes every call to this host count against a
                // single tally.
                asyncCall.callsPerHost = existing.callsPerHost;
            }
        }
        // Called only after the synchronized block has released the lock.
        dispatcher.l();

        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal_app_id));

        TextView titlebar = findViewById(R.id.titlebar);
        TextView status = findViewById(R.id.status);
        // The animator runs from 0 to 1 linearly, repeating without end at 15 s per cycle. It is
        // handed to SongClickHandler and is not started here.
        ValueAnimator marqueeAnim = ValueAnimator.ofFloat(0f, 1f);
        marqueeAnim.setRepeatCount(ValueAnimator.INFINITE);
        marqueeAnim.setInterpolator(new LinearInterpolator());
        marqueeAnim.setDuration(15000); // Adjust speed
        marqueeAnim.addUpdateListener(new MarqueeUpdateListener(titlebar, status));
        recyclerView = findViewById(R.id.recycler_view);
        items = new ArrayList();
        // Titles with indices 0–38 go through SongList.addSong. The last entry, index 39, is built
        // directly as a Song, giving 40 items, the same count as trackFiles.
        SongList.addSong(" \u062d\u0628\u0640\u0640\u0648\u0628 \u062d\u0628\u0640\u0640\u0640\u0648\u0628 2025", 0, items);
        SongList.addSong(" \u0637\u0640\u0640\u0627\u0648\u0639\u0640\u0640\u0643 \u0642\u0644\u0640\u0640\u0628\u0643 2025", 1, items);
        SongList.addSong(" \u062d\u0627\u0648\u0644\u0640\u0640\u062a \u0627\u063a\u064a\u0640\u0640\u0640\u0631 2025", 2, items);
        SongList.addSong(" \u0645\u0633\u0644\u0633\u0644 \u0644\u0642\u0635\u0648\u0631 - \u0634\u0643\u0648\u0646 \u0643\u0627\u0646 \u064a\u0642\u0648\u0644 2025", 3, items);
        SongList.addSong(" \u0645\u0640\u0640\u0639 \u0645\u0631\u0648\u0627\u0646 \u062e\u0648\u0631\u064a - \u062e\u0640\u0630\u064a \u0627\u0644\u063a\u0640\u0640\u0645\u0631\u0627\u062a", 4, items);
        SongList.addSong(" \u0634\u0630\u0643\u0640\u0640\u0631\u0643 \u0628\u064a\u0640\u0640\u0640\u0627", 5, items);
        SongList.addSong(" \u0623\u0644\u0640\u0640\u0640\u0641 \u0631\u0648\u062d", 6, items);
        SongList.addSong(" \u0639\u0640\u0640\u0631\u0641\u062a\u0640\u0640\u0640\u0648\u0647 ", 7, items);
        SongList.addSong(" \u0648\u062a\u062a\u0640\u0640\u062f\u0644\u0640\u0640\u0639", 8, items);
        SongList.addSong(" \u0645\u0646 \u0623\u0646\u0627  \u061f \u0623\u0646\u0627 \u0627\u0644\u064a\u0645\u0627\u0646\u064a \u0648\u0647\u0630\u0627 \u0632\u0645\u0627\u0646\u064a", 9, items);
        SongList.addSong(" \u0635\u0640\u0640\u0627\u0628\u0640\u0640\u0640\u0631\u0629", 10, items);
        SongList.addSong(" \u062f\u0628\u0644\u0648\u0645\u0640\u0640\u0627\u0633\u0640\u0640\u064a", 11, items);
        SongList.addSong(" \u062c\u0628\u0640\u0640\u0627\u0631", 12, items);
        SongList.addSong(" \u0627\u0646\u062a\u0647\u0640\u0640\u0649", 13, items);
        SongList.addSong(" \u0645\u0640\u0640\u0639 \u0633\u064a\u0641 \u0646\u0628\u064a\u0644  - \u0645\u0645\u0643\u0646", 14, items);
        SongList.addSong(" \u0627\u0644\u062d\u064a\u0627\u0629 \u062d\u0644\u0648\u0629", 15, items);
        SongList.addSong(" \u0623\u0631\u062c\u0640\u0640\u0648\u0643", 16, items);
        SongList.addSong(" \u062d\u0627\u0644\u0629 \u062c\u062f\u064a\u062f\u0629", 17, items);
        SongList.addSong(" \u062e\u0627\u0641 \u0639\u0644\u064a\u064a", 18, items);
        SongList.addSong(" \u0648\u0628\u064a\u0631\u062c\u0639\u0648\u0627", 19, items);
        SongList.addSong(" \u062d\u0642\u064a\u0631 \u0627\u0644\u0634\u0648\u0642", 20, items);
        SongList.addSong(" \u0648\u064a\u0627\u0643 \u062e\u0630\u0646\u064a", 21, items);
        SongList.addSong(" \u0627\u0644\u0646\u0641\u0633\u064a\u0629 \u0645\u062d\u062a\u0627\u062c\u0629", 22, items);
        SongList.addSong(" \u0623\u0647\u0644\u0627 \u064a\u0627 \u0645\u0627\u0645\u0627", 23, items);
        SongList.addSong(" \u0627\u0644\u062d\u0636\u0627\u0631\u0645", 24, items);
        SongList.addSong(" \u0623\u0631\u0627\u0647\u0646\u0643\u0645", 25, items);
        SongList.addSong(" \u0639\u0631\u064a\u0633\u0646\u0627", 26, items);
        SongList.addSong(" \u062f\u0642\u0648 \u062e\u0628\u064a\u062a\u064a", 27, items);
        SongList.addSong(" \u0642\u0627\u0644\u0648\u0627 \u0623\u0634\u064a\u0627\u0621", 28, items);
        SongList.addSong(" \u0647\u0647\u0627\u064a", 29, items);
        SongList.addSong(" \u0647\u0648\u0649", 30, items);
        SongList.addSong(" \u0644\u0627\u062a\u0639\u0644\u064a\u0642", 31, items);
        SongList.addSong(" \u0634\u0648\u0641 \u0644\u064a \u062d\u0644", 32, items);
        SongList.addSong(" \u062a\u0639\u0627\u0644\u0649 \u062a\u0634\u0648\u0641", 33, items);
        SongList.addSong(" \u064a\u0627 \u0642\u0644\u0628\u064a \u062a\u0648\u0628", 34, items);
        SongList.addSong(" \u064a\u0627 \u0643\u0644 \u0627\u0644\u062d\u0628", 35, items);
        SongList.addSong(" \u064a\u0627 \u0637\u064a\u0631 \u0627\u0644\u062d\u0628", 36, items);
        SongList.addSong(" \u0623\u0645\u062a \u0645\u062a", 37, items);
        SongList.addSong(" \u062f\u064a \u062c\u064a", 38, items);
        items.add(new Song(" \u0645\u0628\u0631\u0648\u0643", 39));

        // Row clicks go to SongClickHandler, which receives the title and status views and the
        // marquee animator.
        SongClickHandler listener = new SongClickHandler(this, titlebar, status, marqueeAnim, 2);
        // The adapter's fields are set before setAdapter, so the first bind already sees the
        // context, listener and items.
        SongAdapter songAdapter = new SongAdapter();
        songAdapter.context = this;
        songAdapter.clickListener = listener;
        songAdapter.items = items;
        recyclerView.setAdapter(songAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        rootView = findViewById(R.id.root_view);
        seekBar = findViewById(R.id.seek_bar);
        playButton = findViewById(R.id.roundButton);
        forwardButton = findViewById(R.id.forwardButton);
        titleText = findViewById(R.id.trackTitle);
        backButton = findViewById(R.id.backButton);
        shuffleButton = findViewById(R.id.shuffleButton);
        repeatButton = findViewById(R.id.repeatButton);
        skipBackButton = findViewById(R.id.skipBackButton);
        skipForwardButton = findViewById(R.id.skipForwardButton);

        seekBar.setProgress(0);
        // The 10000-step scale matches updateProgress, which multiplies the played fraction by
        // 10000, so one step is 0.01% of the track.
        seekBar.setMax(10000);
        positionText = findViewById(R.id.positionText);
        durationText = findViewById(R.id.durationText);

        // trackIndex is still 0 here, so currentTrack becomes "m (1).ogg" and trackIndex stays at
        // defaultIndex.
        currentTrack = trackFiles[trackIndex];
        trackIndex = defaultIndex;

        // Initialize MediaPlayer
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(currentTrack);
            // An asset descriptor points into the packaged file, so the start offset and length
            // are passed to read only this asset's bytes.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare() blocks until the source is ready. The player is prepared but not started,
            // so the screen opens paused on the first track.
            mediaPlayer.prepare();
            mediaPlayer.getAudioSessionId();
        } catch (Exception e) {
            SnackbarMessage.make(rootView, "Cannot load audio file").show();
        }

        timeFormatter = new TimeFormatter();

        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        playButton.setOnClickListener(new ClickHandler(this, 7));
        shuffleButton.setOnClickListener(new ClickHandler(this, 8));
        repeatButton.setOnClickListener(new ClickHandler(this, 0));
        forwardButton.setOnClickListener(new ClickHandler(this, 1));
        titleText.setOnClickListener(new ClickHandler(this, 2));
        backButton.setOnClickListener(new ClickHandler(this, 3));
        // Fills the time labels and seek bar once from the freshly prepared player.
        updateProgress();
    }

    /**
     * reset() returns the player to the idle state that setDataSource requires, so switching works
     * whether the player was playing, paused or finished.
     */
    public final void playTrack(String trackFile) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(trackFile);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();

            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();
            // These UI updates run only after start() succeeds. If anything above throws, the icon
            // and seek bar keep their previous state.
            playButton.setImageResource(R.drawable.ic_pause);
            seekBar.setProgress(0);
            seekBar.setMax(10000);
            // Progress updates begin only once playback has started.
            progressHandler.post(progressUpdater);
        } catch (Exception e) {
            SnackbarMessage.make(rootView, "Cannot load audio file").show();
        }
    }

    public final void updateProgress() {
        long duration = mediaPlayer.getDuration();
        long position = mediaPlayer.getCurrentPosition();
        durationText.setText(timeFormatter.formatTime(duration));
        positionText.setText(timeFormatter.formatTime(position));
        // Example: position 30000 ms of duration 120000 ms gives 0.25 × 10000 = 2500. With both
        // values at 0, the division yields NaN, which intValue turns into 0.
        int progress = Double.valueOf(position / (double) duration * 10000).intValue();
        seekBar.setProgress(progress);
    }

    /**
     * Does nothing. Each control gets its own listener in onCreate or controlClick instead.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * A non-null tag stored under the button's own id marks it selected, and each call flips it.
     * For example, the first call on an unselected button stores "selected" with the accent tint,
     * and the second clears the tag and restores white. The view id serves as the resource-id key
     * that setTag(int, Object) requires.
     */
    public static void toggleButtonSelected(MainActivity activity, ImageButton clickedButton) {
        // Toggles the button's selected tag and tint
        boolean isSelected = clickedButton.getTag(clickedButton.getId()) != null;
        if (isSelected) {
            clickedButton.setColorFilter(activity.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            clickedButton.setTag(clickedButton.getId(), null);
        } else {
            clickedButton.setTag(clickedButton.getId(), "selected");
            clickedButton.setColorFilter(activity.getResources().getColor(R.color.color_accent), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Home finishes the activity and any other item shows its title in a snackbar. In both cases
     * super still runs and its result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            // Show some message for selected items
            SnackbarMessage.make(rootView, item.getTitle()).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only this method attaches the skip listeners, with codes 0 and 1 and the given view.
     * onCreate does not attach them, so they have no listener from this class until this method
     * runs.
     */
    public void controlClick(View rootView) {
        skipBackButton.setOnClickListener(new ControlClickListener(this, rootView, 0));
        skipForwardButton.setOnClickListener(new ControlClickListener(this, rootView, 1));
    }

    /**
     * Replaces the default back behaviour without calling super. The dialog cannot be cancelled,
     * so only its buttons close it: cancel dismisses it, while exit and rate go to
     * DialogClickListener with codes 0 and 1.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.findViewById(R.id.exitButton).setOnClickListener(new DialogClickListener(this, dialog, 0));
        dialog.findViewById(R.id.rateButton).setOnClickListener(new DialogClickListener(this, dialog, 1));
        dialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending progress callbacks are removed before release, so none run against a released
        // player.
        progressHandler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
    }

    public AdView adView;

    /**
     * Starting from adCounter 0, calls one to three raise the counter to 1, 2 and 3. The fourth
     * call sees 3 > 2, shows the ad if one is loaded, and resets the counter to 0.
     */
    public static void showInterstitialAd(MainActivity activity) {
        if (activity.adsEnabled) {
            if (activity.adCounter > 2) {
                InterstitialAdBase interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    FullScreenCallback fullScreenCallback = new FullScreenCallback(activity, 1);
                    ma loadedAd = (ma) interstitialAd;
                    // A RemoteException while attaching the full-screen callback is only logged,
                    // and the ad is still shown.
                    try {
                        AdManager adManager = loadedAd.c;
                        if (adManager != null) {
                            adManager.setFullScreenCallback(new FullScreenCallbackAdapter(fullScreenCallback));
                        }
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                    activity.interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // The reset also happens when no ad was ready, so the next attempt waits another
                // three calls.
                activity.adCounter = 0;
            } else activity.adCounter++;
        }
        // A new interstitial load is requested on every call, whether or not an ad was shown.
        AdRequestSpec adRequest = new AdRequestSpec(new RequestOptions(24));
        InterstitialAdBase.load(activity, activity.getResources().getString(R.string.Interstitial_ad_units), adRequest,
                new InterstitialLoadCallback(activity));
    }

    /**
     * Final and true, so showInterstitialAd always takes its counting branch.
     */
    public final boolean adsEnabled = true;
    public int adCounter = 0;
    /**
     * Stays null until assigned; while null, showInterstitialAd only logs.
     */
    public InterstitialAdBase interstitialAd;
}
