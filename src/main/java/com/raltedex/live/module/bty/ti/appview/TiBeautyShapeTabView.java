/*
 * Binds the generic shape tab view to TiBeautyShapeModel items; all behaviour comes from
 * BeautyShapeTabView, and the constructor only passes the XML attributes through.
 */
package com.raltedex.live.module.bty.ti.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.BeautyShapeTabView;
import com.raltedex.live.module.bty.ti.model.TiBeautyShapeModel;

public class TiBeautyShapeTabView extends BeautyShapeTabView<TiBeautyShapeModel> {

    public TiBeautyShapeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
