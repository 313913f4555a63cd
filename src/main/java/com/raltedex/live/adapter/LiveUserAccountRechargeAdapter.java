/*
 * Lists recharge options in a RecyclerView and can append one caller-supplied footer view after
 * the data rows. The footer is detected purely by position: when a footer is set, any position at
 * or beyond the data size is the footer. Item count, view type, span size and binding all rely on
 * that check. A tap on an option row notifies the item-click callback with that option and then
 * marks the row's position selected in the select manager. On each bind, the selection state sets
 * the row's background, text colors and check icon.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.RuleItemModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.select.FSingleSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.DecimalUtil;
import com.sd.lib.utils.TextUtil;
import com.sd.lib.utils.ViewPaddingUtil;

public class LiveUserAccountRechargeAdapter extends FRecyclerAdapter<RuleItemModel>
{
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    /**
     * Optional footer view. It stays null until setFooterView is called, and while it is null the
     * adapter has no footer position at all.
     */
    private View mFooterView;

    /**
     * Created with this adapter, and onBindData queries it for each row's selected state.
     */
    private final SelectManager<RuleItemModel> mSelectManager = new FSingleSelectManager<>(this);

    public LiveUserAccountRechargeAdapter()
    {
    }

    /**
     * Returns null for the footer position, so callers must only use it for data rows.
     */
    private RuleItemModel getItem(int position)
    {
        if (isFooterPosition(position))
        {
            return null;
        }
        return getDataHolder().get(position);
    }

    /**
     * Example: with 6 data items and a footer set, positions 0 to 5 are data and position 6 is the
     * footer. Without a footer, no position is a footer.
     */
    private boolean isFooterPosition(int position)
    {
        if (mFooterView == null)
        {
            return false;
        } else
        {
            return position >= getDataHolder().size();
        }
    }

    /**
     * The extra slot for the footer is added only when a footer view exists. With 6 items that
     * gives 7.
     */
    @Override
    public int getItemCount()
    {
        if (mFooterView == null)
        {
            return super.getItemCount();
        } else
        {
            return super.getItemCount() + 1;
        }
    }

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

    public SelectManager<RuleItemModel> getSelectManager()
    {
        return mSelectManager;
    }

    /**
     * Makes the footer span the full grid width and keeps the previous span sizes for data rows.
     * The wrapper is only installed if the RecyclerView already has a GridLayoutManager when this
     * adapter is attached.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is captured before it is replaced so data rows keep their
            // earlier span sizes. If none exists, each row spans 1.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public int getSpanSize(int position)
                {
                    if (isFooterPosition(position))
                    {
                        return gridLayoutManager.getSpanCount();
                    } else
                    {
                        if (originalLookup != null)
                        {
                            return originalLookup.getSpanSize(position);
                        }
                        return 1;
                    }
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public FRecyclerViewHolder<RuleItemModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        if (viewType == VIEW_TYPE_FOOTER)
        {
            // The footer holder wraps the same stored view instance instead of inflating a layout.
            return new FooterViewHolder(mFooterView);
        } else
        {
            return new RechargeItemHolder(R.layout.item_live_exchange_rule_new, parent);
        }
    }


    /**
     * Only stores the view. getItemCount, getItemViewType and the span lookup read it the next
     * time they are called.
     */
    public void setFooterView(View footerView)
    {
        mFooterView = footerView;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<RuleItemModel> holder, final int position, RuleItemModel model)
    {
        // The footer holder fails this check, so footer positions are never bound here and getItem
        // is only reached for data rows.
        if (holder instanceof RechargeItemHolder)
        {
            RechargeItemHolder rechargeholder = (RechargeItemHolder) holder;
            final RuleItemModel item = getItem(position);

            // The pay name is shown with the option's name as the default. The money is formatted
            // with 2 decimal places and given the 元 suffix.
            TextUtil.setTextOrDefault(rechargeholder.diamondsText, item.getPay_name(), item.getName());
            TextUtil.setTextOrDefault(rechargeholder.ticketText, DecimalUtil.format(item.getMoney(), 2) + "元", "");

            // The selected state decides the background, both text colors and the check icon.
            // Every branch sets all of them because recycled holders keep the previous row's look.
            boolean isSelected = mSelectManager.isSelected(item);
            if (isSelected)
            {
                ViewPaddingUtil.setBackgroundResource(rechargeholder.itemLayout, R.drawable.user_profit_exchange_selected);
                rechargeholder.diamondsText.setTextColor(getContext().getResources().getColor(R.color.user_profit_exchange_bg_selected));
                rechargeholder.ticketText.setTextColor(getContext().getResources().getColor(R.color.user_profit_exchange_bg_selected));


            } else
            {
                ViewPaddingUtil.setBackgroundResource(rechargeholder.itemLayout, R.drawable.user_profit_exchange_normal);
                rechargeholder.diamondsText.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
                rechargeholder.ticketText.setTextColor(getContext().getResources().getColor(R.color.user_profit_exchange_bg_normal));

            }
            ViewPaddingUtil.setSelected(rechargeholder.checkIcon, isSelected);

            String gift_msg = item.getGift_msg();
            TextUtil.setText(rechargeholder.giftDescribeText, gift_msg);

            // The position recorded here is what the click listener reads back. It matches the
            // data only while rows are rebound after the data changes.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(mListener);
        }
    }

    private static class FooterViewHolder extends FRecyclerViewHolder<RuleItemModel>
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
        public void onBindData(int position, RuleItemModel model)
        {

        }
    }


    /**
     * Holder for option rows. onCreate looks up the check icon, container and text views once, and
     * onBindData in the adapter fills them on every bind.
     */
    private static class RechargeItemHolder extends FRecyclerViewHolder<RuleItemModel>
    {
        private ImageView checkIcon;

        private TextView diamondsText;
        private TextView ticketText;
        private TextView giftDescribeText;
        private LinearLayout itemLayout;

        @Override
        public void onCreate()
        {
            checkIcon = findViewById(R.id.iv_check);
            itemLayout = findViewById(R.id.ll_item_layout);
            diamondsText = findViewById(R.id.tv_diamonds);
            ticketText = findViewById(R.id.tv_ticket);
            giftDescribeText = findViewById(R.id.tv_gift_describe);
        }

        private RechargeItemHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onBindData(int index, RuleItemModel model)
        {
        }
    }


    /**
     * Shared by all option rows. The callback runs before the selection changes, so inside the
     * callback the selection still shows the previous choice.
     */
    private View.OnClickListener mListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            int position = (int) v.getTag();
            RuleItemModel model = getItem(position);

            notifyItemClickCallback(model, v);
            mSelectManager.setSelected(position, true);
        }
    };
}
