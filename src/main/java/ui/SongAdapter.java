/*
 * Adapter that makes one TextView row per Song in items and plays the song when its row is tapped.
 * context, items and clickListener are public and must be set before rows are created.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Dallalix.Balqees.R;

import events.SongClickHandler;

import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SongClickHandler clickListener;
    public ArrayList items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds the row itself; the empty subclass is needed
        // because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_song, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Song song = (Song) items.get(position);
        ((TextView) holder.itemView).setText(song.title);
        holder.itemView.setOnClickListener(v -> clickListener.onSongClick(song));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
