// Stand-in for com.sd.lib.pulltorefresh.FPullToRefreshView (com.sd.lib pull-to-refresh library): a FrameLayout around
// one scrollable child; a downward drag at the child's top (or an upward drag at its end) past a threshold refreshes
// from the header (or footer), as startRefreshingFrom... does, and stopRefreshing ends it.
package com.sd.lib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FPullToRefreshView extends FrameLayout implements PullToRefreshView
{
    private com.sd.lib.pulltorefresh.b.a_2 mPullCondition;
    private Mode mMode = Mode.PULL_BOTH;
    private a_2 mCallbackA;
    private RefreshCallback mRefreshCallback;
    private OnRefreshCallback mOnRefreshCallback;
    private boolean mRefreshing;
    private float mDownY;
    private final int mThreshold;

    public FPullToRefreshView(Context context)
    {
        this(context, null);
    }

    public FPullToRefreshView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 6;
    }

    @Override
    public void setMode(Mode mode)
    {
        if (mode != null)
            mMode = mode;
    }

    @Override
    public Mode getMode()
    {
        return mMode;
    }

    @Override
    public void setOnRefreshCallback(a_2 callback)
    {
        mCallbackA = callback;
    }

    @Override
    public void setOnRefreshCallback(RefreshCallback callback)
    {
        mRefreshCallback = callback;
    }

    @Override
    public void setOnRefreshCallback(OnRefreshCallback callback)
    {
        mOnRefreshCallback = callback;
    }

    private boolean canPull(boolean header)
    {
        if (mRefreshing || mMode == Mode.PULL_DISABLE)
            return false;
        return header ? mMode != Mode.PULL_FROM_FOOTER : mMode != Mode.PULL_FROM_HEADER;
    }

    @Override
    public void startRefreshingFromHeader()
    {
        if (mRefreshing)
            return;
        mRefreshing = true;
        if (mCallbackA != null)
            mCallbackA.a(this);
        if (mRefreshCallback != null)
            mRefreshCallback.onRefreshingFromHeader(this);
        if (mOnRefreshCallback != null)
            mOnRefreshCallback.onRefreshFromHeader(this);
    }

    @Override
    public void startRefreshingFromFooter()
    {
        if (mRefreshing)
            return;
        mRefreshing = true;
        if (mCallbackA != null)
            mCallbackA.b(this);
        if (mRefreshCallback != null)
            mRefreshCallback.onRefreshingFromFooter(this);
        if (mOnRefreshCallback != null)
            mOnRefreshCallback.onRefreshFromFooter(this);
    }

    @Override
    public void stopRefreshing()
    {
        mRefreshing = false;
    }

    @Override
    public boolean isRefreshing()
    {
        return mRefreshing;
    }

    private View getContent()
    {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * The view whose scrolling decides when a pull may start (by default the first child).
     */
    public void setPullCondition(com.sd.lib.pulltorefresh.b.a_2 condition)
    {
        mPullCondition = condition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        final View content = mPullCondition != null && mPullCondition.getScrollView() != null
                ? mPullCondition.getScrollView() : getContent();
        if (content == null)
            return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            mDownY = event.getY();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE)
        {
            final float dy = event.getY() - mDownY;
            if (dy > mThreshold && canPull(true) && !content.canScrollVertically(-1))
                return true;
            if (dy < -mThreshold && canPull(false) && !content.canScrollVertically(1))
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getActionMasked() == MotionEvent.ACTION_UP)
        {
            final float dy = event.getY() - mDownY;
            if (dy > mThreshold && canPull(true))
                startRefreshingFromHeader();
            else if (dy < -mThreshold && canPull(false))
                startRefreshingFromFooter();
            return true;
        }
        return true;
    }
}
