/*
 * Loads pages of bill records from TBillApi with the current filter and keeps them in billItems as
 * a flat list: month headers, each followed by that month's items, newest month first.
 * requestBills writes filterParams and calls the API. On success it stores per-month amount sums,
 * replaces or appends the items, and runs regroupItems. regroupItems sends each non-header item
 * through groupItem, which either finds a header in the same calendar month or creates one whose
 * income and expenses come from amountSums. The flattened list goes to billView and the base view.
 * New filter types are appended to filters, which starts with a "全部" entry, and are pushed through
 * onFiltersUpdate. Errors are logged and passed to view.onFail.
 */
package com.lorvelia.housekeeper.money.bill;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.api.TBillApi;
import com.lorvelia.housekeeper.money.bean.TBillAmountSumBean;
import com.lorvelia.housekeeper.money.bean.TBillFilterBean;
import com.lorvelia.housekeeper.money.bean.TBillFilterBeanParams;
import com.lorvelia.housekeeper.money.bean.TBillHeader;
import com.lorvelia.housekeeper.money.bean.TBillItem;
import com.lorvelia.housekeeper.money.bean.TBillItemBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;

public class BillPresenter extends BasePresenter2<BaseView2> {
    private final BillView billView;
    private final List<TBillItem> billItems = new ArrayList<>();
    //首先根据时间从高到低排序
    private final Comparator comparator = new BillItemComparator();
    /**
     * Maps each month header to that month's items. regroupItems clears and rebuilds it on every
     * load.
     */
    private final TreeMap<TBillHeader, List<TBillItem>> groupedBills = new TreeMap<TBillHeader, List<TBillItem>>(comparator);

    private final TBillFilterBeanParams filterParams = new TBillFilterBeanParams();
    private final List<TBillFilterBean> filters = new ArrayList<>();
    /**
     * Per-month sums keyed by TBillAmountSumBean.getMonth() and looked up by
     * header.getYearMonth(). This class only adds or overwrites entries; it never removes them.
     */
    private final Map<String, TBillAmountSumBean> amountSums = new HashMap();

    //  全部
    public BillPresenter(BaseView2 baseView, BillView billView) {
        super(baseView);
        this.billView = billView;
        // Seeds the list with the "全部" filter at index 0, which getSelectedFilterIndex falls back
        // to.
        TBillFilterBean billFilterBean = new TBillFilterBean();
        billFilterBean.setName("全部");
        billFilterBean.setCode("全部");
        filters.add(billFilterBean);
    }

