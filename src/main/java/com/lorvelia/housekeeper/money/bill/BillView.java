/*
 * Callbacks through which BillPresenter hands the view the merged filter list and the grouped bill
 * list.
 */
package com.lorvelia.housekeeper.money.bill;

import com.lorvelia.housekeeper.money.bean.TBillFilterBean;
import com.lorvelia.housekeeper.money.bean.TBillItem;

import java.util.List;

public interface BillView {
    void onFiltersUpdate(List<TBillFilterBean> filters);

    void onLoadBillList(List<TBillItem> billItems);
}
