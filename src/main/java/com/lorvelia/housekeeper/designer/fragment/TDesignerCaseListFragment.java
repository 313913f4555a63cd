/*
 * Shows a designer-case collection page by reusing the base case-list fragment and overriding only
 * what differs. It requests no ad and adds a featured-tag filter group under key 5. It gives the
 * action bar a bold title and a back arrow that finishes the host activity. Case pages are fetched
 * with the selected items of filter groups 0, 2, 1, 3 and 5.
 */
package com.lorvelia.housekeeper.designer.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.planb.TCaseListFragment;

import java.util.ArrayList;
import java.util.List;

import netcallback.ApiCallback;
import common.CollectionUtils;

@TTianEyePageInfo(
        page_name = "设计师案例合集页",
        is_show = 1,
        bizlevel = "设计师|设计师案例合集页|"
)
public class TDesignerCaseListFragment extends TCaseListFragment {

    /**
     * Left empty so this page requests no ad.
     */
    @Override
    protected void getAd() {
    }

    @Override
    protected void getFeaturedType(TFilterCollection filterCollection, SparseArray<List<TBaseFilter>> filterTypeSparseArray) {
        // The base groups are filled first, and the featured-tag group is then added next to them
        // in the same sparse array.
        super.getFeaturedType(filterCollection, filterTypeSparseArray);
        // A new list is made on each call, so repeated calls never pile up tags. When
        // featuredTypeDesigner is empty, the group still gets registered, but with no entries.
        this.featuredTag = new ArrayList();
        if (CollectionUtils.isNotEmpty(filterCollection.featuredTypeDesigner)) {
            this.featuredTag.addAll(filterCollection.featuredTypeDesigner);
        }

        // Key 5 is the index that requestCase reads back through getSelectedFilterItemCanNull(5,
        // null).
        filterTypeSparseArray.put(5, this.featuredTag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_designer_case_list;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        TBaseActionBar actionBar = (TBaseActionBar) this.findViewById(R.id.actionbar);
        TextView titleView = actionBar.getTvCenter();
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(18.0F);
        // The null check covers a click that arrives after the fragment has lost its activity.
        actionBar.getIvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TDesignerCaseListFragment.this.getActivity() != null) {
                    TDesignerCaseListFragment.this.getActivity().finish();
                }

            }
        });
    }

    @Override
    protected void requestCase(int offset, int currentPage, PagingManager pagingManager, FlowCardAdapter adapter, ApiCallback<List<FlowCommonItem>> callback) {
        // The arguments are positional and in the order 0, 2, 1, 3, 5, not ascending, so
        // reordering them changes which filter each selection is sent as. Each value is the
        // selected item of that group, or null when nothing is selected.
        TCaseAPI.fetchDesignerCaseCollection(offset, currentPage, this.getSelectedFilterItemCanNull(0, null), this.getSelectedFilterItemCanNull(2, null), this.getSelectedFilterItemCanNull(1, null), this.getSelectedFilterItemCanNull(3, null), this.getSelectedFilterItemCanNull(5, null), callback);
    }
}
