// Stand-in for com.sd.libcore.view.FControlView (com.sd.libcore library): an app view that controls a part of a screen
//.
package com.sd.libcore.view;

import android.content.Context;
import android.util.AttributeSet;

public class FControlView extends FAppView
{
    public FControlView(Context context)
    {
        super(context);
    }

    public FControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FControlView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The stream tag of this view's Activity, so views of one screen talk only to each other.
     */
    public final String getStreamTagActivity()
    {
        return getActivity() == null ? null : getActivity().toString();
    }
}
