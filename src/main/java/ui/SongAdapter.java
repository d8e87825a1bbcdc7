package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Dallalix.Balqees.R;

import events.SongClickHandler;

import java.util.ArrayList;

/** One row per song showing its title; a tap on a row passes its song to the click listener. */
public final class SongAdapter extends RecyclerView.Adapter<SongAdapter.Row> {
    public Context context;
    public SongClickHandler clickListener;
    public ArrayList items;

    public static final class Row extends RecyclerView.ViewHolder {
        Row(TextView view) {
            super(view);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row((TextView) LayoutInflater.from(context).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Song song = (Song) items.get(position);
        ((TextView) row.itemView).setText(song.title);
        row.itemView.setOnClickListener(v -> clickListener.onSongClick(song));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
