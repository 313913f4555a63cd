/*
 * Info tab of the user home page that lists the user's key/value profile entries in a grid.
 * bindModel turns the user model's map into InfoItem rows and hands them to the InfoAdapter,
 * replacing what was shown.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.adapter.InfoAdapter;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.gridlayout.FGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveUserHomeTabInfoView extends LiveUserHomeBaseView
{
    private FGridLayout gridLayout;
    private InfoAdapter adapter;

    public LiveUserHomeTabInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setContentView(R.layout.view_live_user_home_tab_info);
        gridLayout = (FGridLayout) findViewById(R.id.lv_info);
        adapter = new InfoAdapter(getActivity());
        gridLayout.setAdapter(adapter);
    }

    @Override
    public void bindModel(App_user_homeActModel actModel)
    {
        // A null model or user returns early and keeps the rows already shown.
        if (actModel == null)
        {
            return;
        }

        final UserModel model = actModel.getUser();
        if (model == null)
        {
            return;
        }

        // A null map gives an empty list, which clears the grid; otherwise rows follow the map's
        // own iteration order, one per entry.
        final List<InfoItem> listData = new ArrayList<>();
        final Map<String, String> map = model.getItem();
        if (map != null)
        {
            for (Map.Entry<String, String> itemMap : map.entrySet())
            {
                InfoItem item = new InfoItem();
                item.key = itemMap.getKey();
                item.value = itemMap.getValue();
                listData.add(item);
            }
        }

        adapter.getDataHolder().setData(listData);
    }

    /**
     * One grid row holding a key and its value, copied from the user's item map.
     */
    public static class InfoItem
    {
        private String key;
        private String value;

        public String getKey()
        {
            return key;
        }

        public String getValue()
        {
            return value;
        }

        public void setKey(String key)
        {
            this.key = key;
        }

        public void setValue(String value)
        {
            this.value = value;
        }
    }
}
