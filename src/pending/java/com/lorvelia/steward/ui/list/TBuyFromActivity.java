/*
 * Supplies the purchase-place filter tree from FilterManager as the two-level selection data, and
 * when a sub-item is picked, returns the chosen place and its ids to the caller as a result
 * intent, then closes.
 */
package com.lorvelia.steward.ui.list;

import android.content.Intent;

import com.lorvelia.api.entity.filter.TItemlist;
import com.lorvelia.api.entity.filter.TsubList;
import com.lorvelia.steward.util.FilterManager;

import java.util.List;

/**
 * 添加购买地点页面
 * 
 */
public class TBuyFromActivity extends BaseSelectActivity
{


    @Override
    public List<TItemlist> getInitData() {
        return FilterManager.getInstance().loadFilter(this).getBuy_from_type().getList();
    }

    @Override
    public void handerSelect(int position1, int position2) {
        final TItemlist mSubList = tListSelects.get(position1);
        Intent intent = new Intent(this, BaseListActivity.class);
        intent.putExtra("buy_from_id", mSubList.getId());
        intent.putExtra("buy_from_subid", ((TsubList) mSubList.getSublist().get(position2)).getId());
        // Sub-ids "1000" and "500" return only the parent name under result code 258; any other
        // sub-id returns "parent-child", e.g. "A" and "B" give "A-B", under RESPONSE_BUY_PLACE.
        if (((TsubList) mSubList.getSublist().get(position2)).getId().equals("1000") || ((TsubList) mSubList.getSublist().get(position2)).getId().equals("500")) {
            intent.putExtra("buy_from", mSubList.getName());
            this.setResult(258, intent);
        } else {
            intent.putExtra("buy_from", mSubList.getName() + "-" + ((TsubList) mSubList.getSublist().get(position2)).getName());
            this.setResult(RESPONSE_BUY_PLACE, intent);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_7_10002");
    }
}
