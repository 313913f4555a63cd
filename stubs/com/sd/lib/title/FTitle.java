// Stand-in for com.sd.lib.title.FTitle (com.sd.lib title bar library): a title bar with a left, a middle and a right
// item; the left one finishes the Activity unless given another click listener.
package com.sd.lib.title;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class FTitle extends FrameLayout
{
    private final FTitleItem mLeft;
    private final FTitleItem mMiddle;
    private final FTitleItem mRight;

    public FTitle(Context context)
    {
        this(context, null);
    }

    public FTitle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mLeft = new FTitleItem(context);
        mMiddle = new FTitleItem(context);
        mRight = new FTitleItem(context);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mMiddle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mLeft.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getContext() instanceof Activity)
                    ((Activity) getContext()).finish();
            }
        });
    }

    public FTitleItem getItemLeft()
    {
        return mLeft;
    }

    public FTitleItem getItemMiddle()
    {
        return mMiddle;
    }

    public FTitleItem getItemRight()
    {
        return mRight;
    }
}
