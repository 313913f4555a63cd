package com.lorvelia.steward.ui.strategy.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.strategy.VideoPlayerActivity;

import java.util.List;

import imageload.ImageLoader;

/**
 * One section of the strategy index: a title over its rows (layout strategy_section), filled from its part of the
 * index's answer.
 */
public abstract class BaseHolder<T> {

    protected final Activity activity;
    private final View view;
    protected final LinearLayout items;

    public BaseHolder(Activity activity, String title) {
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.strategy_section, null);
        ((TextView) view.findViewById(R.id.strategy_section_title)).setText(title);
        items = view.findViewById(R.id.strategy_section_items);
    }

    public View getView() {
        return view;
    }

    public abstract void setData(T data);

    public void onResume() {
    }

    /** A row per video (picture, title, length); a tapped one opens the player's column of type on it. */
    protected void showVideos(List<TVidInfList> videos, final String type) {
        items.removeAllViews();
        for (final TVidInfList video : videos) {
            View row = LayoutInflater.from(activity).inflate(R.layout.video_list_item, items, false);
            ImageLoader.getInstance().displayImage((ImageView) row.findViewById(R.id.video_item_image), video.getImage());
            ((TextView) row.findViewById(R.id.video_item_title)).setText(video.getTitle());
            ((TextView) row.findViewById(R.id.video_item_length)).setText(video.getVlength());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoPlayerActivity.startActivity(activity, type, video);
                }
            });
            items.addView(row);
        }
    }
}
