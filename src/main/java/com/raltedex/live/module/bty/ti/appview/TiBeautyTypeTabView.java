/*
 * Binds the generic beauty type tab view to TiBeautyTypeModel items; all behaviour comes from
 * BeautyTypeTabView, and the constructor only passes the XML attributes through.
 */
package com.raltedex.live.module.bty.ti.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.BeautyTypeTabView;
import com.raltedex.live.module.bty.ti.model.TiBeautyTypeModel;

public class TiBeautyTypeTabView extends BeautyTypeTabView<TiBeautyTypeModel> {

    public TiBeautyTypeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
