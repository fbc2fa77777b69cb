/*
 * Sets the music stream volume before each launch, then checks where the knob view sits on the
 * track and which speaker icon shows. Touches dispatched on the track are then checked against the
 * stream volume read back from AudioManager. Positions divide endPoint (track width minus knob
 * width) into max volume steps.
 */
package com.norvovel.cancion.anto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The volume bar shows the music volume and sets it when dragged. */
@RunWith(RobolectricTestRunner.class)
public class VolumeBarTest {

    private final AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    /**
     * Read once per test instance; every expected position divides by it.
     */
    private final int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    private MainActivity launch(int volume) {
        // Set before setup so the activity sees it at launch.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int speaker(MainActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.speaker)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void onLaunchTheKnobStandsAtTheMusicVolume() {
        MainActivity activity = launch(6);
        View track = activity.findViewById(R.id.linearLayout);
        View knob = activity.findViewById(R.id.linearLayout2);

        // For example, a track 300 wide, a knob 50 wide and a max of 15 put volume 6 at (300 − 50)
        // × 6 / 15 = 100.
        assertEquals((track.getWidth() - knob.getWidth()) * 6f / max, knob.getX(), 0.01);
        assertEquals(R.drawable.volume_on, speaker(activity));

        assertEquals(R.drawable.volume_muted, speaker(launch(0)));
    }

    @Test
    public void draggingSetsTheVolumeAndTheLeftEndMutes() {
        MainActivity activity = launch(6);
        View track = activity.findViewById(R.id.linearLayout);
        View knob = activity.findViewById(R.id.linearLayout2);
        float x = track.getWidth() / 2f;

        // A press at the track's middle; the extra ACTION_MOVE below uses the same touch.
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));

        float endPoint = track.getWidth() - knob.getWidth();
        // The expected step centres the knob on the touch, truncated. With x 150, knob 50,
        // endPoint 250 and max 15: (150 − 25) / (250 / 15) = 7.5, giving 7. knob.getWidth() / 2 is
        // integer division.
        assertEquals((int) ((x - knob.getWidth() / 2) / (endPoint / max)), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.volume_on, speaker(activity));

        // A move to x 0 lies left of half the knob, so volume and knob position are expected to
        // stop at 0, and the icon to show muted.
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 1, 0));

        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0, knob.getX(), 0);
        assertEquals(R.drawable.volume_muted, speaker(activity));
    }
}
