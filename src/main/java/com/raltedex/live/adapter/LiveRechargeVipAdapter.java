/*
 * Declares a recycler adapter over PayItemModel with a private RechargeVipViewHolder built from a
 * layout id and a parent.
 */
package com.raltedex.live.adapter;

import android.view.ViewGroup;

import com.raltedex.live.model.PayItemModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class LiveRechargeVipAdapter extends FRecyclerAdapter<PayItemModel>
{
    @Override
    public FRecyclerViewHolder<PayItemModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return null;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<PayItemModel> holder, int position, PayItemModel item)
    {

    }

    private static class RechargeVipViewHolder extends FRecyclerViewHolder<PayItemModel>
    {

        /**
         * The constructor is private, so only the enclosing adapter can create this holder.
         */
        private RechargeVipViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {

        }

        @Override
        public void onBindData(int position, PayItemModel item)
        {

        }
    }
}
