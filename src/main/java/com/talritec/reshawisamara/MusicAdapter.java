/*
 * Lists song names in a RecyclerView and marks the last tapped row with a wave animation. Each
 * holder's click handler passes the tapped position to the listener, stores it in pos and redraws
 * every row, so only the row matching pos shows the wave. Holders keep the listener they were
 * created with, so it should be set before the list is first shown; holders made without one
 * ignore taps.
 */
package com.talritec.reshawisamara;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MyViewHolder> {

    Context ct;
    String songName[] ;
    MediaPlayer mediaPlayer ;
    /**
     * Start at -1, which matches no row, so no wave shows until the first tap.
     */
    int pos=-1 ;
    OnItemClickListener mListener ;

    public void setMediaPlayer(MediaPlayer mediaPlayer){
        this.mediaPlayer = mediaPlayer ;
    }

    public void setOnItemClickListener (OnItemClickListener listener){
        mListener = listener ;
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public MusicAdapter(Context ct, String[] songName) {
        this.ct = ct;
        this.songName = songName;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ct);
        View view = inflater.inflate(R.layout.list_item, parent,false);

        return new MyViewHolder(view,mListener);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtSong.setText(songName[position]);
        // Rows are recycled, so visibility is set in both branches; otherwise a reused row could
        // keep a stale wave.
        if (pos == position) {
            holder.wave.setVisibility(View.VISIBLE);
        } else {
            holder.wave.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemCount() {
        return songName.length ;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtSong ;
        LottieAnimationView wave ;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            txtSong = itemView.findViewById(R.id.txtSong);
            wave = itemView.findViewById(R.id.wave);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        int position = getAdapterPosition();
                        // A row that is being removed or rebound reports NO_POSITION, so its tap
                        // is dropped.
                        if (position != RecyclerView.NO_POSITION){
                            listener.onItemClick(position);
                            pos = position ;
                            Log.i("pos",String.valueOf(pos));
                            // A full redraw clears the old mark: tapping row 2 after row 0 hides
                            // row 0's wave and shows row 2's.
                            notifyDataSetChanged();
                        }
                    }
                }
            });

        }
    }

}
