/*
 * Supplies the buy-from categories stored in the cached live config and returns the chosen
 * category and subcategory to the calling screen as an activity result.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.content.Intent;

import com.lorvelia.api.entity.filter.TItemlist;
import com.lorvelia.api.entity.filter.TLiveConfig;
import com.lorvelia.api.entity.filter.TsubList;
import com.lorvelia.housekeeper.base.util.AppCacheManager;
import com.lorvelia.housekeeper.base.util.cache.CacheKeys;

import java.util.ArrayList;
import java.util.List;

public class TBuyFromActivity extends TListBaseSelectActivity {


    /**
     * @return 子菜单数据
     */
    @Override
    public List<TItemlist> getInitData() {
        // Returns a fresh list that is empty when the cached config, its buy_from_type or that
        // type's list is missing, so callers never get null.
        List<TItemlist> itemlists = new ArrayList<>();
        TLiveConfig tLiveConfig = (TLiveConfig) AppCacheManager.getInstance().get(CacheKeys.liveConfig);
        if (tLiveConfig != null && tLiveConfig.getBuy_from_type() != null && tLiveConfig.getBuy_from_type().getList() != null) {
            itemlists.addAll(tLiveConfig.getBuy_from_type().getList());
        }
        return itemlists;
    }

    @Override
    public void handerSelect(int po, int subPo) {
        // po indexes the inherited tListSelects and subPo indexes that item's sublist.
        TItemlist tItemlist = tListSelects.get(po);
        Intent intent = new Intent(this, TListBaseEditActivity.class);
        intent.putExtra("buy_from_id", tItemlist.getId());
        intent.putExtra("buy_from_subid", ((TsubList) tItemlist.getSublist().get(subPo)).getId());
        // Subcategory ids "1000" and "500" send back only the category name under result code 258.
        if(((TsubList) tItemlist.getSublist().get(subPo)).getId().equals("1000") || ((TsubList) tItemlist.getSublist().get(subPo)).getId().equals("500")){
            intent.putExtra("buy_from", tItemlist.getName());
            setResult(258, intent);
        }else{

            // Any other subcategory sends back "category-subcategory", for example "Online" and
            // "Shop A" give "Online-Shop A".
            intent.putExtra("buy_from", tItemlist.getName() + "-" + ((TsubList) tItemlist.getSublist().get(subPo)).getName());
            setResult(RESPONSE_BUY_PLACE, intent);
        }

        finish();
    }

}
