/*
 * Binds the generic filter tab view to TiBeautyFilterModel items; all behaviour comes from
 * BeautyFilterTabView, and the constructor only passes the XML attributes through.
 */
package com.raltedex.live.module.bty.ti.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.ti.model.TiBeautyFilterModel;

public class TiBeautyFilterTabView extends BeautyFilterTabView<TiBeautyFilterModel> {

    public TiBeautyFilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
