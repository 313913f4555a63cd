/*
 * Shows pay items as selectable rows. Each bind loads the item's logo and name, then passes the
 * model to the shared select manager. The boolean it returns picks the selected or normal drawable
 * and the check value. A tap reads the row's position from the view tag and hands it, with true,
 * to the same manager, so the selection lives in the manager and not in the views.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.PayItemModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;

public class UserAccountRechargeTypeAdapter extends FRecyclerAdapter<PayItemModel>
{
    /**
     * There is one manager per adapter, built with this adapter. onBindData and the click listener
     * both go through it, so both work on the same selection.
     */
    private final SelectManager<PayItemModel> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public SelectManager<PayItemModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public FRecyclerViewHolder<PayItemModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new RechargeTypeHolder(R.layout.item_user_account_recharge_type, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<PayItemModel> holder, int position, PayItemModel model)
    {
        final RechargeTypeHolder holderReal = (RechargeTypeHolder) holder;
        ImageLoader.load(model.getLogo()).into(holderReal.icon);
        s.a(holderReal.name, model.getName(), model.getName());
        // The same boolean drives both the background drawable and the check view below, so the
        // two cannot disagree for a row.
        final boolean isSelected = getSelectManager().a(model);
        if (isSelected)
        {
            u.a(holderReal.itemView, R.drawable.user_profit_exchange_selected);
        } else
        {
            u.a(holderReal.itemView, R.drawable.user_profit_exchange_normal);
        }
        u.a(holderReal.check, isSelected);

        // The position goes into the tag because every row shares the single mListener, which
        // needs the tag to know which row was tapped. A row rebound to another position has its
        // tag overwritten here.
        holderReal.itemView.setTag(position);
        holderReal.itemView.setOnClickListener(mListener);
    }

    private View.OnClickListener mListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // This relies on the Integer tag that onBindData set on this row's view.
            int position = (int) v.getTag();
            getSelectManager().a(position, true);
        }
    };

    private static class RechargeTypeHolder extends FRecyclerViewHolder<PayItemModel>
    {
        private ImageView icon;
        private TextView name;
        private ImageView check;

        private RechargeTypeHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            icon = (ImageView) findViewById(R.id.iv_icon);
            name = (TextView) findViewById(R.id.tv_name);
            check = (ImageView) findViewById(R.id.iv_check);
        }

        /**
         * This is left empty because the adapter's onBindData fills the views that onCreate found.
         */
        @Override
        public void onBindData(int position, PayItemModel model)
        {
        }
    }
}
