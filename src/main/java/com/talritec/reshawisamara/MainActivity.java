/*
 * Shows the song names from a string array in a list. Tapping a row releases any player the
 * adapter already holds, creates a new player for the raw resource at the same index, hands it to
 * the adapter and starts it.
 */
package com.talritec.reshawisamara;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MainActivity extends Activity implements MusicAdapter.OnItemClickListener {

    /**
     * Indexed by row position, so its order must match the order of the string array behind the
     * list.
     */
    int songs[] = {R.raw.song1, R.raw.song2, R.raw.song3} ;
    MusicAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicAdapter(this, getResources().getStringArray(R.array.songs));
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // Releasing before creating keeps at most one player alive between taps.
        if (adapter.mediaPlayer != null){
            adapter.mediaPlayer.release();
        }
        MediaPlayer player = MediaPlayer.create(this, songs[position]);
        adapter.setMediaPlayer(player);
        player.start();
    }
}
