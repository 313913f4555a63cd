/*
 * Lets the user pick a product category and subcategory from the category_type list that
 * FilterManager holds, and returns both names and ids as the activity result.
 */
package com.lorvelia.steward.ui.list;

import android.content.Intent;

import com.lorvelia.api.entity.filter.TItemlist;
import com.lorvelia.api.entity.filter.TsubList;
import com.lorvelia.steward.util.FilterManager;

import java.util.List;

/**
 * 商品分类选择
 */
public class TProductActivity extends BaseSelectActivity
{

    @Override
    public List<TItemlist> getInitData()
    {
        return FilterManager.getInstance().getFilter(this).getCategory_type().getList();
    }

    @Override
    public void handerSelect(int superPostion, int subPostion)
    {
        // superPostion indexes the top-level list and subPostion indexes its sublist, whose
        // entries are cast to TsubList to read their name and id.
        TItemlist itemlist = tListSelects.get(superPostion);
        Intent intent = new Intent(this, BaseListActivity.class);
        intent.putExtra("product_name", itemlist.getName());
        intent.putExtra("product_id", itemlist.getId());
        intent.putExtra("product_suname", ((TsubList) itemlist.getSublist().get(subPostion)).getName());
        intent.putExtra("product_subid", ((TsubList) itemlist.getSublist().get(subPostion)).getId());
        // The result is sent under RESPONSE_BUY_PLACE and the screen closes at once.
        setResult(RESPONSE_BUY_PLACE, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_7_10003");
    }
}
