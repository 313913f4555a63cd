package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that tells its listener each time it is scrolled to the end of its content (where a
 * list below loads its next page).
 */
public class SlideToBottomScrollView extends NestedScrollView
{
    public interface OnScrollToBottomListener
    {
        void onScrollToBottom();
    }

    private OnScrollToBottomListener listener;

    public SlideToBottomScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null && t > oldt && getChildCount() > 0
                && t + getHeight() >= getChildAt(0).getHeight())
        {
            listener.onScrollToBottom();
        }
    }
}
