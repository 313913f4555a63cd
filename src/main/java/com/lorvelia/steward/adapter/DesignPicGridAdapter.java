package com.lorvelia.steward.adapter;

import android.content.Context;

import com.lorvelia.api.entity.picture.TDesignPic;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;

import java.util.List;

/**
 * The design picture grid's cells: each design picture at its shape under its name.
 */
public class DesignPicGridAdapter extends PicGridAdapter<TDesignPic> {

    public DesignPicGridAdapter(Context context, List<TDesignPic> designPics) {
        super(context, designPics);
    }

    @Override
    protected String getPicUrl(TDesignPic item) {
        return item.getImgUrlTobato();
    }

    @Override
    protected int getPicWidth(TDesignPic item) {
        return item.getWidth();
    }

    @Override
    protected int getPicHeight(TDesignPic item) {
        return item.getHeight();
    }

    @Override
    protected CharSequence getTitle(TDesignPic item) {
        return item.getName();
    }
}
