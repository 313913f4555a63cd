package com.lorvelia.steward.ui.strategy.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.video.TIndex;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.strategy.VideoPlayerActivity;

import imageload.ImageLoader;

/**
 * The index's "暖暖的新家" column: its cover, title and number of videos; a tap opens the column. Without data the
 * section keeps what it showed.
 */
public class WarmHomeHolder extends BaseHolder<TIndex.Nnxj> {

    public WarmHomeHolder(Activity activity) {
        super(activity, "暖暖的新家");
    }

    @Override
    public void setData(TIndex.Nnxj data) {
        if (data == null) {
            return;
        }
        items.removeAllViews();
        View row = LayoutInflater.from(activity).inflate(R.layout.video_list_item, items, false);
        ImageLoader.getInstance().displayImage((ImageView) row.findViewById(R.id.video_item_image), data.getCoverImg());
        ((TextView) row.findViewById(R.id.video_item_title)).setText(data.getTitle());
        ((TextView) row.findViewById(R.id.video_item_length)).setText("共" + data.getAllRows() + "集");
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerActivity.startActivity(activity, VideoPlayerActivity.WARMHOME, null);
            }
        });
        items.addView(row);
    }
}
