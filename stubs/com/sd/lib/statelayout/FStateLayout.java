// Stand-in for com.sd.lib.statelayout.FStateLayout (com.sd.lib state layout library): a layout around content that
// shows either the content or its empty, error or loading view. a() picks content or empty by the empty strategy
// (by default: the content list's adapter has no items).
package com.sd.lib.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.statelayout.empty.EmptyStrategy;

public class FStateLayout extends FrameLayout
{
    public enum ShowType
    {
        Content,
        Empty,
        Error,
        Loading
    }

    /**
     * One state's view: shows the layout or view it is given.
     */
    public static class StateView extends FrameLayout
    {
        public StateView(Context context)
        {
            super(context);
        }

        public void a(int layoutId)
        {
            removeAllViews();
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }

        public void setContentView(View view)
        {
            removeAllViews();
            if (view != null)
                addView(view);
        }
    }

    private final StateView mEmptyView;
    private final StateView mErrorView;
    private final StateView mLoadingView;
    private ShowType mShowType = ShowType.Content;
    private EmptyStrategy mEmptyStrategy;

    public FStateLayout(Context context)
    {
        this(context, null);
    }

    public FStateLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mEmptyView = new StateView(context);
        mErrorView = new StateView(context);
        mLoadingView = new StateView(context);
        for (StateView view : new StateView[]{mEmptyView, mErrorView, mLoadingView})
        {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public StateView getEmptyView()
    {
        return mEmptyView;
    }

    public void setEmptyStrategy(EmptyStrategy strategy)
    {
        mEmptyStrategy = strategy;
    }

    /**
     * Shows empty or content by the adapter's items, now and whenever they change.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter)
    {
        setEmptyStrategy(new com.sd.lib.statelayout.empty.AdapterEmptyStrategy(adapter));
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                a();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount)
            {
                a();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount)
            {
                a();
            }
        });
        a();
    }

    private boolean isStateView(View view)
    {
        return view == mEmptyView || view == mErrorView || view == mLoadingView;
    }

    public void setShowType(ShowType type)
    {
        if (type == null)
            return;
        mShowType = type;
        for (int i = 0; i < getChildCount(); i++)
        {
            final View child = getChildAt(i);
            if (!isStateView(child))
                child.setVisibility(type == ShowType.Content ? VISIBLE : GONE);
        }
        mEmptyView.setVisibility(type == ShowType.Empty ? VISIBLE : GONE);
        mErrorView.setVisibility(type == ShowType.Error ? VISIBLE : GONE);
        mLoadingView.setVisibility(type == ShowType.Loading ? VISIBLE : GONE);
        if (type != ShowType.Content)
            bringChildToFront(type == ShowType.Empty ? mEmptyView : type == ShowType.Error ? mErrorView : mLoadingView);
    }

    /**
     * Shows the empty view when the content is empty, else the content.
     */
    public void a()
    {
        setShowType(isContentEmpty() ? ShowType.Empty : ShowType.Content);
    }

    protected boolean isContentEmpty()
    {
        if (mEmptyStrategy != null)
            return mEmptyStrategy.isEmpty();
        final View list = findList(this);
        if (list instanceof RecyclerView)
        {
            final RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
            return adapter == null || adapter.getItemCount() <= 0;
        }
        if (list instanceof AbsListView)
            return ((AbsListView) list).getAdapter() == null || ((AbsListView) list).getAdapter().isEmpty();
        return false;
    }

    /**
     * The first list (RecyclerView or list view) in the content.
     */
    protected View findList(ViewGroup group)
    {
        for (int i = 0; i < group.getChildCount(); i++)
        {
            final View child = group.getChildAt(i);
            if (isStateView(child))
                continue;
            if (child instanceof RecyclerView || child instanceof AbsListView)
                return child;
            if (child instanceof ViewGroup)
            {
                final View found = findList((ViewGroup) child);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
