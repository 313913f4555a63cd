/*
 * Orders bill items by creation time, newest first: a larger createTime sorts earlier, and equal
 * times compare as equal (0).
 */
package com.lorvelia.housekeeper.money.bill;

import com.lorvelia.housekeeper.money.bean.TBillItem;

import java.util.Comparator;

public class BillItemComparator implements Comparator<TBillItem> {
    @Override
    public int compare(TBillItem o1, TBillItem o2) {
        if (o1.getCreateTime() > o2.getCreateTime()) {
            return -1;
        } else if (o1.getCreateTime() < o2.getCreateTime()) {
            return 1;
        }
        return 0;
    }
}
