package com.lorvelia.steward.adapter;

import android.content.Context;

import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;

import java.util.List;

/**
 * The single picture grid's cells: each picture at its shape.
 */
public class SinglePicAdapter extends PicGridAdapter<TSinglePic> {

    public SinglePicAdapter(Context context, List<TSinglePic> pics) {
        super(context, pics);
    }

    @Override
    protected String getPicUrl(TSinglePic item) {
        return item.getFilename();
    }

    @Override
    protected int getPicWidth(TSinglePic item) {
        return item.getWidth();
    }

    @Override
    protected int getPicHeight(TSinglePic item) {
        return item.getHeight();
    }

    @Override
    protected CharSequence getTitle(TSinglePic item) {
        return null;
    }
}