    /**
     * billItems may already hold headers from an earlier regroup. groupItem skips them, so old
     * headers are dropped and only real items are grouped again. Within a group, items keep their
     * order from billItems.
     */
    private void regroupItems() {
        groupedBills.clear();
        for (TBillItem item : billItems) {
            groupItem(item);
        }
        List<TBillItem> newItemList = new ArrayList<>();
        Iterator<Map.Entry<TBillHeader, List<TBillItem>>> iterator = groupedBills.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<TBillHeader, List<TBillItem>> entry = iterator.next();
            TBillHeader header = entry.getKey();
            List<TBillItem> bills = entry.getValue();
            newItemList.add(header);
            newItemList.addAll(bills);
        }
        // The list is refilled in place, so the object returned by getBillItems and handed to
        // billView stays the same instance.
        billItems.clear();
        billItems.addAll(newItemList);
    }

    /**
     * Times are in seconds; they are multiplied by 1000 before formatting to "yyyy-MM". Identical
     * values always match, even 0 and 0. Otherwise a zero or negative value fails, e.g. 0 and 5
     * give false.
     */
    private boolean isSameMonth(long time1, long time2) {
        if (time1 == time2) {
            return true;
        }
        if (time1 <= 0 || time2 <= 0)
            return false;
        time1 = time1 * 1000;
        time2 = time2 * 1000;
        String d1 = AppUtils.formatTime("yyyy-MM", time1);
        String d2 = AppUtils.formatTime("yyyy-MM", time2);
        return TextUtils.equals(d1, d2);
    }

    private void fillHeaderAmounts(TBillHeader header, TBillItem item) {
        if (header == null) {
            return;
        }
        // With no sum for the header's yearMonth, the header shows "0" for both income and
        // expenses.
        if (amountSums == null || amountSums.get(header.getYearMonth()) == null) {
            header.setIncome("0");
            header.setExpenses("0");
            return;
        }
        TBillAmountSumBean amountSum = amountSums.get(header.getYearMonth());
        header.setIncome(amountSum.getInAmount());
        header.setExpenses(amountSum.getOutAmount());
    }

    /**
     * Scans headers in map order and takes the first whose month matches the item's createTime.
     * The item is added only if its group does not already contain an equal item. With no match, a
     * new header takes its month and its createTime (and so its map position) from this item.
     * Returns null for header items; otherwise the header, which is also linked back to the item.
     */
    private TBillHeader groupItem(TBillItem item) {
        if (item.isHeader()) {
            return null;
        }
        TBillHeader header = null;
        Iterator<Map.Entry<TBillHeader, List<TBillItem>>> iterator = groupedBills.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<TBillHeader, List<TBillItem>> entry = iterator.next();
            TBillHeader header1 = entry.getKey();
            if (!isSameMonth(item.getCreateTime(), header1.getMonth()))
                continue;
            List<TBillItem> bills = entry.getValue();
            if (bills != null && !bills.contains(item)) {
                bills.add(item);
            }
            header = header1;
            break;
        }
        if (header == null) {
            header = new TBillHeader();
            header.setMonth(item.getCreateTime());
            header.setCreateTime(item.getCreateTime());
            fillHeaderAmounts(header, item);
            header.setHeader(true);
            // This local list shadows the field of the same name; it becomes the new header's
            // group.
            List<TBillItem> billItems = new ArrayList<>();
            if (!billItems.contains(item)) {
                billItems.add(item);
            }
            groupedBills.put(header, billItems);
        }
        item.setBillHeader(header);
        return header;
    }

    public List<TBillItem> getBillItems() {
        return billItems;
    }


    /**
     * Returns the index of the filter whose code equals the current recordChildTypeCode. An empty
     * code or one with no match gives 0, the "全部" entry.
     */
    public int getSelectedFilterIndex() {
        if (filterParams != null) {
            String code = filterParams.getRecordChildTypeCode();
            if (!TextUtils.isEmpty(code)) {
                for (int i = 0; i < filters.size(); i++) {
                    if (code.equals(filters.get(i).getCode())) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    public List<TBillFilterBean> getFilters() {
        return filters;
    }

    public void loadBills(Context context, final int page) {
        // A null code with no time range.
        loadBillsOfType(context, page, null);
    }

    //全部 code是“全部” 而不是null
    public void loadBillsOfType(Context context, final int page, String code) {
        // Zero is passed for both time bounds.
        requestBills(context, page, code, 0, 0);
    }

    /**
     * The params are written before the "全部" check, so reset() runs after them and can override
     * what was just set. Page 1 replaces the loaded items; any other page appends to them.
     */
    public void requestBills(Context context, final int page, String code, long timeFilterStart, long timeFilterEnd) {
        filterParams.setRecordChildTypeCode(code);
        filterParams.setCreateTime_gte(timeFilterStart);
        filterParams.setCreateTime_lte(timeFilterEnd);
        // Only the literal "全部" triggers the reset; a null code is stored as it is.
        if ("全部".equals(code)) {
            filterParams.reset();
        }
        TBillApi tBillApi = new TBillApi();
        tBillApi.getBillList(context, page, filterParams, new ResponseCallback<TBillItemBean>() {
            @Override
            public void onSuccess(TBillItemBean billItemBean) {
                if (billItemBean != null) {
                    List<TBillItem> bills = billItemBean.getRecordOrderPageVOS();
                    List<TBillAmountSumBean> amountSums = billItemBean.getAmountSumBeans();
                    for (TBillAmountSumBean amountSum : amountSums) {
                        // A later sum for the same month overwrites the earlier one.
                        BillPresenter.this.amountSums.put(amountSum.getMonth(), amountSum);
                    }
                    if (bills != null) {
                        if (page == 1) {
                            billItems.clear();
                        }
                        billItems.addAll(bills);
                        // Regrouping after appending merges the new page's items into existing
                        // month groups rather than adding duplicate headers.
                        regroupItems();
                        billView.onLoadBillList(billItems);
                        // Both views are notified only when the response carries a bill list.
                        view.onSuccess(billItemBean);
                    }
                    List<TBillFilterBean> filterBeans = billItemBean.getRecordTypeMapVOS();
                    if (filterBeans != null) {
                        if (!filterBeans.isEmpty()) {
                            for (TBillFilterBean tBillFilterBean : filterBeans) {
                                // Duplicates are detected through TBillFilterBean equality and
                                // skipped. onFiltersUpdate receives the whole list, including
                                // "全部".
                                if (!filters.contains(tBillFilterBean)) {
                                    filters.add(tBillFilterBean);
                                }
                            }
                            billView.onFiltersUpdate(filters);
                        }
                    }
                }

            }

            @Override
            public void onError(ApiError volleyError) {
                TsdkLogger.error("error:" + volleyError.getMessage());
                view.onFail(volleyError.getMessage());
            }
        });
    }
}
