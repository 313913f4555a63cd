/*
 * Shows technology detail entries as one vertical list built from groups of entries. The owner
 * passes in a list of groups, held by reference, and calls flattenItems to copy each non-empty
 * group into the flat items list, flagging the first entry of each group so its title appears as a
 * heading. Binding reads only the flat list: each row gets its description and picture, a heading
 * when flagged, and the bottom view only on the final row.
 */
package com.lorvelia.housekeeper.company.discover.technology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newcompany.technology.TTechnologyDetail;
import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

class TCompanyTechnologyAdapter extends RecyclerView.Adapter<TCompanyTechnologyAdapter.TechnologyItemViewHolder> {

    private final Context context;

    /**
     * Flat rows actually displayed; positions and getItemCount come from this list, never from
     * groups.
     */
    private final List<TTechnologyDetail.TechnologyDetailItem> items = new ArrayList<>();

    private final List<List<TTechnologyDetail.TechnologyDetailItem>> groups;

    TCompanyTechnologyAdapter(Context context, List<List<TTechnologyDetail.TechnologyDetailItem>> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public void onBindViewHolder(TechnologyItemViewHolder holder, int position) {
        TTechnologyDetail.TechnologyDetailItem item = items.get(position);
        // flattenItems sets this flag only on the first entry of a group, so a group of three
        // entries shows one heading above its first row.
        if (item.isShowTitle()) {
            holder.getTitleView().setText(item.getTitle());
            holder.getTitleView().setVisibility(View.VISIBLE);
        } else {
            holder.getTitleView().setVisibility(View.GONE);
        }
        holder.getDescriptionView().setText(items.get(position).getDescription());
        // Resets the picture to the default drawable first, so a reused holder never starts from
        // the previous row's image.
        holder.getPictureView().setImageResource(R.drawable.bg_case_default);
        ImageLoader.with(holder.getPictureView().getContext()).load(item.getImageUrl()).into(holder.getPictureView());
        // Only the final row shows the bottom view; with items [a, b, c] it is visible at position
        // 2 alone.
        if (position == items.size() - 1) {
            holder.getBottomView().setVisibility(View.VISIBLE);
        } else {
            holder.getBottomView().setVisibility(View.GONE);
        }
    }

    @Override
    public TechnologyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_technology_detail_item, parent, false);
        return new TechnologyItemViewHolder(view);
    }

    /**
     * Fills items only while it is empty, so a later call adds nothing. Example: groups [[a, b],
     * null, [c]] gives items [a, b, c], with a and c flagged as headings and the null group
     * skipped. notifyDataSetChanged fires once for each non-empty group added.
     */
    public void flattenItems() {
        if (items.isEmpty() && groups != null && groups.size() > 0) {
            for (List<TTechnologyDetail.TechnologyDetailItem> m : groups) {
                if (m != null && m.size() > 0) {
                    // setShowTitle changes the entry object itself, which is also still held in
                    // the caller's groups.
                    m.get(0).setShowTitle(true);
                    items.addAll(m);
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class TechnologyItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;

        private final TextView descriptionView;

        private final ImageView pictureView;

        private final View bottomView;

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }

        public ImageView getPictureView() {
            return pictureView;
        }

        public View getBottomView() {
            return bottomView;
        }

        public TechnologyItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descriptionView = itemView.findViewById(R.id.tv_description);
            pictureView = itemView.findViewById(R.id.iv_pic);
            bottomView = itemView.findViewById(R.id.bottom_view);
        }
    }
}
