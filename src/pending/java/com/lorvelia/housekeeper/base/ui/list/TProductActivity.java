/*
 * Supplies a two-level category list to the inherited selection screen and returns the chosen
 * category and subcategory to the caller. getInitData reads the categories from the cached live
 * configuration. handerSelect packs the chosen pair into a result intent and finishes.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.content.Intent;

import com.lorvelia.api.entity.filter.TItemlist;
import com.lorvelia.api.entity.filter.TLiveConfig;
import com.lorvelia.api.entity.filter.TsubList;
import com.lorvelia.housekeeper.base.util.AppCacheManager;
import com.lorvelia.housekeeper.base.util.CacheKeys;

import java.util.ArrayList;
import java.util.List;

public class TProductActivity extends TListBaseSelectActivity {


    public TProductActivity() {
        super();
    }

    @java.lang.Override
    public List<TItemlist> getInitData() {
        List<TItemlist> datas = new ArrayList<TItemlist>();
        TLiveConfig liveconfig = (TLiveConfig) AppCacheManager.getInstance().get(CacheKeys.Config.LIVE_CONFIG);
        // A missing config, category type or list yields an empty list rather than null.
        if (liveconfig != null) {
            if (liveconfig.getCategory_type() != null) {
                if (liveconfig.getCategory_type().getList() != null)
                    datas.addAll(liveconfig.getCategory_type().getList());
            }
        }
        return datas;
    }

    @java.lang.Override
    public void handerSelect(int position, int sub_position) {

        TItemlist list = tListSelects.get(position);

        // The intent only carries the result for setResult; the named activity is not started.
        Intent intent = new Intent(this, TListBaseEditActivity.class);
        intent.putExtra("product_name", list.getName());
        intent.putExtra("product_id", list.getId());
        // sub_position indexes the sublist of the item at position. Both indexes must be in range,
        // or get throws.
        intent.putExtra("product_suname", ((TsubList) list.getSublist().get(sub_position)).getName());
        intent.putExtra("product_subid", ((TsubList) list.getSublist().get(sub_position)).getId());
        setResult(RESPONSE_BUY_PLACE, intent);
        finish();
    }

    @java.lang.Override
    protected void onResume() {
        super.onResume();
    }


}
