/*
 * Offers a fixed two-level list of purchase places and returns the chosen entry to the caller as
 * an activity result. getInitData supplies the groups to the base select screen, and handleSelect
 * reads the tapped group and child back from tListSelects, sets the result and finishes. The title
 * is set in initView after the base class builds its views.
 */
package com.lorvelia.tally.list;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.tally.R;
import com.lorvelia.tally.bean.TItemlist;

import java.util.List;

public class TBuyFromActivity extends TListBaseSelectActivity {
    @Override
    public  List<TItemlist> getInitData() {
        // Gson needs the TypeToken to keep the generic element type. The data has two groups, the
        // first preselected, and each group ends with an "other" child with id 500 or 1000. Each
        // call parses a fresh list.
        return new Gson().fromJson("[{\"id\":\"1\",\"name\":\"线上网站\",\"select\":true,\"sublist\":[{\"id\":\"1\",\"name\":\"京东商城\",\"pid\":\"1\",\"select\":false},{\"id\":\"2\",\"name\":\"天猫\",\"pid\":\"1\",\"select\":false},{\"id\":\"3\",\"name\":\"淘宝\",\"pid\":\"1\",\"select\":false},{\"id\":\"500\",\"name\":\"其他\",\"pid\":\"1\",\"select\":false}]},{\"id\":\"2\",\"name\":\"线下卖场\",\"select\":false,\"sublist\":[{\"id\":\"501\",\"name\":\"红星美凯龙\",\"pid\":\"2\",\"select\":false},{\"id\":\"502\",\"name\":\"居然之家\",\"pid\":\"2\",\"select\":false},{\"id\":\"503\",\"name\":\"好百年\",\"pid\":\"2\",\"select\":false},{\"id\":\"504\",\"name\":\"百安居\",\"pid\":\"2\",\"select\":false},{\"id\":\"505\",\"name\":\"国美电器\",\"pid\":\"2\",\"select\":false},{\"id\":\"506\",\"name\":\"苏宁电器\",\"pid\":\"2\",\"select\":false},{\"id\":\"1000\",\"name\":\"其他\",\"pid\":\"2\",\"select\":false}]}]",
                new TypeToken<List<TItemlist>>() {
                }.getType());
    }

    @Override
    public void handleSelect(int groupPosition, int childPosition) {
        final TItemlist groupItem = this.tListSelects.get(groupPosition);
        // The intent only carries the result through setResult; it is never started, so its target
        // class has no effect.
        final Intent intent = new Intent(this, TListBaseEditActivity.class);
        intent.putExtra("buy_from_id", groupItem.getId());
        intent.putExtra("buy_from_subid", groupItem.getSublist().get(childPosition).getId());
        // For the two "other" ids only the group name is returned, under result code 258. Any
        // other child returns "group-child" under RESPONSE_BUY_PLACE; for example, child 505 of
        // the second group yields the group name, a hyphen, then that child's name.
        if ((groupItem.getSublist().get(childPosition).getId()).equals("1000") || (groupItem.getSublist().get(childPosition).getId()).equals("500")) {
            intent.putExtra("buy_from", groupItem.getName());
            this.setResult(258, intent);
        } else {
            intent.putExtra("buy_from", groupItem.getName() + "-" + groupItem.getSublist().get(childPosition).getName());
            this.setResult(this.RESPONSE_BUY_PLACE, intent);
        }

        this.finish();
    }

    @Override
    public void initView() {
        super.initView();
        // mBaseActionBar may be absent after the base initView, so the title is set only when it
        // exists.
        if (mBaseActionBar != null) {
            mBaseActionBar.setTitle(this.getString(R.string.list_select_buy_place));
        }
    }
}
