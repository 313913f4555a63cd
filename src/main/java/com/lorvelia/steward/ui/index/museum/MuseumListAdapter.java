package com.lorvelia.steward.ui.index.museum;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.location.TLocation;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The halls, a row each: a tap opens the hall on the map, "去这里" asks for a map app. Row 0 is the user's city's
 * hall while the head is shown, else an empty placeholder that takes no room.
 */
public class MuseumListAdapter extends RecyclerView.Adapter<MuseumListAdapter.Holder> {

    public interface MuseumItemListener {
        void onItemClick(String name, String lat, String lon);

        void onClickGoThere(String title, String lat, String lon);
    }

    private final List<TLocation> locations;
    /** Whether the device's GPS was on when the list was made. */
    private final boolean isOpen;
    private boolean showHead;
    private MuseumItemListener itemListener;

    public MuseumListAdapter(List<TLocation> locations, boolean isOpen) {
        this.locations = locations;
        this.isOpen = isOpen;
    }

    public void setItemListener(MuseumItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setShowHead(boolean showHead) {
        this.showHead = showHead;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.museum_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final TLocation location = locations.get(position);
        boolean placeholder = position == 0 && !showHead;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = placeholder ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(params);
        holder.name.setText(placeholder ? null : location.getName());
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(location.getName(), location.getLatitude(), location.getLongitude());
            }
        });
        holder.goThere.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onClickGoThere(location.getName(), location.getLatitude(), location.getLongitude());
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView goThere;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_name);
            goThere = itemView.findViewById(R.id.txt_go_there);
        }
    }
}
