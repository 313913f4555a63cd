/*
 * Holds a ListView of suggestions and shows itself only while its adapter has items. setAdapter
 * moves a data-set observer from the old adapter to the new one. Each change notification then
 * recomputes visibility from the adapter's count. When there are items, it also calls into a poper
 * that is built lazily and tied to this view.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.raltedex.module_common.appview.BaseAppView;

public class InputSuggestionView extends BaseAppView
{
    private BaseAdapter adapter;
    private ListView listView;
    private com.sd.lib.poper.b_2 poper;

    public InputSuggestionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * The poper is built on first use from the activity and this view. Later calls return that
     * same instance.
     */
    public com.sd.lib.poper.b_2 getPoper()
    {
        if (poper == null)
        {
            poper = new com.sd.lib.poper.b_2(getActivity());
            poper.b(this);
        }
        return poper;
    }

    public void setAdapter(BaseAdapter adapter)
    {
        // Passing the same adapter again does nothing, so the observer is never registered twice
        // on one adapter.
        if (this.adapter != adapter)
        {
            if (this.adapter != null)
            {
                // Unregistering first stops the old adapter from changing this view's visibility
                // after it has been replaced.
                this.adapter.unregisterDataSetObserver(adapterObserver);
            }

            this.adapter = adapter;
            if (this.adapter != null)
            {
                this.adapter.registerDataSetObserver(adapterObserver);
            }

            listView.setAdapter(adapter);
        }
    }

    public void setSuggestionVisible(boolean show)
    {
        if (show)
        {
            setVisibility(View.VISIBLE);
        } else
        {
            setVisibility(View.GONE);
        }
    }

    private void initView()
    {
        // Default params are set only when none are present, so params already in place are kept.
        if (getLayoutParams() == null)
        {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        listView = new ListView(getContext());
        listView.setDivider(null);
        listView.setDividerHeight(0);
        addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view starts hidden and stays hidden until the adapter reports at least one item.
        setSuggestionVisible(false);
    }

    private DataSetObserver adapterObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            super.onChanged();
            // A count of zero hides the view; one or more shows it and also reaches the poper.
            boolean show = adapter.getCount() > 0;
            setSuggestionVisible(show);
            if (show)
            {
                getPoper().a(true);
            }
        }
    };
}
