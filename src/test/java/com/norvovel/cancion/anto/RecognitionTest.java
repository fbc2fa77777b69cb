/*
 * Checks how MainActivity handles replies from a local recognition server, using one fresh
 * activity per test. recognize serves a canned reply, clicks Start and waits for the result line
 * to fill. It then returns the latest alert dialog's message, or null when no dialog was shown.
 * Tests assert on that message, the list contents, which of start, list and back are visible, and
 * the start button's frame. After each test the server is stopped and any fake microphone source
 * is removed.
 */
package com.norvovel.cancion.anto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;

/** Recognition: Start listens, and the service's reply fills the list or shows "not found". */
@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {

    /**
     * Dialog text expected whenever no song can be read from a reply.
     */
    private static final String NOT_FOUND = "Canción no encontrada, por favor.. acercar el dispositivo al altavoz";

    /**
     * A status 1001 "No result" reply with no metadata.
     */
    private static final String NO_RESULT = "{\"status\":{\"msg\":\"No result\",\"code\":1001}}";

    /**
     * Set by recognize, and stopServer uses it, so each test has to call recognize at least once.
     */
    private HttpServer server;
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void stopServer() {
        server.stop(0);
        // Removes the sine source a test may have set, so it does not feed later reads.
        ShadowAudioRecord.clearSource();
    }

    private String recognize(String reply) throws Exception {
        server = RecognitionService.serve(reply);
        activity.findViewById(R.id.start).performClick();
        RecognitionService.awaitResult(activity);
        // No dialog, as after a match, gives null.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Builds one metadata.music entry; artists is the raw inside of the JSON array, so "" gives an
     * empty array. For example, song("Uno", "Primero", "{\"name\":\"Ana\"}") yields
     * {"title":"Uno","album":{"name":"Primero"},"artists":[{"name":"Ana"}]}.
     */
    private static String song(String title, String album, String artists) {
        return "{\"title\":\"" + title + "\",\"album\":{\"name\":\"" + album + "\"},\"artists\":[" + artists + "]}";
    }

    @Test
    public void aReplyNamingSongsListsThemAndTheLevelShows() throws Exception {
        // Feeds a sine of amplitude 8000 to every microphone read, so the signal is not silent.
        // Its root mean square is about 8000 / √2 ≈ 5657, and the shown volume should be above
        // zero.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (8000 * Math.sin(i * 0.3));
                }
                return sizeInShorts;
            }
        });
        String reply = "{\"status\":{\"msg\":\"Success\",\"code\":0},\"metadata\":{\"music\":["
                + song("Uno", "Primero", "{\"name\":\"Ana\"}") + ","
                + song("Dos", "Segundo", "{\"name\":\"Luis\"},{\"name\":\"Eva\"}") + "]}}";

        assertNull(recognize(reply));

        TextView volume = activity.findViewById(R.id.volume);
        // Strips the "Volume: " prefix and parses the rest. The full text is the failure message.
        assertTrue(volume.getText().toString(), Double.parseDouble(volume.getText().toString().substring("Volume: ".length())) > 0);
        ListView list = activity.findViewById(R.id.mainListView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Song name :Uno\nAlbum name :Primero\nArtist name :Ana", list.getAdapter().getItem(0));
        // Only the first artist is expected: the second song names Luis and Eva, yet its item
        // shows Luis alone.
        assertEquals("Song name :Dos\nAlbum name :Segundo\nArtist name :Luis", list.getAdapter().getItem(1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_back).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.start).getVisibility());
        // After a match, Start is hidden and left on frame j1.
        assertEquals(R.drawable.j1, shadowOf(activity.findViewById(R.id.start).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aShortReplyIsNoMatchAndTheIdleFramesReturn() throws Exception {
        // Start is visible again, and after 300 ms of looper time it is back on frame s2.
        assertEquals(NOT_FOUND, recognize(NO_RESULT));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(R.drawable.s2, shadowOf(activity.findViewById(R.id.start).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aSongWithNoArtistsCantBeReadAndResetsTheScreen() throws Exception {
        // An empty artists array is expected to count as unreadable: the dialog shows NOT_FOUND
        // and the screen returns to its idle state.
        assertEquals(NOT_FOUND, recognize("{\"status\":{\"msg\":\"Success\",\"code\":0},\"metadata\":{\"music\":["
                + song("Uno", "Primero", "") + "]}}"));

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.mainListView).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button_back).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
    }

    @Test
    public void aLongReplyWithNoMetadataIsNoMatch() throws Exception {
        // Extra status fields and result_type do not matter; without metadata the reply is no
        // match.
        assertEquals(NOT_FOUND, recognize("{\"status\":{\"msg\":\"No result\",\"version\":\"1.0\",\"code\":1001},\"result_type\":0,\"cost_time\":0.7050000429153442}"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
    }

    @Test
    public void withNoServiceTheReplyIsNoMatchAndStartWorksAgain() throws Exception {
        // Starting and at once stopping a server leaves acrcloud.host pointing at a port where
        // nothing listens. The client's request then fails, and that failure is expected to end in
        // the NOT_FOUND dialog.
        RecognitionService.serve("").stop(0);
        activity.findViewById(R.id.start).performClick();
        RecognitionService.awaitResult(activity);
        assertEquals(NOT_FOUND, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Here the field is set, so stopServer has a live server to stop.
        assertEquals(NOT_FOUND, recognize(NO_RESULT));
        // The result line holds a newline and then the raw reply, with nothing left from the
        // earlier failed attempt.
        assertEquals("\n" + NO_RESULT, ((TextView) activity.findViewById(R.id.result)).getText());
    }
}
