/*
 * Shows a list or grid of exchange options, each pairing a diamond amount with a ticket amount,
 * and can add one optional footer view after the data rows. The footer is counted in getItemCount,
 * recognised by isFooterPosition, given its own view type and holder, and stretched across a full
 * row when the RecyclerView uses a GridLayoutManager. Each data row stores its model in the item
 * view's tag during binding, and one shared click listener reads that tag back to raise the
 * item-click callback. The boolean the select manager returns for each item decides which
 * background, text colours and check icon a row shows.
 */
package com.raltedex.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.ExchangeModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class LiveUserProfitExchangeNewAdapter extends FRecyclerAdapter<ExchangeModel>
{
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    /**
     * Built with this adapter passed in and given SINGLE mode in the constructor; onBindData asks
     * it about each item to choose the row's styling.
     */
    private final SelectManager<ExchangeModel> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);
    private View mFooterView;

    public LiveUserProfitExchangeNewAdapter(Context context)
    {
        super(context);
        mSelectManager.a(SelectManager.Mode.SINGLE);
    }

    public SelectManager<ExchangeModel> getSelectManager()
    {
        return mSelectManager;
    }

    //----------getItemXXX start----------

    @Override
    public int getItemCount()
    {
        if (mFooterView != null)
        {
            return super.getItemCount() + 1;
        } else
        {
            return super.getItemCount();
        }
    }

    /**
     * Footer rows get VIEW_TYPE_FOOTER so onCreateVHolder wraps the footer view instead of
     * inflating the item layout.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (isFooterPosition(position))
        {
            return VIEW_TYPE_FOOTER;
        } else
        {
            return VIEW_TYPE_NORMAL;
        }
    }

    /**
     * Returns null for the footer slot so the data holder is never indexed past its end. Any other
     * position maps straight to the same data index because the footer always sits after all the
     * data.
     */
    private ExchangeModel getItem(int position)
    {
        if (isFooterPosition(position))
        {
            return null;
        }
        return getDataHolder().get(position);
    }

    //----------getItemXXX end----------

    public boolean isFooterPosition(int position)
    {
        // Without a footer, no position counts as the footer. With one, every position at or
        // beyond the data size qualifies: with 3 models that is positions 3 and up, though
        // getItemCount only exposes position 3.
        if (mFooterView == null)
        {
            return false;
        }
        return position >= getDataHolder().size();
    }

    /**
     * Acts only when the layout manager is already a GridLayoutManager when the adapter is
     * attached; any other manager, or one set later, keeps its own span sizes.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView)
    {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager))
        {
            return;
        }
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();

        final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // The footer takes the full span count so it fills a row of its own below the
                // grid; every other position takes one column.
                if (isFooterPosition(position))
                {
                    return gridLayoutManager.getSpanCount();
                }

                if (originalLookup != null)
                {
                    originalLookup.getSpanSize(position);
                }
                return 1;
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        //重新设置spanCount使新的SpanSizeLookup生效
        gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
    }

    @Override
    public FRecyclerViewHolder<ExchangeModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        // Any view type other than VIEW_TYPE_NORMAL gets a FooterViewHolder around the current
        // mFooterView, so the footer must be set before such a row is created.
        switch (viewType)
        {
            case VIEW_TYPE_NORMAL:
                return new ExchangeRuleViewHolder(R.layout.item_live_exchange_rule_new, parent);
            default:
                return new FooterViewHolder(mFooterView);

        }
    }

    /**
     * Passing null removes the footer. notifyDataSetChanged is needed because both the item count
     * and the type of the last row change.
     */
    public void setFooterView(View footerView)
    {
        mFooterView = footerView;
        notifyDataSetChanged();
    }

    /**
     * Shared by every bound row. The model comes from the view tag written in onBindData, so the
     * callback gets the item the row last showed rather than a value captured when the listener
     * was created.
     */
    private final View.OnClickListener mListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            notifyItemClickCallback((ExchangeModel) (v.getTag() == null ? null : v.getTag()), v);
        }
    };

    /**
     * Reads the model through getItem(position) instead of the model parameter. Only
     * ExchangeRuleViewHolder rows are styled; the footer row skips that block but still gets the
     * shared click listener.
     */
    @Override
    public void onBindData(FRecyclerViewHolder<ExchangeModel> holder, int position, ExchangeModel model)
    {
        if (holder instanceof ExchangeRuleViewHolder)
        {
            final ExchangeRuleViewHolder holderNormal = (ExchangeRuleViewHolder) holder;
            final ExchangeModel item = getItem(position);
            // mListener reads this tag on click, so it must be rewritten on every bind as recycled
            // views switch items.
            holderNormal.itemView.setTag(item);
            //itemView钻石数量
            com.sd.lib.utils.s.a(holderNormal.diamondsView, (CharSequence) (item.getDiamonds() + LiveRoomLauncher.getDiamondName()), (CharSequence) "");
            //itemView票数量
            com.sd.lib.utils.s.a(holderNormal.ticketView, (CharSequence) (item.getTicket() + LiveRoomLauncher.getTicketName()), (CharSequence) "");

            //是否已选择
            final boolean isSelected = getSelectManager().a(item);
            // Selected rows use the selected drawable and the selected colour for both texts.
            // Unselected rows get gray diamond text and the normal colour for the ticket text,
            // which also resets recycled rows.
            if (isSelected)
            {
                holderNormal.itemLayout.setBackgroundResource(R.drawable.user_profit_exchange_selected);
                holderNormal.diamondsView.setTextColor(getContext().getResources().getColor(R.color.user_profit_exchange_bg_selected));
                holderNormal.ticketView.setTextColor(getContext().getResources().getColor(R.color.user_profit_exchange_bg_selected));
            } else
            {
                holderNormal.itemLayout.setBackgroundResource(R.drawable.user_profit_exchange_normal);
                holderNormal.diamondsView.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
                holderNormal.ticketView.setTextColor(getContext().getResources().getColor(R.color.user_profit_exchange_bg_normal));
            }
            //是否已选中
            com.sd.lib.utils.u.a(holderNormal.checkIcon, isSelected);
        }
        holder.itemView.setOnClickListener(mListener);
    }

    /**
     * 兑换规则
     */
    private static class ExchangeRuleViewHolder extends FRecyclerViewHolder<ExchangeModel>
    {
        private LinearLayout itemLayout;
        private ImageView checkIcon;
        private TextView diamondsView;
        private TextView ticketView;

        /**
         * Looks up the row's views once per holder. The adapter's onBindData writes to these
         * fields, so the layout must contain all four ids.
         */
        @Override
        public void onCreate()
        {
            checkIcon = (ImageView) findViewById(R.id.iv_check);
            itemLayout = (LinearLayout) findViewById(R.id.ll_item_layout);
            diamondsView = (TextView) findViewById(R.id.tv_diamonds);
            ticketView = (TextView) findViewById(R.id.tv_ticket);
        }

        private ExchangeRuleViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        /**
         * Empty because all binding is done in the adapter's onBindData.
         */
        @Override
        public void onBindData(int position, ExchangeModel data)
        {
        }

    }

    /**
     * Wraps the footer view supplied from outside exactly as it is; there is nothing to look up or
     * bind.
     */
    private static class FooterViewHolder extends FRecyclerViewHolder<ExchangeModel>
    {
        private FooterViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public void onCreate()
        {
        }

        @Override
        public void onBindData(int position, ExchangeModel model)
        {
        }
    }
}
