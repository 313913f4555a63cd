/*
 * Shows place results in a list whose first row uses a separate "none" layout, and marks the
 * chosen row with a check icon. Its select manager is set to SINGLE_MUST_ONE_SELECTED, and a tap
 * on any row calls a(model, true). getSelected turns the current selection state into a display
 * string.
 */
package com.raltedex.live.module.smv.publish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.raltedex.live.module.smv.R;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.s;

public class SmvLocationAdapter extends FSimpleRecyclerAdapter<PoiItem>
{
    /**
     * The manager is built with this adapter, and both onBindData and getSelected read the check
     * state from it.
     */
    private SelectManager<PoiItem> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public SmvLocationAdapter()
    {
        mSelectManager.a(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        // View type 0 comes only from position 0 in getItemViewType, so only the first data item
        // is drawn with the none layout.
        if (viewType == 0)
        {
            return R.layout.smv_item_none;
        } else
        {
            return R.layout.smv_item_location;
        }
    }

    @Override
    public void onBindData(FRecyclerViewHolder<PoiItem> holder, int position, final PoiItem model)
    {
        int typeView = getItemViewType(position);
        if (typeView == 0)
        {
            TextView tv_none = holder.findViewById(R.id.tv_none);
            ImageView iv_check_none = holder.findViewById(R.id.iv_check_none);

            // The none row shows just a check icon and never fills tv_none. Its model is still
            // passed to the select manager, so choosing it counts like any other row.
            if (mSelectManager.a(model))
            {
                iv_check_none.setVisibility(View.VISIBLE);
            } else
            {
                iv_check_none.setVisibility(View.GONE);
            }
        } else
        {
            TextView tv_name = holder.findViewById(R.id.tv_name);
            TextView tv_desc = holder.findViewById(R.id.tv_desc);
            ImageView iv_check = holder.findViewById(R.id.iv_check);
            // Place rows with a null model keep whatever text and check state the recycled view
            // already had.
            if (model != null)
            {
                s.a(tv_name, (CharSequence) model.getTitle(), (CharSequence) "");
                s.a(tv_desc, (CharSequence) model.getSnippet(), (CharSequence) "");
                if (mSelectManager.a(model))
                {
                    iv_check.setVisibility(View.VISIBLE);
                } else
                {
                    iv_check.setVisibility(View.GONE);
                }
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The tap listener is set again on every bind, so a recycled row always refers to
                // its current model.
                mSelectManager.a(model, true);
            }
        });
    }

    public String getSelected()
    {
        // When b() returns 0, a fixed tip string is returned instead of a title.
        if (mSelectManager.b() == 0)
        {
            return getContext().getString(R.string.smv_location_tip3);
        }
        // When e() returns null, an empty string is returned rather than a null title.
        if (mSelectManager.e() == null)
        {
            return "";
        }
        return mSelectManager.e().getTitle();
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position == 0)
        {
            return 0;
        } else
        {
            return 1;
        }
    }
}
