/*
 * Base picker screen that shows TItemlist groups and their TsubList items in a slide-expandable
 * list, with one group and sub-item preselected from the id and subId extras. onCreate runs
 * initData, which takes the list from the subclass's getInitData and sets the select flags; it
 * then runs initView, which binds the adapter, and expands the chosen group 300 ms later.
 * Expanding or collapsing a group updates its flag and title colour, and a tap on an item reaches
 * the subclass through handerSelect.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TItemlist;
import com.lorvelia.api.entity.filter.TsubList;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.adapter.TItemlistAdapter;
import com.lorvelia.housekeeper.base.custom.slideexpandablelistview.AbstractSlideExpandableListAdapter;
import com.lorvelia.housekeeper.base.custom.slideexpandablelistview.ActionSlideExpandableListView;

import java.util.List;

public abstract class TListBaseSelectActivity extends TBaseActivity implements AbstractSlideExpandableListAdapter.ItemExpandCollapseListener, TItemlistAdapter.ItemSelectListener {
    public List<TItemlist> tListSelects;
    public String selectedId;
    public String subId;
    public ActionSlideExpandableListView actionSlideExpandableListView;
    /**
     * 0x102 equals 258, the result code on which TListBaseEditActivity opens TEditPlaceActivity.
     */
    public final int EDIT_BUY_PLACE = 0x102;
    public TItemlistAdapter mTListSelectAdapter;
    /**
     * 0x101 equals 257, the result code that TListBaseEditActivity reads as a finished buy place
     * or product choice.
     */
    public int RESPONSE_BUY_PLACE = 0x101;
    /**
     * Index of the group expanded on start; it stays 0, the first group, when no group id matches
     * the id extra.
     */
    public int expandItem = 0;

    public abstract List<TItemlist> getInitData();

    public abstract void handerSelect(int index, int subIndex);

    @Override
    public void initData() {
        selectedId = getIntent().getStringExtra("id");
        subId = getIntent().getStringExtra("subId");
        tListSelects = getInitData();
        int size = tListSelects.size();
        // If either extra is missing, every flag is cleared and nothing is preselected. Otherwise
        // only the group whose id equals selectedId is selected, along with its sub-item whose id
        // equals subId; a match at index 3 makes expandItem 3.
        if(TextUtils.isEmpty(selectedId)||TextUtils.isEmpty(subId)){
            for (int i = 0; i < size; i++) {
                tListSelects.get(i).setSelect(false);
                for (TsubList subList : tListSelects.get(i).getSublist()) {
                    subList.setSelect(false);
                }
            }
        }else{
            for (int i = 0; i < size; i++) {
                tListSelects.get(i).setSelect(false);
                if (tListSelects.get(i).getId().equals(selectedId)) {
                    expandItem = i;
                    tListSelects.get(i).setSelect(true);
                    for (TsubList subList : tListSelects.get(i).getSublist()) {
                        subList.setSelect(false);
                        if (subList.getId().equals(subId)) {
                            subList.setSelect(true);
                        }
                    }
                }else {
                    for (TsubList subList : tListSelects.get(i).getSublist()) {
                        subList.setSelect(false);
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        actionSlideExpandableListView = (ActionSlideExpandableListView) findView(R.id.expandListView);
        mTListSelectAdapter = new TItemlistAdapter(tListSelects);
        mTListSelectAdapter.setItemSelectListener(this);
        actionSlideExpandableListView.setAdapter(mTListSelectAdapter, R.id.expandItem, R.id.expandContext);
        actionSlideExpandableListView.setItemExpandCollapseListener(this);
    }

    @Override
    public void onExpand(View itemView, int pos) {
        tListSelects.get(pos).setSelect(true);
        // The item view's tag holds the row view, where the group title is looked up and
        // recoloured.
        TextView tvItem = (TextView) ((View) itemView.getTag()).findViewById(R.id.expandItem);
        tvItem.setTextColor(getResources().getColor(R.color.main_color_6));
    }

    @Override
    public void onCollapse(View itemView, int pos) {
        tListSelects.get(pos).setSelect(false);
        TextView tvItem = (TextView) ((View) itemView.getTag()).findViewById(R.id.expandItem);
        tvItem.setTextColor(getResources().getColor(R.color.main_color_1));
    }

    @Override
    public void select(int index, int subIndex) {
        handerSelect(index, subIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_selector);
        initData();
        initView();
        // Posted after initView, so the adapter is already attached when expandGroup runs.
        mHandler.postDelayed(initExpand,300);
    }

    public Handler mHandler = new Handler();
    Runnable initExpand = new Runnable() {
        @Override
        public void run() {
            actionSlideExpandableListView.expandGroup(expandItem);
        }
    };

}
