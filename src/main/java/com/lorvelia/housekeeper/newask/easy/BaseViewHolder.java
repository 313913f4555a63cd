package com.lorvelia.housekeeper.newask.easy;

import android.view.View;

/** The row holder of the paged lists: the list kit's holder (view lookup, text, visibility). */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
