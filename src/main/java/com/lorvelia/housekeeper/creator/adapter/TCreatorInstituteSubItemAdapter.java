/*
 * Fills the horizontal course list inside one group row. Each item shows a cover with a
 * position-based placeholder, its title, a view count, and a video icon when the object type is 4.
 * A tap routes through TRoute to the bean's router, reports a click event carrying the group type,
 * then raises the bean's showTimes by one and refreshes the count text in place. The list is kept
 * by reference, so that increment writes into the caller's beans.
 */
package com.lorvelia.housekeeper.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.creator.model.TCreatorInstituteModel;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import placeholder.ItemIndexUtil;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

public class TCreatorInstituteSubItemAdapter extends RecyclerView.Adapter<TCreatorInstituteSubItemAdapter.ItemViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * The constructors replace this initial list with the one passed in, and getItemCount reads
     * the size of that list.
     */
    private List<TCreatorInstituteModel.CourseGroupBean.ListBean> mData = new ArrayList<>();
    /**
     * Only the three-argument constructor sets this; with the two-argument constructor it stays
     * null and click events carry a null widget title.
     */
    private String type;

    /**
     * Builds the adapter without a group type.
     */
    public TCreatorInstituteSubItemAdapter(Context context, List<TCreatorInstituteModel.CourseGroupBean.ListBean> data) {
        this.context = context;
        this.mData = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * clear() runs on the list passed in earlier, which is the caller's own object, so it is
     * emptied there too before the new list is kept; the method calls no notify method, so callers
     * refresh the view themselves.
     */
    public void update(List<TCreatorInstituteModel.CourseGroupBean.ListBean> list) {
        mData.clear();
        this.mData = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TCreatorInstituteModel.CourseGroupBean.ListBean bean = mData.get(position);
        // The placeholder follows the index within this nested list, not the group row's index.
        int placeholder = ItemIndexUtil.getPlaceholder(position);
        holder.viewCountView.setText(CommentCountFormatter.formatCountWithZero(bean.getShowTimes()));
        holder.descView.setText(bean.getTitle());
        ImageLoader.with(context).placeholder(placeholder).cornerRadius(4).transition(TSDKTransition.DrawableCrossFade).scaleType(TSDKScaleType.CenterCrop).load(bean.getFormatCoverH5Url()).into(holder.coverImage);
        // Object type 4 is treated as video, the same test used for content_type in the click and
        // exposure events.
        holder.videoIcon.setVisibility(bean.getObjectType() == 4 ? View.VISIBLE : View.GONE);
        // The listener captures this bind's bean and position, and those are the values it
        // reports.
        holder.itemView.setOnClickListener(view -> {
            TRoute.go(bean.getObjectRouter());
            AppWidgetClickEvent.build()
                    .setWidgetUid("creator_center_course_list")
                    .putString("widget_title", type)
                    .putString("widget_index", position + "")
                    .putString("content_id", bean.getObjectId() + "")
                    .putString("content_type", bean.getObjectType() == 4 ? "video" : "article")
                    .putString("widget_href", bean.getObjectRouter())
                    .report();
            // Raising the bean's count means a later bind of the same bean shows the new value;
            // for example, 99 becomes 100 and is formatted again at once without rebinding.
            bean.setShowTimes(bean.getShowTimes() + 1);
            holder.viewCountView.setText(CommentCountFormatter.formatCountWithZero(bean.getShowTimes()));

        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.layout_sub_institute_item, parent, false));
    }


    //子item
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView videoIcon;
        private final ImageView coverImage;
        private final TextView descView;
        private final TextView viewCountView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.item_img_bg);
            descView = itemView.findViewById(R.id.tv_des);
            viewCountView = itemView.findViewById(R.id.tv_view_num);
            videoIcon = itemView.findViewById(R.id.iv_video);
        }
    }


    /**
     * Used by TCreatorInstituteAdapter so that click events carry the group's type as the widget
     * title.
     */
    public TCreatorInstituteSubItemAdapter(Context context, List<TCreatorInstituteModel.CourseGroupBean.ListBean> data, String type) {
        this.context = context;
        this.mData = data;
        inflater = LayoutInflater.from(context);
        this.type = type;
    }


}
