// Stand-in for com.sd.lib.utils.extend.FViewScaleLock (com.sd.lib utils library): keeps a view's sides at a ratio
// (width / height: setScale(w, h), a(w, h) or a(ratio)). The locked side (ScaleSide) of the view (setView, b(view);
// b(null) lets go) follows the other side of the reference view (a(view); by default the view itself) whenever that
// one is laid out.
package com.sd.lib.utils.extend;

import android.view.View;
import android.view.ViewGroup;

public class FViewScaleLock
{
    public enum ScaleSide
    {
        Width,
        Height
    }

    private final ScaleSide mSide;
    private float mRatio;
    private View mView;
    private View mReference;
    private View mObserved;

    private final View.OnLayoutChangeListener mListener = new View.OnLayoutChangeListener()
    {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            update();
        }
    };

    public FViewScaleLock(ScaleSide side)
    {
        mSide = side;
    }

    public void setScale(int width, int height)
    {
        a(width, height);
    }

    public void a(int width, int height)
    {
        if (width > 0 && height > 0)
            a((float) width / height);
    }

    public void a(float ratio)
    {
        mRatio = ratio;
        update();
    }

    public void setView(View view)
    {
        b(view);
    }

    public void b(View view)
    {
        mView = view;
        observe();
    }

    public void a(View reference)
    {
        mReference = reference;
        observe();
    }

    private void observe()
    {
        final View observed = mView == null ? null : (mReference != null ? mReference : mView);
        if (observed == mObserved)
        {
            update();
            return;
        }
        if (mObserved != null)
            mObserved.removeOnLayoutChangeListener(mListener);
        mObserved = observed;
        if (observed != null)
            observed.addOnLayoutChangeListener(mListener);
        update();
    }

    private void update()
    {
        final View view = mView;
        final View reference = mObserved;
        if (view == null || reference == null || mRatio <= 0 || Float.isInfinite(mRatio))
            return;
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
            return;
        if (mSide == ScaleSide.Height)
        {
            final int height = Math.round(reference.getWidth() / mRatio);
            if (reference.getWidth() > 0 && params.height != height)
            {
                params.height = height;
                view.setLayoutParams(params);
            }
        } else
        {
            final int width = Math.round(reference.getHeight() * mRatio);
            if (reference.getHeight() > 0 && params.width != width)
            {
                params.width = width;
                view.setLayoutParams(params);
            }
        }
    }
}
