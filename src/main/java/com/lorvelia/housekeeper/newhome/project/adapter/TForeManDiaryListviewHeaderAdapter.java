package com.lorvelia.housekeeper.newhome.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;
import com.lorvelia.api.entity.project.TForeManDiary;
import com.lorvelia.housekeeper.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies sticky section headers for a diary list; rows whose stage names start with the same
 * character share one header.
 */
public class TForeManDiaryListviewHeaderAdapter implements StickyHeadersAdapter<TForeManDiaryListviewHeaderAdapter.ViewHolder> {

    private List<TForeManDiary> diaries;
    private Context context;
    public String headerName;
    public int headerHeight;
    public String headerId;
    public Map<Integer, String> map = new HashMap<>();
    public TForeManDiaryListviewHeaderAdapter(List<TForeManDiary> diaries, Context context) {
        this.diaries = diaries;

        this.context = context;


    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the first character's code, so an empty stage name throws and two
        // stages with the same first character merge into one header.
        return diaries.get(position).getGcjdname().charAt(0);
    }

    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too;
     * clearing first means passing that same list empties it.
     */
    public void replaceData(List<TForeManDiary> diaries) {
        this.diaries.clear();
        this.diaries.addAll(diaries);
    }

    public long getItemId(int position) {
        return diaries.get(position).hashCode();
    }


    @Override
    public TForeManDiaryListviewHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.locale_detaile_diary_item_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TForeManDiaryListviewHeaderAdapter.ViewHolder holder, int position) {
        // Records the last stage name bound at each position; entries are never removed, so
        // positions from older data stay in the map.
        map.put(position, diaries.get(position).getGcjdname());
        holder.itemView.setVisibility(View.VISIBLE);
        headerName = diaries.get(position).getGcjdname();
        headerId = diaries.get(position).getGcjdid();
        holder.txtProgress.setText(diaries.get(position).getGcjdname() + "  " + diaries.get(position).getCtime());
        // Holds the height at bind time, which is zero if the view has not been laid out yet.
        headerHeight = holder.itemView.getHeight();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            txtProgress = (TextView) itemView.findViewById(R.id.txt_progress);

        }
    }

}
