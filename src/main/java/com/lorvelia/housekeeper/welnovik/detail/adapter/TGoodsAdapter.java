/*
 * Binds image URL strings to cells. Each URL is loaded center-cropped into the cover, with a
 * placeholder shown while it loads. When total is above zero, every cell's content text is set to
 * a two-line caption that includes that count. Whether the content text is visible depends only on
 * whether the item string is empty.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;

public class TGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Stays 0 until setTotal is called, and while it is 0 the caption text is never set.
     */
    public int total;

    public TGoodsAdapter(int layoutRes) {
        super(layoutRes);
    }

    public void setTotal(int total) {
        this.total = total;
    }



    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgCover = helper.getView(R.id.img_cover);

        helper.setGone(R.id.txt_content, TextUtils.isEmpty(item));
        if (total > 0) {
            helper.setText(R.id.txt_content, "查看更多" + "\n共" + total + "个");
        }

        ImageLoader
                .with(helper.itemView.getContext())
                .placeholder(R.drawable.default_pic_shape)
                .load(item)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(imgCover);
    }
}
