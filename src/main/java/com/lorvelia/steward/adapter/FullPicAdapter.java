package com.lorvelia.steward.adapter;

import android.content.Context;

import com.lorvelia.api.entity.picture.TFullPic;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;

import java.util.List;

/**
 * The panorama grid's cells: each panorama's picture under its district.
 */
public class FullPicAdapter extends PicGridAdapter<TFullPic> {

    public FullPicAdapter(Context context, List<TFullPic> fullPics) {
        super(context, fullPics);
    }

    @Override
    protected String getPicUrl(TFullPic item) {
        return item.getImg_url();
    }

    @Override
    protected int getPicWidth(TFullPic item) {
        return 0;
    }

    @Override
    protected int getPicHeight(TFullPic item) {
        return 0;
    }

    @Override
    protected CharSequence getTitle(TFullPic item) {
        return item.getDistrict();
    }
}
