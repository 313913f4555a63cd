/*
 * Lists RestrictBean choices by their content text and shows a check icon on the chosen one. A row
 * tap and setSelected both call a(item, true) on a manager in SINGLE_MUST_ONE_SELECTED mode, and
 * getSelected returns e().
 */
package com.raltedex.live.module.smv.publish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.model.RestrictBean;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class SmvPowerAdapter extends FSimpleRecyclerAdapter<RestrictBean>
{
    private SelectManager<RestrictBean> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public SmvPowerAdapter()
    {
        mSelectManager.a(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.smv_item_power;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<RestrictBean> holder, int position, final RestrictBean model)
    {
        TextView tv_name = holder.findViewById(R.id.tv_name);
        ImageView iv_check = holder.findViewById(R.id.iv_check);

        // There is no null check, so every item in the list must be non-null.
        tv_name.setText(model.getContent());

        if (mSelectManager.a(model))
        {
            iv_check.setVisibility(View.VISIBLE);
        } else
        {
            iv_check.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This is the same call as setSelected, so a tap and a selection made in code are
                // handled alike.
                mSelectManager.a(model, true);
            }
        });
    }

    public RestrictBean getSelected()
    {
        return mSelectManager.e();
    }

    public void setSelected(RestrictBean restrictBean)
    {
        // Lets a screen preselect a saved choice. The bean passed in is given to the manager as
        // is.
        mSelectManager.a(restrictBean, true);
    }
}
