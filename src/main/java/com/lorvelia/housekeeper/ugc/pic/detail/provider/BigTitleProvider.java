/*
 * Binds a section title row: it writes the item's title into the text view and picks the
 * background of the title container by an exact comparison of the title text.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;

//type = 0x0079
public class BigTitleProvider extends BaseItemProvider<TUgcPicDetail2.TUgcBigTitleItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 0x0079;
    }

    @Override
    public int layout() {
        return R.layout.ugc_pic_detail_item_big_title;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TUgcPicDetail2.TUgcBigTitleItem item, int position) {
        helper.setText(R.id.tv_item_title, item.title);
        // Only the exact title "猜你喜欢" sets the background; other titles get a transparent background.
        if (TextUtils.equals(item.title, "猜你喜欢")) {
            // TextUtils.equals treats a null title as no match, so a null title also gets the
            // transparent background.
            helper.setBackgroundColor(R.id.bg_item_title, Color.parseColor("#F9FAF9"));
        } else {
            helper.setBackgroundColor(R.id.bg_item_title, Color.TRANSPARENT);
        }
    }
}
