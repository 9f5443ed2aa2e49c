/*
 * Runs the activity under Robolectric and checks three things: the list shows one row per song,
 * tapping a row releases the earlier player and plays the tapped song's resource, and only the
 * tapped row shows the wave view. Each test builds a fresh activity through the field
 * initializers.
 */
package com.talritec.reshawisamara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * Initializers run in textual order, so the activity exists before the media info provider
     * below is set. That order is fine because players are only created later, on clicks.
     */
    RecyclerView list = activity.findViewById(R.id.list);

    {
        // The device's part: what the media is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Idling the main looper first lets pending layout and adapter updates run, so the row view
     * exists before it is looked up.
     */
    View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void listsOneRowPerSong() {
        assertEquals(3, list.getChildCount());
        assertEquals("Song 2", ((TextView) row(1).findViewById(R.id.txtSong)).getText().toString());
    }

    @Test
    public void tappingASongPlaysItAndReleasesTheOneBefore() {
        row(0).performClick();
        MediaPlayer first = activity.adapter.mediaPlayer;
        row(2).performClick();
        // END is the state a released player reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.adapter.mediaPlayer.isPlaying());
        assertEquals(R.raw.song3, shadowOf(activity.adapter.mediaPlayer).getSourceResId());
    }

    @Test
    public void onlyTheTappedRowShowsTheWave() {
        row(0).performClick();
        row(1).performClick();
        assertEquals(View.GONE, row(0).findViewById(R.id.wave).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.wave).getVisibility());
    }
}
