// Stand-in for com.zhy.view.flowlayout.TagView (the FlowLayout library, not on Maven Central): the frame
// that holds one tag's view inside a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TagView extends FrameLayout
{
    public TagView(Context context)
    {
        super(context);
    }

    public View getTagView()
    {
        return getChildAt(0);
    }
}
