/*
 * Has no behaviour of its own: the constructor only passes context and attributes to FControlView.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.libcore.view.FControlView;

public class SmvSelectUpContentAppView extends FControlView
{

    public SmvSelectUpContentAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
