/*
 * Supplies a fixed two-level product category tree to the selection screen and returns the picked
 * entry to the caller. getInitData parses a built-in JSON array into TItemlist groups.
 * handleSelect turns a tapped group and child position into result extras and closes the screen,
 * and initView sets the action bar title. The positions passed to handleSelect are read against
 * tListSelects and then against that group's sublist, so they must follow the order of the data
 * shown.
 */
package com.lorvelia.tally.list;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.tally.R;
import com.lorvelia.tally.bean.TItemlist;
import com.lorvelia.api.entity.filter.TsubList;

import java.util.List;

/**
 * 建材或者家居商品选择
 */
public class TProductActivity extends TListBaseSelectActivity {

    @Override
    public List<TItemlist> getInitData() {
        // There are seven groups with ids "1" to "7", each with a name, a select flag set to false
        // and a sublist. Every child carries its own id, a name, a pid equal to its group's id and
        // select false. Child ids run on across groups from "1" to "48" (group "1" holds 1–8 and
        // group "2" holds 9–13), so a child id is unique over the whole tree, not only within its
        // group.
        String json = "[{\"id\":\"1\",\"name\":\"建材\",\"select\":false,\"sublist\":" +
                        "[{\"id\":\"1\",\"name\":\"灯饰照明\",\"pid\":\"1\",\"select\":false}," +
                        "{\"id\":\"2\",\"name\":\"厨房卫浴\",\"pid\":\"1\",\"select\":false}," +
                        "{\"id\":\"3\",\"name\":\"电工电料\",\"pid\":\"1\",\"select\":false}," +
                        "{\"id\":\"4\",\"name\":\"墙地面材料\",\"pid\":\"1\",\"select\":false}," +
                        "{\"id\":\"5\",\"name\":\"装饰材料\",\"pid\":\"1\",\"select\":false}," +
                        "{\"id\":\"6\",\"name\":\"五金工具\",\"pid\":\"1\",\"select\":false}," +
                        "{\"id\":\"7\",\"name\":\"定制家居\",\"pid\":\"1\",\"select\":false}," +
                        "{\"id\":\"8\",\"name\":\"智能家居\",\"pid\":\"1\",\"select\":false}]}," +
                        "{\"id\":\"2\",\"name\":\"家具\",\"select\":false,\"sublist\":" +
                        "[{\"id\":\"9\",\"name\":\"卧室\",\"pid\":\"2\",\"select\":false}," +
                        "{\"id\":\"10\",\"name\":\"客厅\",\"pid\":\"2\",\"select\":false}," +
                        "{\"id\":\"11\",\"name\":\"餐厅\",\"pid\":\"2\",\"select\":false}," +
                        "{\"id\":\"12\",\"name\":\"书房\",\"pid\":\"2\",\"select\":false}," +
                        "{\"id\":\"13\",\"name\":\"室外\",\"pid\":\"2\",\"select\":false}]}," +
                        "{\"id\":\"3\",\"name\":\"家电\",\"select\":false,\"sublist\":" +
                        "[{\"id\":\"14\",\"name\":\"大家电\",\"pid\":\"3\",\"select\":false}," +
                        "{\"id\":\"15\",\"name\":\"生活电器\",\"pid\":\"3\",\"select\":false}," +
                        "{\"id\":\"16\",\"name\":\"厨房电器\",\"pid\":\"3\",\"select\":false}," +
                        "{\"id\":\"17\",\"name\":\"个人护理\",\"pid\":\"3\",\"select\":false}]}," +
                        "{\"id\":\"4\",\"name\":\"家饰\",\"select\":false,\"sublist\":" +
                        "[{\"id\":\"18\",\"name\":\"相框/画片\",\"pid\":\"4\",\"select\":false}," +
                        "{\"id\":\"19\",\"name\":\"挂饰贴饰\",\"pid\":\"4\",\"select\":false}," +
                        "{\"id\":\"20\",\"name\":\"家居摆件\",\"pid\":\"4\",\"select\":false}," +
                        "{\"id\":\"21\",\"name\":\"植物花卉\",\"pid\":\"4\",\"select\":false}," +
                        "{\"id\":\"22\",\"name\":\"工艺饰品\",\"pid\":\"4\",\"select\":false}]}," +
                        "{\"id\":\"5\",\"name\":\"家纺\",\"select\":false,\"sublist\":" +
                        "[{\"id\":\"23\",\"name\":\"床上用品\",\"pid\":\"5\",\"select\":false}," +
                        "{\"id\":\"24\",\"name\":\"门窗帘幕\",\"pid\":\"5\",\"select\":false}," +
                        "{\"id\":\"25\",\"name\":\"布艺家纺\",\"pid\":\"5\",\"select\":false}," +
                        "{\"id\":\"26\",\"name\":\"日用家居\",\"pid\":\"5\",\"select\":false}]}," +
                        "{\"id\":\"6\",\"name\":\"设计费\",\"select\":false,\"sublist\":" +
                        "[{\"id\":\"27\",\"name\":\"设计效果图\",\"pid\":\"6\",\"select\":false}," +
                        "{\"id\":\"28\",\"name\":\"设计施工图\",\"pid\":\"6\",\"select\":false}]}," +
                        "{\"id\":\"7\",\"name\":\"装修费\",\"select\":false,\"sublist\":" +
                        "[{\"id\":\"29\",\"name\":\"验房费\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"30\",\"name\":\"货运搬运费\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"31\",\"name\":\"管理费\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"32\",\"name\":\"保洁费\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"33\",\"name\":\"垃圾处理\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"34\",\"name\":\"水电改造\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"35\",\"name\":\"燃气改造\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"36\",\"name\":\"网络改造\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"37\",\"name\":\"防水人工辅材\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"38\",\"name\":\"瓦工人工辅材\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"39\",\"name\":\"木工人工辅材\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"40\",\"name\":\"油漆人工辅材\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"41\",\"name\":\"地热暖气改造\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"42\",\"name\":\"窗门改造\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"43\",\"name\":\"楼梯改造\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"44\",\"name\":\"阳台改造\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"45\",\"name\":\"花园改造\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"46\",\"name\":\"房屋吊顶\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"47\",\"name\":\"拆墙打孔\",\"pid\":\"7\",\"select\":false}," +
                        "{\"id\":\"48\",\"name\":\"其他费用\",\"pid\":\"7\",\"select\":false}]}]";

        // The anonymous TypeToken subclass keeps the List<TItemlist> element type that erasure
        // would drop, so Gson builds TItemlist objects rather than generic maps. The string is
        // reparsed on every call, which gives a fresh list with nothing selected.
        Gson gson = new Gson();
        List<TItemlist> demo = gson.fromJson(json, new TypeToken<List<TItemlist>>(){}.getType());
        return demo;
    }

    @Override
    public void handleSelect(int groupPos, int childPos) {
        //点击选择的子选项，返回上一界面
        TItemlist item = tListSelects.get(groupPos);
        // The intent only carries the extras back. setResult does not start TListBaseEditActivity;
        // the result goes to whichever activity started this one for a result.
        Intent intent = new Intent(TProductActivity.this, TListBaseEditActivity.class);
        intent.putExtra("product_name",item.getName());
        intent.putExtra("product_id",item.getId());
        TsubList childItem = item.getSublist().get(childPos);
        intent.putExtra("product_suname",childItem.getName());
        intent.putExtra("product_subid",childItem.getId());
        // The caller must check for result code RESPONSE_BUY_PLACE and read the keys product_name,
        // product_id, product_suname and product_subid. Calling finish right after returns control
        // to it.
        setResult(RESPONSE_BUY_PLACE,intent);
        finish();
    }

    @Override
    public void initView() {
        // super.initView runs first, and the title is only set when mBaseActionBar is non-null, so
        // a screen without an action bar still opens.
        super.initView();
        if(mBaseActionBar!=null){
            mBaseActionBar.setTitle(getString(R.string.list_select_product));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
