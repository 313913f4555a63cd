/*
 * Binds one zone entry of a case body: a cover image sized to the row width with its aspect ratio
 * kept, the zone name and a description. Each part is hidden when its text is empty. Tapping the
 * cover reports the entry's index and data to the adapter's listener.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.util.DensityUtils;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import imageload.ImageLoader;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    TCaseDetailAdapter.ItemClickListener mListener;
    public TextView title, des;
    public ImageView cover;

    private int width;

    public ItemViewHolder(View view, TCaseDetailAdapter.ItemClickListener mListener) {
        super(view);
        this.mListener = mListener;
        title = view.findViewById(R.id.txt_title);
        des = view.findViewById(R.id.txt_content);
        cover = view.findViewById(R.id.img_cover);
        // Row width in pixels is the screen width less 40dp, e.g. 1080 - 120 = 960px at density 3.
        width = DisplayUtil.getScreenSize(view.getContext())[0] - DensityUtils.dp2px(view.getContext(), 40);
    }


    public void setData(final TCaseDetail.BodyContentBean.ZoneDataBean data) {
        if (!TextUtils.isEmpty(data.webpThumb)) {
            cover.setVisibility(View.VISIBLE);
            if (data.height > 0 && data.width > 0) {
                ViewGroup.LayoutParams p = cover.getLayoutParams();
                p.width = width;
                // Height keeps the image's ratio, capped at 2.5 times the width, and the double
                // cast avoids integer division. Example: at 960px wide, an 800x1200 image gives
                // 1.5 * 960 = 1440px, and a 400x2000 image would give 5 but is capped at 2400px.
                p.height = (int) (Math.min((double) data.height * 1 / data.width, 2.5) * p.width);
                cover.setLayoutParams(p);
            } else {
                // When the size is unknown, the width is set and the height wraps the content.
                ViewGroup.LayoutParams p = cover.getLayoutParams();
                p.width = width;
                // Used when a dimension is zero or negative.
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                cover.setLayoutParams(p);
            }
            ImageLoader.with(itemView.getContext()).placeholder(R.drawable.bg_rounded_rect_3dp).load(data.webpThumb).transformType(4).into(cover);
        } else {
            cover.setVisibility(View.GONE);
        }

        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onZoneItemClick(data.index, data);
                }
            }
        });

        // Both branches set visibility because the holder is reused for other entries.
        if (TextUtils.isEmpty(data.zoneName)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.zoneName);
        }

        if (TextUtils.isEmpty(data.description)) {
            des.setVisibility(View.GONE);
        } else {
            des.setVisibility(View.VISIBLE);
            des.setText(data.description);
        }

    }
}
