/*
 * Shows course groups as rows, each with a title, a divider and a horizontal nested list that gets
 * a fresh TCreatorInstituteSubItemAdapter on every bind. updateData swaps in a new model and
 * redraws everything. getItemCount uses the model's total rather than the group count, so
 * onBindViewHolder blanks any row past the last group. Each bound row attaches a scroll listener
 * that reports each course's exposure once; the holder keeps that listener so a rebind replaces it
 * instead of stacking another. All nested lists share one decoration that puts 12dp to the right
 * of every item.
 */
package com.lorvelia.housekeeper.creator.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.creator.model.TCreatorInstituteModel;
import com.lorvelia.housekeeper.creator.view.THorizontalRecycleView;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.List;

import common.DensityUtil;

public class TCreatorInstituteAdapter extends RecyclerView.Adapter<TCreatorInstituteAdapter.GroupViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Starts as a new empty model, so the adapter holds a non-null model before the first
     * updateData call.
     */
    TCreatorInstituteModel mData = new TCreatorInstituteModel();
    /**
     * Holds only the adapter created by the most recent bind; each row's own adapter is the one
     * set on its nested RecyclerView.
     */
    TCreatorInstituteSubItemAdapter subAdapter;
    /**
     * One instance is shared by every row; it is added once per holder in the holder constructor.
     */
    RightSpaceDecoration decoration = new RightSpaceDecoration();
    /**
     * Group count from the last update that had a non-empty group list; an update with a null or
     * empty list leaves it unchanged. It decides which row hides its divider.
     */
    private int size;

    public TCreatorInstituteAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The model's total drives the row count, not the size of the group list.
        return mData.getTotal();
    }

    /**
     * A null model is stored as an empty one, and every update redraws the rows.
     */
    public void updateData(TCreatorInstituteModel data) {
        this.mData = data != null ? data : new TCreatorInstituteModel();
        // Only a non-empty group list updates size; the redraw below happens on every call.
        if (data != null && data.getCourseGroup() != null && !data.getCourseGroup().isEmpty()) {
            size = mData.getCourseGroup().size();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        // Positions beyond the group list are cleared, because the total can exceed the
        // number of groups.
        if (position < mData.getCourseGroup().size()) {
            List<TCreatorInstituteModel.CourseGroupBean.ListBean> list = mData.getCourseGroup().get(position).getList();
            if (list != null) {
                String type = mData.getCourseGroup().get(position).getType();
                holder.titleView.setText(type);
                // The divider is hidden only on the last group: with size 3, positions 0 and 1
                // show it and position 2 hides it.
                holder.divider.setVisibility(position != size - 1 ? View.VISIBLE : View.GONE);
                // The group type is passed in so that click events from the nested items carry the
                // same widget title as the exposure events.
                subAdapter = new TCreatorInstituteSubItemAdapter(context, mData.getCourseGroup().get(position).getList(), type);
                holder.recyclerView.setAdapter(subAdapter);
                // The row's previous scroll listener is removed before a new one is added; the
                // hasShow flag keeps each course reported once.
                if (holder.trackListener != null) {
                    holder.recyclerView.removeOnScrollListener(holder.trackListener);
                }
                // The listener captures this bind's list and type, and the index it receives is a
                // position within the nested list.
                holder.trackListener = new OnScrollListenerVisibleTrack() {
                    @Override
                    public void onTrack(View view, int index) {
                        // Reads from the list bound to this row on every scroll.
                        TCreatorInstituteModel.CourseGroupBean.ListBean el = list.get(index);
                        // hasShow is stored on the bean inside the model, so it survives scrolling
                        // and holder recycling; a model passed to updateData carries its own
                        // flags.
                        if (!el.hasShow) {
                            el.hasShow = true;
                            // Object type 4 is reported as video and every other value as article,
                            // the same split the nested adapter uses for its video icon and click
                            // events.
                            AppWidgetShowEvent.build()
                                    .setWidgetUid("creator_center_course_list")
                                    .putString("widget_title", type)
                                    .putString("widget_index", index + "")
                                    .putString("content_id", el.getObjectId() + "")
                                    .putString("content_type", el.getObjectType() == 4 ? "video" : "article")
                                    .report();
                        }

                    }
                };
                holder.recyclerView.addOnScrollListener(holder.trackListener);
            }
        } else {
            // Rows beyond the groups get their title, divider, nested adapter and listener
            // cleared, so a recycled holder shows no earlier group and reports nothing.
            holder.titleView.setText("");
            holder.divider.setVisibility(View.GONE);
            holder.recyclerView.setAdapter(null);
            if (holder.trackListener != null) {
                holder.recyclerView.removeOnScrollListener(holder.trackListener);
                holder.trackListener = null;
            }
        }


    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches it
        // later.
        return new GroupViewHolder(inflater.inflate(R.layout.layout_creator_insitute_item, parent, false));
    }

    /**
     * Sets a 12dp right offset on every nested item, the last one included, converting dp to
     * pixels on each call.
     */
    class RightSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.right = DensityUtil.dpToPx(context, 12);
        }
    }

    /**
     * Inner, not static, so the constructor can reach the adapter's shared decoration.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        private final THorizontalRecycleView recyclerView;
        private final TextView titleView;
        private final View divider;
        /**
         * The listener currently attached to this row's nested list, kept so the next bind or a
         * blanking bind can remove it.
         */
        private RecyclerView.OnScrollListener trackListener;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_institute_recycle_view);
            titleView = itemView.findViewById(R.id.tv_title);
            divider = itemView.findViewById(R.id.line);
            // The nested list's horizontal layout manager is set once per holder, so binds only
            // swap the adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The decoration is added here rather than in onBindViewHolder so that rebinding does
            // not add offsets again.
            recyclerView.addItemDecoration(decoration);
        }
    }


}
