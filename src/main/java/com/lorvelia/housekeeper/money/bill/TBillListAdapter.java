/*
 * Binds the bill list's two row kinds: TBillHeader items become month summary rows and all other
 * items become detail rows. Both kinds store the formatted month as the row's content description
 * and a TBillHeader under the money_bill_type_header tag, which the list activity reads while
 * scrolling to drive its floating header. Only header rows also set the plain view tag. Taps on a
 * detail row and on a header's filter icon are forwarded to the BillActionListener when one is
 * set.
 */
package com.lorvelia.housekeeper.money.bill;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TBillHeader;
import com.lorvelia.housekeeper.money.bean.TBillItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单流水 列表 Adapter
 */
public class TBillListAdapter extends BaseMultiItemQuickAdapter<TBillItem, BaseViewHolder> {
    /**
     * 布局类别
     */
    public static final int TYPE_BILL_HEADER = 1;
    /**
     * Each constant is paired with its row layout in the constructor.
     */
    public static final int TYPE_BILL_NORMAL = 2;

    /**
     * 按月份缓存的头部数据
     */
    private final Map<String, TBillHeader> headerMap = new HashMap<>();
    /**
     * Null until setOnItemClickListener is called; until then, taps are ignored.
     */
    private BillActionListener mClickListener;

    public TBillListAdapter(List<TBillItem> data) {
        super(data);
        addItemType(TYPE_BILL_HEADER, R.layout.bill_recycle_item_header);
        addItemType(TYPE_BILL_NORMAL, R.layout.bill_recycle_item_detail);
    }

    public void setOnItemClickListener(BillActionListener listener) {
        this.mClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TBillItem item) {
        // The binding path is chosen by the item's class, not by its item type.
        if (item instanceof TBillHeader) {
            bindHeaderView(helper, (TBillHeader) item);
        } else {
            bindContentView(helper, item);
        }
    }

    /**
     * 数据项
     */
    private void bindContentView(BaseViewHolder baseViewHolder, final TBillItem item) {
        // createTime is in seconds. The month format must match bindHeaderView's, or the
        // activity's content-description comparison would treat one month as two.
        String date = AppUtils.formatTime("yyyy年MM月", item.getCreateTime() * 1000L);
        TBillHeader header = item.getBillHeader();

        baseViewHolder.itemView.setContentDescription(date);
        // getBillHeader may be null; the activity checks the tag's type before using it.
        baseViewHolder.itemView.setTag(R.id.money_bill_type_header, header);

        String pay;
        // A recordType of 1 is income, shown with "+" in orange; any other value is treated as an
        // expense, shown with "-" in dark grey.
        if (item.getRecordType() == 1) { // 收入
            pay = "+" + AppUtils.formatThousands(item.getAmount());
            baseViewHolder.setTextColor(R.id.bill_tv_item_pay, 0xffff8a00);
        } else { // 支出
            pay = "-" + AppUtils.formatThousands(item.getAmount());
            baseViewHolder.setTextColor(R.id.bill_tv_item_pay, 0xff222222);
        }
        baseViewHolder.setText(R.id.bill_tv_item_source, item.getRecordChildTypeName());
        baseViewHolder.setText(R.id.bill_tv_item_pay, pay);
        String time = AppUtils.formatTime("MM月dd日 HH:mm:ss", item.getCreateTime() * 1000L);
        baseViewHolder.setText(R.id.bill_tv_item_time, time);
        baseViewHolder.addOnClickListener(R.id.bill_iv_header_filter);
        // 详情跳转
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(item);
                }
            }
        });
    }

    /**
     * 头部
     */
    private void bindHeaderView(BaseViewHolder holder, final TBillHeader header) {
        String date = AppUtils.formatTime("yyyy年MM月", header.getCreateTime() * 1000L);
        headerMap.put(date, header);

        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setContentDescription(date);
        holder.itemView.setTag(R.id.money_bill_type_header, header);
        // The plain tag is what the activity's push-up logic looks for to recognise a header row.
        holder.itemView.setTag(header);

        holder.setText(R.id.bill_tv_header_date, date);
        holder.setText(R.id.bill_tv_header_expenses, "支出 ￥" + header.getExpenses());
        holder.setText(R.id.bill_tv_header_income, "收入 ￥" + header.getIncome());
        // The listener captures this row's header, so a recycled view always reports the header it
        // was last bound to.
        holder.getView(R.id.bill_iv_header_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onFilterClick(header);
                }
            }
        });
    }

    /**
     * 点击事件回调
     */
    public interface BillActionListener {
        void onItemClick(TBillItem item);

        void onFilterClick(TBillHeader header);
    }
}
