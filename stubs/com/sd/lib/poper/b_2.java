// Stand-in for the poper of com.sd.lib.poper (com.sd.lib poper library; the name the code calls): pops a view (b(view))
// over the activity's content at its anchor's top-left (setAnchor; without one, the content's top-left), following
// the anchor's layout; a(true) or setPopEnabled(true) shows it, false takes it off.
package com.sd.lib.poper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class b_2
{
    private final Activity mActivity;
    private View mPopView;
    private View mAnchor;
    private boolean mEnabled;

    private final View.OnLayoutChangeListener mAnchorListener = new View.OnLayoutChangeListener()
    {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            place();
        }
    };

    public b_2(Activity activity)
    {
        mActivity = activity;
    }

    public b_2 b(View popView)
    {
        if (mPopView != popView)
        {
            final boolean enabled = mEnabled;
            setPopEnabled(false);
            mPopView = popView;
            setPopEnabled(enabled);
        }
        return this;
    }

    public b_2 setAnchor(View anchor)
    {
        if (mAnchor != null)
            mAnchor.removeOnLayoutChangeListener(mAnchorListener);
        mAnchor = anchor;
        if (anchor != null)
            anchor.addOnLayoutChangeListener(mAnchorListener);
        place();
        return this;
    }

    public b_2 a(boolean enabled)
    {
        return setPopEnabled(enabled);
    }

    public b_2 setPopEnabled(boolean enabled)
    {
        mEnabled = enabled;
        final ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (mPopView == null || content == null)
            return this;
        final ViewGroup parent = (ViewGroup) mPopView.getParent();
        if (enabled)
        {
            if (parent != content)
            {
                if (parent != null)
                    parent.removeView(mPopView);
                content.addView(mPopView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            }
            place();
        } else if (parent == content)
        {
            content.removeView(mPopView);
        }
        return this;
    }

    private void place()
    {
        final ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (!mEnabled || mPopView == null || content == null || mPopView.getParent() != content)
            return;
        int x = 0;
        int y = 0;
        if (mAnchor != null)
        {
            final int[] anchor = new int[2];
            final int[] base = new int[2];
            mAnchor.getLocationInWindow(anchor);
            content.getLocationInWindow(base);
            x = anchor[0] - base[0];
            y = anchor[1] - base[1];
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPopView.getLayoutParams();
        if (params.leftMargin != x || params.topMargin != y)
        {
            params.leftMargin = x;
            params.topMargin = y;
            mPopView.setLayoutParams(params);
        }
    }
}
