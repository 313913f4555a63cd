package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The picture tag bar as it stands in the detail screen's action bar: the same tags and selection.
 */
public class BigPicViewerScrollTagViewTop extends BigPicViewerScrollTagView {

    public BigPicViewerScrollTagViewTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
