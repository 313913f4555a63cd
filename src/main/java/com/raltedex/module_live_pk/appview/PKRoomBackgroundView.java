/*
 * Fills the PK room area with a gradient drawable set once in the constructor. reset does nothing
 * because the view has no state that changes.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.sd.libcore.view.FControlView;

public class PKRoomBackgroundView extends FControlView implements PKResettableView {

    public PKRoomBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.raltedex_bg_pk_shape_gradient);
    }

    @Override
    public void reset() {

    }
}
