/*
 * Shows technology detail entries in a RecyclerView by flattening groups of items into one list,
 * with a title on the first row of each group. The constructor only stores the groups. Rows appear
 * once populateItems copies the groups into items, which is the only list that getItemCount and
 * onBindViewHolder read. Each bind sets the title's visibility, the description and the picture,
 * and shows the bottom view on the last row only.
 */
package com.lorvelia.housekeeper.company.plana.discover.technology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newcompany.technology.TTechnologyDetail;
import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

class TechnologyAdapter extends RecyclerView.Adapter<TechnologyAdapter.TechnologyViewHolder> {

    TechnologyAdapter(Context context, List<List<TTechnologyDetail.TechnologyDetailItem>> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public void onBindViewHolder(@NonNull TechnologyAdapter.TechnologyViewHolder holder, int position) {
        TTechnologyDetail.TechnologyDetailItem item = items.get(position);
        // The else branch is needed because holders are recycled. Without it, a row reused from a
        // group's first item would keep showing that item's title.
        if (item.isShowTitle()) {
            TechnologyViewHolder.getTitleView(holder).setText(item.getTitle());
            TechnologyViewHolder.getTitleView(holder).setVisibility(View.VISIBLE);
        } else {
            TechnologyViewHolder.getTitleView(holder).setVisibility(View.GONE);
        }
        TechnologyViewHolder.getDescriptionView(holder).setText(items.get(position).getDescription());

        // The default picture is set first so a recycled row does not keep showing the previous
        // row's image until ImageLoader sets the new one.
        TechnologyViewHolder.getPicView(holder).setImageResource(R.drawable.bg_case_default);
        ImageLoader.with(TechnologyViewHolder.getPicView(holder).getContext()).load(item.getImageUrl()).into(TechnologyViewHolder.getPicView(holder));

        // Only the row at items.size() - 1 shows the bottom view. With 5 items that is position 4,
        // and the else branch hides it again on recycled rows.
        if (position == (items.size() - 1)) {
            TechnologyViewHolder.getBottomView(holder).setVisibility(View.VISIBLE);
        } else {
            TechnologyViewHolder.getBottomView(holder).setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public TechnologyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_technology_detail_item, parent, false);
        return new TechnologyViewHolder(view);
    }

    private final List<TTechnologyDetail.TechnologyDetailItem> items = new ArrayList<>();
    private final Context context;
    private final List<List<TTechnologyDetail.TechnologyDetailItem>> groups;

    /**
     * Flattens the groups into the item list once, marking the first item of each group to show its title.
     */
    public void populateItems() {
        // Once items is non-empty, any later call returns here, so changes to groups made after
        // that point are never picked up.
        if (!items.isEmpty()) {
            return;
        }
        if (groups == null || groups.size() <= 0) {
            return;
        }
        // Example: groups [[a, b], null, [c]] yields items [a, b, c], with a and c flagged to show
        // titles. Null and empty groups are skipped.
        for (List<TTechnologyDetail.TechnologyDetailItem> group : groups) {
            if (group == null || group.size() <= 0) {
                continue;
            }
            // The flag is set on the caller's own item objects, so it stays set for any other code
            // holding these groups.
            group.get(0).setShowTitle(true);
            items.addAll(group);
            notifyDataSetChanged();
        }
    }

    class TechnologyViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView descriptionView;
        private final ImageView picView;
        private final View bottomView;

        public TechnologyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.descriptionView = itemView.findViewById(R.id.tv_description);
            this.picView = itemView.findViewById(R.id.iv_pic);
            this.bottomView = itemView.findViewById(R.id.bottom_view);
        }

        private static View getBottomView(TechnologyViewHolder holder) {
            return holder.bottomView;
        }

        private static ImageView getPicView(TechnologyViewHolder holder) {
            return holder.picView;
        }

        private static TextView getDescriptionView(TechnologyViewHolder holder) {
            return holder.descriptionView;
        }

        private static TextView getTitleView(TechnologyViewHolder holder) {
            return holder.titleView;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
