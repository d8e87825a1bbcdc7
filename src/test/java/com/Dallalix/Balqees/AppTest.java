/*
 * Robolectric tests that drive MainActivity through its views and listeners. JUnit builds a new
 * instance per test, so each test gets a fresh activity in which every audio source lasts 20 s.
 * Time passes only through idle, which runs the posted refreshes, completions and ad loads.
 */
package com.Dallalix.Balqees;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.*;
import android.view.View;
import android.widget.*;

import bridge.RequestSpec;
import callback.StatusCallback;
import calls.*;
import com.sun.net.httpserver.HttpServer;
import http.*;
import net.HttpRequest;
import savedstate.StateRegistry;
import ui.MarqueeUpdateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ActivityController<MainActivity> controller = Launcher.start();
    private final MainActivity activity = controller.get();

    /**
     * Advances the main looper's clock by ms, running every task that falls due.
     */
    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int position() {
        idle(0);
        return activity.mediaPlayer.getCurrentPosition();
    }

    @Test
    public void playPauseAndProgressRefresh() {
        activity.playButton.performClick();
        assertEquals(R.drawable.ic_pause, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
        // 3.5 s of playback with a refresh every second shows 0:03.
        idle(3500);
        assertEquals("0:03", text(R.id.positionText));
        activity.isSeeking = true;
        // With isSeeking set, the refresh skips the update, so the label stays at 0:03.
        idle(2000);
        assertEquals("0:03", text(R.id.positionText));
        activity.playButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("2:05", activity.timeFormatter.formatTime(125000));
    }

    @Test
    public void nextPreviousAndTrackEndWithRepeatAndShuffle() {
        // From index 0, step -1 wraps: (0 - 1 + 40) % 40 = 39, the fortieth file.
        activity.backButton.performClick();
        assertEquals("m (40).ogg", activity.currentTrack);
        assertEquals(((TextView) Launcher.rows(activity).getChildAt(39)).getText(), activity.titleText.getText());
        activity.forwardButton.performClick();
        assertEquals(0, activity.trackIndex);
        activity.repeatButton.performClick();
        // 20.5 s passes the end of the 20 s track; with repeat on, the same index replays.
        idle(20500);
        assertEquals(0, activity.trackIndex);
        activity.repeatButton.performClick();
        idle(20500);
        assertEquals(1, activity.trackIndex);
        activity.shuffleButton.performClick();
        HashSet<Integer> steps = new HashSet<>();
        // Without shuffle, every press from index 1 would add exactly 1, leaving one value in the
        // set.
        for (int i = 0; i < 10; i++) {
            int before = activity.trackIndex;
            activity.forwardButton.performClick();
            steps.add(activity.trackIndex - before);
        }
        assertTrue(steps.size() > 1);
    }

    @Test
    public void seekBarDragAndSkipButtons() {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(activity.seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(activity.seekBar);
        // 5000 of 10000 on a 20 s track is 10000 ms, shown as 0:10.
        listener.onProgressChanged(activity.seekBar, 5000, true);
        assertEquals("0:10", text(R.id.positionText));
        activity.seekBar.setProgress(2500);
        // Release seeks to 2500 / 10000 of 20000 ms, which is 5000 ms.
        listener.onStopTrackingTouch(activity.seekBar);
        assertEquals(5000, position());
        assertFalse(activity.isSeeking);
        activity.titleText.performClick();
        activity.skipBackButton.performClick();
        assertEquals(0, position());
        // Forward adds 10 s and clamps at the 20 s duration, so the third press stays at 20000.
        for (int expected : new int[] {10000, 20000, 20000}) {
            activity.skipForwardButton.performClick();
            assertEquals(expected, position());
        }
    }

    @Test
    public void unloadableAudioShowsMessage() {
        // Only "idle" has media info, and each player is given it at creation; the activity's own
        // file cannot be loaded, so the failure toast is expected.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("idle"), new ShadowMediaPlayer.MediaInfo(0, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("idle")));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Cannot load audio file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedRowPlaysItsSongAndMarqueeMovesTitles() {
        assertEquals(40, Launcher.rows(activity).getChildCount());
        TextView row = (TextView) Launcher.rows(activity).getChildAt(5);
        row.performClick();
        assertEquals("m (6).ogg", activity.currentTrack);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(row.getText(), activity.titleText.getText());
        assertEquals(row.getText(), text(R.id.titlebar));
        assertEquals("Now playing", text(R.id.status));
        View title = activity.findViewById(R.id.titlebar);
        ValueAnimator marquee = ValueAnimator.ofFloat(0f, 1f);
        // The title view serves as both marquee texts; at fraction 1 its translation is room -
        // (room + width) = -width, whatever the parent's width.
        marquee.addUpdateListener(new MarqueeUpdateListener(title, title));
        marquee.setCurrentFraction(1f);
        assertEquals(-title.getWidth(), title.getTranslationX(), 0.01);
    }

    private boolean shown(String adUnit) {
        // An ad counts as shown when a "Showing <unit>" line was logged under "Ads".
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("Showing " + adUnit));
    }

    @Test
    public void appOpenAdOnReturnAndInterstitialOnEveryFourthSongChange() {
        // Stopping and restarting starts the activity again, where the app-open ad is expected.
        controller.pause().stop().restart();
        assertTrue(shown("app-open-ad-unit-placeholder"));
        // Three song changes show no interstitial; the fourth, a row tap, does.
        for (int i = 0; i < 3; i++) {
            activity.forwardButton.performClick();
        }
        assertFalse(shown("interstitial-ad-unit-placeholder"));
        Launcher.rows(activity).getChildAt(5).performClick();
        assertTrue(shown("interstitial-ad-unit-placeholder"));
        // Showing clears the stored ad and the counter is expected to be reset; idling then lets
        // the next load arrive.
        assertNull(activity.interstitialAd);
        assertEquals(0, activity.adCounter);
        idle(0);
        assertNotNull(activity.interstitialAd);
    }

    private void press(int button) {
        // Back is expected to open the exit dialog; the named button in the latest dialog is then
        // clicked.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void exitDialogAndOptionsItems() {
        press(R.id.cancelButton);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        press(R.id.rateButton);
        assertEquals("market://details?id=com.Dallalix.Balqees", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.status).setTitle("Settings"));
        assertEquals("Settings", ShadowToast.getTextOfLatestToast());
        press(R.id.exitButton);
        assertTrue(activity.isFinishing());
        MainActivity other = Launcher.start().get();
        other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(other.isFinishing());
    }

    @Test
    public void stateSurvivesRecreationAndDestroyReleasesPlayer() {
        Bundle saved = new Bundle();
        // Restoring the saved Bundle into a fresh registry shows the appcompat key present once,
        // since consuming removes it.
        controller.saveInstanceState(saved);
        StateRegistry registry = new StateRegistry();
        registry.restore(saved);
        assertNotNull(registry.consumeRestoredState("androidx:appcompat"));
        assertNull(registry.consumeRestoredState("androidx:appcompat"));
        activity.playButton.performClick();
        // Destroying after play is expected to drop pending progress refreshes and release the
        // player into END.
        controller.pause().stop().destroy();
        assertFalse(activity.progressHandler.hasCallbacks(activity.progressUpdater));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }

    private boolean fetch(String url) throws Exception {
        boolean[] isLoaded = {false};
        HttpClient client = new HttpClient();
        RequestSpec spec = new RequestSpec();
        UrlBuilder builder = new UrlBuilder();
        // A null base makes parse use URI.create on the whole string.
        builder.parse(null, url);
        spec.url = builder.build();
        // The call is added to the dispatcher's l collection and l() is invoked; the loop then
        // polls m every 50 ms, for up to 5 s, until it is empty.
        client.dispatcher.l.add(new AsyncCall(new Call(client, new HttpRequest(spec)), new StatusCallback(isLoaded, 12)));
        client.dispatcher.l();
        for (int wait = 0; wait < 100 && !client.dispatcher.m.isEmpty(); wait++) {
            Thread.sleep(50);
        }
        synchronized (client.dispatcher) {
            return isLoaded[0];
        }
    }

    @Test
    public void requestSetsFlagOnlyOnSuccess() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        assertTrue(fetch(base + "/ok"));
        // Unmapped paths get HttpServer's 404, which reaches onResponse and leaves the flag false.
        assertFalse(fetch(base + "/missing"));
        server.stop(0);
        // After stop, the connection is refused, and the resulting IOException goes to onFailure.
        assertFalse(fetch(base + "/ok"));
    }
}
