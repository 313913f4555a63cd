// Stand-in for com.contrarywind.view.WheelView (Android-PickerView's wheel, not served): a scrolling wheel of
// choices, the UI kit's own TMUISmoothWheelView.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

public class WheelView extends TMUISmoothWheelView
{
    public WheelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
