/*
 * Sets each progress dot's background from its isSelected flag: opaque gray when it is selected,
 * and white at 0x40 alpha (about 25%) otherwise.
 */
package com.lorvelia.housekeeper.base.view;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class PrettyPicProgressChildAdapter extends BaseQuickAdapter<PrettyPicProgressBean, BaseViewHolder> {
    private int mGroupIndex; //当前group的角标

    /**
     * This constructor leaves mGroupIndex at 0.
     */
    public PrettyPicProgressChildAdapter(int layoutResId, @Nullable List<PrettyPicProgressBean> data) {
        super(layoutResId, data);
    }

    public PrettyPicProgressChildAdapter(int layoutResId, @Nullable List<PrettyPicProgressBean> data, int groupIndex) {
        super(layoutResId, data);
        this.mGroupIndex = groupIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, PrettyPicProgressBean item) {
        // The view with id lin_root has to be a TextView, or this cast fails.
        TextView linRoot = (TextView) holder.getView(R.id.lin_root);
        if(item.isSelected) {
            linRoot.setBackgroundColor(Color.parseColor("#D6D8D9"));
        }else{
            linRoot.setBackgroundColor(Color.parseColor("#40FFFFFF"));
        }
    }
}
