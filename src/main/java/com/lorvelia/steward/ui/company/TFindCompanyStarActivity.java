/*
 * Lists the entries of the star_list string array in a TListView through StarListAdapter; onCreate
 * runs initData before initView, so the array is loaded before the adapter is built.
 */
package com.lorvelia.steward.ui.company;

import android.os.Bundle;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.StarListAdapter;
import com.lorvelia.housekeeper.base.custom.TListView;

//地图查找公司筛选界面
public class TFindCompanyStarActivity extends BaseActivity{
    private StarListAdapter tStarAdapter;
    private TListView starListView;
    private String[] stars;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_company_star);
        initData();
        initView();
    }

    @Override
    public void initData() {
        // Read through the inherited context, then handed to StarListAdapter as it is.
        stars = context.getResources().getStringArray(R.array.star_list);
    }

    @Override
    public void initView() {
        starListView = (TListView) findView(R.id.star_listview);
        tStarAdapter = new StarListAdapter(context,stars);
        starListView.setAdapter(tStarAdapter);
    }



}
