// Stand-in for com.sd.lib.input.FEditTextContainer (com.sd.lib input library): the layouts only place it around a
// text field, so it is a plain FrameLayout.
package com.sd.lib.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FEditTextContainer extends FrameLayout
{
    public FEditTextContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
