/*
 * Drives MainActivity through Robolectric's ActivityController, clicks its views and checks their
 * visibility, texts, background drawables and started intents. Tests that need a recognition start
 * a local reply server with RecognitionService.serve before clicking Start. They then wait with
 * RecognitionService.awaitResult and stop the server only afterwards, so the reply can still
 * arrive. Timing checks advance the main looper's clock with idleFor, which runs updates the
 * activity posted with a delay. The frame helper tells which picture a view shows by reading the
 * drawable resource its background came from.
 */
package com.norvovel.cancion.anto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: launch, no network, cancel, back, share, quit and the menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test builds and sets up its
     * own activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    /**
     * A Success reply (code 0) naming one song, for tests that need a recognition to end with the
     * list shown.
     */
    private static String songs() {
        return "{\"status\":{\"msg\":\"Success\",\"code\":0},\"metadata\":{\"music\":[{\"title\":\"Uno\","
                + "\"album\":{\"name\":\"Primero\"},\"artists\":[{\"name\":\"Ana\"}]}]}}";
    }

    /**
     * Robolectric records the resource a drawable was created from, so this gives an id such as
     * R.drawable.s2. The view must have a background.
     */
    private static int frame(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void launchShowsTheIdleScreenAndMakesTheModelFolder() {
        MainActivity activity = controller.setup().get();

        Button start = activity.findViewById(R.id.start);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Start", start.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.mainListView).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button_back).getVisibility());
        // After 200 ms of looper time, the test expects the start button to have moved on to frame
        // s2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.drawable.s2, frame(start));
        // The test expects setup to have created acrcloud/model under external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "acrcloud/model").isDirectory());
    }

    @Test
    public void withNoNetworkItSaysSoAndFinishes() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, getActiveNetworkInfo returns null, which the activity is
        // expected to treat as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = controller.setup().get();

        // The same message is expected both as a toast and in an alert dialog, and the activity
        // should already be finishing after setup.
        assertEquals("No internet connection.The application will close...", ShadowToast.getTextOfLatestToast());
        assertEquals("No internet connection.The application will close...",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelStopsListeningAndStartWorksAgain() throws Exception {
        MainActivity activity = controller.setup().get();
        HttpServer server = RecognitionService.serve(songs());
        activity.findViewById(R.id.start).performClick();
        ((TextView) activity.findViewById(R.id.time)).setText("0:05");

        activity.findViewById(R.id.cancel).performClick();

        assertEquals("", ((TextView) activity.findViewById(R.id.time)).getText().toString());
        // The frame is taken right after cancel. Thread.sleep gives the background thread real
        // time, because idleFor only moves the looper's clock. An unchanged frame and an empty
        // result then show that nothing from the cancelled recognition reached the screen.
        int frame = frame(activity.findViewById(R.id.start));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(frame, frame(activity.findViewById(R.id.start)));
        assertEquals("", ((TextView) activity.findViewById(R.id.result)).getText().toString());

        // Start must work again after a cancel, and this time the reply should fill the list.
        activity.findViewById(R.id.start).performClick();
        RecognitionService.awaitResult(activity);
        server.stop(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainListView).getVisibility());
    }

    @Test
    public void backAfterAResultShowsStartAgain() throws Exception {
        MainActivity activity = controller.setup().get();
        HttpServer server = RecognitionService.serve(songs());
        activity.findViewById(R.id.start).performClick();
        RecognitionService.awaitResult(activity);
        server.stop(0);

        // Back is expected to hide the list and itself, show Start, and bring frame s2 back after
        // 200 ms of looper time.
        activity.findViewById(R.id.button_back).performClick();

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.mainListView).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button_back).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.drawable.s2, frame(activity.findViewById(R.id.start)));
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        MainActivity activity = controller.setup().get();

        activity.findViewById(R.id.share_btn).performClick();

        // getNextStartedActivity returns the intent given to startActivity: here a chooser that
        // wraps the send intent under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent sharing = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sharing.getAction());
        assertEquals("text/plain", sharing.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.norvovel.cancion.anto",
                sharing.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void quitFinishesAndTheDestroyedActivityHearsNoMoreFromTheClient() throws Exception {
        MainActivity activity = controller.setup().get();
        HttpServer server = RecognitionService.serve(songs());
        activity.findViewById(R.id.start).performClick();
        ArrayList<View> quit = new ArrayList<View>();
        // The Quit entry is found by its shown text anywhere in the window's view tree, and the
        // first match is clicked.
        activity.getWindow().getDecorView().findViewsWithText(quit, "Quit", View.FIND_VIEWS_WITH_TEXT);

        quit.get(0).performClick();

        assertTrue(activity.isFinishing());
        // Driving the destroyed lifecycle and then clearing the start background to null sets a
        // marker. Any later background update would replace the null, and any later result text
        // would fill the line, so both checks below catch callbacks that arrive after destroy.
        controller.pause().stop().destroy();
        activity.findViewById(R.id.start).setBackground(null);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.stop(0);
        assertEquals("", ((TextView) activity.findViewById(R.id.result)).getText().toString());
        assertNull(activity.findViewById(R.id.start).getBackground());
    }

    @Test
    public void theMenuOffersSettingsAndHandlesIt() {
        MainActivity activity = controller.setup().get();

        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill. It is never
        // shown.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.start)).getMenu();

        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        // The settings item is expected to be reported as handled.
        assertTrue(activity.onOptionsItemSelected(settings));
    }
}
