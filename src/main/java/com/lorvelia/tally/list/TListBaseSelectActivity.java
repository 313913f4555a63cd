/*
 * Base screen for picking an entry and one of its sub-entries from a two-level expandable list.
 * onCreate loads the entries from the subclass's getInitData and marks the selected ones from the
 * "id" and "subId" extras. It then binds the adapter and, 300 ms later, expands the row remembered
 * in expandItem. Expand and collapse callbacks keep each row's select flag and title colour in
 * step with its state. Sub-entry taps reach the subclass through handleSelect.
 */
package com.lorvelia.tally.list;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obtenor.tmui.common.base.TMUIBaseActivity;
import com.lorvelia.tally.R;
import com.lorvelia.tally.R;
import com.lorvelia.tally.adapter.ExpandableItemAdapter;
import com.lorvelia.tally.bean.TItemlist;
import com.lorvelia.api.entity.filter.TsubList;
import com.lorvelia.tally.slideexpandablelistview.AbstractSlideExpandableListAdapter;
import com.lorvelia.tally.slideexpandablelistview.ActionSlideExpandableListView;

import java.util.List;

public abstract class TListBaseSelectActivity extends TMUIBaseActivity implements
        AbstractSlideExpandableListAdapter.ItemExpandCollapseListener, ExpandableItemAdapter.OnSubItemSelectListener {


    /**
     * Assigned in initView, so initExpand and the expand/collapse callbacks depend on initView
     * having run first.
     */
    public ActionSlideExpandableListView actionSlideExpandableListView;


    public final int EDIT_BUY_PLACE = 0x102;
    public int RESPONSE_BUY_PLACE = 0x101;

    /**
     * Index of the row to open at start; it stays 0 when the extras are empty or no entry matches,
     * so the first row opens by default.
     */
    public int expandItem = 0;
    public ExpandableItemAdapter mTListSelectAdapter;

    public String id;
    public String subId;

    public List<TItemlist> tListSelects;


    /**
     * Requires getInitData and every entry's getSublist to return non-null lists, because both are
     * iterated without checks.
     */
    public void initData() {

        id = getIntent().getStringExtra("id");
        subId = getIntent().getStringExtra("subId");

        tListSelects = getInitData();

        int size = tListSelects.size();


        // If either extra is missing or empty, every flag is cleared and expandItem keeps its
        // default of 0.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(subId)) {
            for (int i = 0; i < size; i++) {
                tListSelects.get(i).setSelect(false);
                List<TsubList> tsubLists = tListSelects.get(i).getSublist();
                for (TsubList tsub : tsubLists) {
                    tsub.setSelect(false);
                }
            }
            return;
        }


        // Example: entries with ids "a", "b", "c", id "b" and subId "x" give expandItem 1, with
        // only "b" and its sub-entry "x" selected. If several entries share the id, each is
        // selected and the last sets expandItem.
        for (int i = 0; i < size; i++) {
            tListSelects.get(i).setSelect(false);

            if (tListSelects.get(i).getId().equals(id)) {
                expandItem = i;
                tListSelects.get(i).setSelect(true);
                List<TsubList> tsubLists = tListSelects.get(i).getSublist();

                for (TsubList tsub : tsubLists) {
                    tsub.setSelect(false);

                    if (tsub.getId().equals(subId)) {
                        tsub.setSelect(true);
                    }
                }

            } else {

                List<TsubList> tsubLists = tListSelects.get(i).getSublist();

                for (TsubList tsub : tsubLists) {
                    tsub.setSelect(false);
                }
            }

        }

    }


    /**
     * Called once from initData; the returned list is handed to the adapter and its flags are
     * changed in place afterwards.
     */
    public abstract List<TItemlist> getInitData();

    /**
     * Built with the no-argument constructor on the thread that creates the activity, and used to
     * post initExpand.
     */
    public Handler mHandler = new Handler();

    /**
     * Receives the row and sub-entry positions passed to select by the adapter.
     */
    public abstract void handleSelect(int position, int pos);


    /**
     * Must run after initData, because the adapter is built from tListSelects.
     */
    public void initView() {

        actionSlideExpandableListView = findViewById(R.id.expandListView);
        mTListSelectAdapter = new ExpandableItemAdapter(this, tListSelects);
        mTListSelectAdapter.setSelectListener(this);
        // The two ids name the view that toggles a row and the content that expands under it.
        actionSlideExpandableListView.setAdapter(mTListSelectAdapter, R.id.expandItem, R.id.expandContext);
        actionSlideExpandableListView.setItemExpandCollapseListener(this);

    }


    @Override
    public void onCollapse(View titleLayoutView, int position) {
        tListSelects.get(position).setSelect(false);
        // The title view's tag must hold the row view that contains R.id.expandItem; otherwise the
        // cast or lookup fails.
        View childView = (View) titleLayoutView.getTag();
        TextView textView = (TextView) childView.findViewById(R.id.expandItem);
        textView.setTextColor(getResources().getColor(R.color.main_color_1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that findViewById in initView can find the list.
        setContentView(R.layout.activity_list_selector, true);
        initData();
        initView();
        // Expansion is posted with a delay instead of running inline, so it happens after onCreate
        // has returned.
        mHandler.postDelayed(initExpand, 300);

    }

    Runnable initExpand = new Runnable() {
        @Override
        public void run() {
            actionSlideExpandableListView.expand(expandItem);
        }
    };

    /**
     * Mirrors onCollapse: marks the row selected and switches its title to main_color_6.
     */
    @Override
    public void onExpand(View titleLayoutView, int position) {
        tListSelects.get(position).setSelect(true);
        View childView = (View) titleLayoutView.getTag();
        TextView textView = (TextView) childView.findViewById(R.id.expandItem);
        textView.setTextColor(getResources().getColor(R.color.main_color_6));
    }


    @Override
    public void select(int position, int pos) {
        // Passes the adapter's positions unchanged to the subclass.
        handleSelect(position, pos);

    }

}
