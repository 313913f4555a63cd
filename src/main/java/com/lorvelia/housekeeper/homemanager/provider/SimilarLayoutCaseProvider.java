/*
 * Binds the "similar cases" section: a horizontal tab strip above a horizontal list of cases. The
 * two adapters, the two RecyclerViews, the selected tab and the last bound bean are fields on the
 * provider. Every row that this provider binds therefore shares them. Binding a different bean
 * resets the selection to 0 and pushes that bean's lists into the existing adapters. Tapping a tab
 * moves the selection, shows that tab's cases and reports a click.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.homemanager.adapter.SimilarLayoutCaseContentAdapter;
import com.lorvelia.housekeeper.homemanager.adapter.SimilarLayoutCaseTabAdapter;
import com.lorvelia.housekeeper.homemanager.bean.SimilarLayoutCaseProviderBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import netcallback.ResponseCallback;

import java.util.List;
import java.util.Objects;

public class SimilarLayoutCaseProvider extends BaseItemProvider<SimilarLayoutCaseProviderBean, BaseViewHolder> {

    /**
     * The provider creates these adapters once and then reuses them for later beans, refilling
     * them with new data.
     */
    private SimilarLayoutCaseTabAdapter tabAdapter;
    private SimilarLayoutCaseContentAdapter contentAdapter;

    /**
     * Index of the tab currently marked selected; onTabSelected uses it to clear the old
     * selection.
     */
    private int selectedTabIndex;

    private RecyclerView tabRecyclerView;
    private RecyclerView contentRecyclerView;

    /**
     * The bean from the last bind; comparing by reference tells whether a different bean is now
     * being bound.
     */
    private SimilarLayoutCaseProviderBean boundBean;

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_similar_layout_case;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SimilarLayoutCaseProviderBean data, int position) {
        baseViewHolder.setText(R.id.item_title, "我家相似案例");

        // On the first bind boundBean is null, so the adapters are built in bindTabs and
        // bindContentList instead of being refilled here.
        if (boundBean != null && boundBean != data) {
            selectedTabIndex = 0;
            if (tabAdapter != null) {
                tabAdapter.setNewData(data.tabList);
            }
            if (contentAdapter != null) {
                contentAdapter.setNewData(data.caseList);
            }
        }
        boundBean = data;

        bindTabs(baseViewHolder, data);
        bindContentList(baseViewHolder, data);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindTabs(BaseViewHolder baseViewHolder, SimilarLayoutCaseProviderBean data) {
        // The tab adapter is built from the first bean bound; later beans replace its tab list.
        if (tabAdapter == null) {
            tabAdapter = new SimilarLayoutCaseTabAdapter(data.tabList);
            // The lambda keeps the holder from the bind that created the adapter, and later tab
            // clicks use that holder's position.
            tabAdapter.setOnItemChildClickListener((adapter, view, pos) -> onTabSelected(baseViewHolder, adapter, view, pos));
        }
        // The RecyclerView of the holder being bound is the one used.
        RecyclerView tabView = baseViewHolder.getView(R.id.item_tab_recycler_view);
        // The layout manager and adapter are set only when a different RecyclerView appears, so
        // rebinding the same view keeps its scroll position.
        if (tabRecyclerView != tabView) {
            tabRecyclerView = tabView;
            tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            tabRecyclerView.setAdapter(tabAdapter);
        }
    }

    private void bindContentList(BaseViewHolder baseViewHolder, SimilarLayoutCaseProviderBean data) {
        if (contentAdapter == null) {
            List<SimilarLayoutCaseProviderBean.SimilarLayoutCaseBean> caseList = data.caseList;
            if (caseList != null && !caseList.isEmpty()) {
                contentAdapter = new SimilarLayoutCaseContentAdapter(data.caseList);

                // The IM check is requested once, when the adapter is created. On success the
                // result is stored on the adapter; on an error nothing changes.
                CompanyBookHelper.fetchImChatCheck(27, new ResponseCallback<CheckImBean>() {
                    @Override
                    public void onSuccess(CheckImBean data) {
                        contentAdapter.setCheckImBean(data);
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                });
            }
        }

        RecyclerView contentView = baseViewHolder.getView(R.id.item_content_recycler_view);
        if (contentRecyclerView != contentView) {
            contentRecyclerView = contentView;
            contentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        // Setting the adapter only when it differs avoids resetting the list on each bind.
        if (contentRecyclerView.getAdapter() != contentAdapter) {
            contentRecyclerView.setAdapter(contentAdapter);
        }

    }

    /**
     * Marks the tapped tab as selected and clears the old one. Objects.requireNonNull throws if
     * either index has no item in the tab adapter.
     */
    private void onTabSelected(BaseViewHolder baseViewHolder, BaseQuickAdapter adapter, View view, int pos) {
        //取消原有选中
        Objects.requireNonNull(tabAdapter.getItem(selectedTabIndex)).setSelected(false);
        //设置选中
        selectedTabIndex = pos;
        Objects.requireNonNull(tabAdapter.getItem(selectedTabIndex)).setSelected(true);

        // A full refresh redraws both the tab that lost the selection and the tab that gained it.
        tabAdapter.notifyDataSetChanged();

        //控制打开项展示位置
        tabRecyclerView.scrollToPosition(selectedTabIndex);

        // The content list shows the selected tab's cases and is scrolled back to its first item,
        // so a new tab never opens partway through.
        if (contentAdapter != null) {
            contentAdapter.setNewData(tabAdapter.getItem(selectedTabIndex).getList());
        }
        contentRecyclerView.scrollToPosition(0);

        {
            //Tab点击上报
            AppWidgetClickEvent.build()
                    .setWidgetUid("v11_myhome_case_style_filter_btn")
                    .setWidgetIndex(String.valueOf(baseViewHolder.getAdapterPosition()))
                    .setWidgetTitle(tabAdapter.getItem(selectedTabIndex).getTitle())
                    .report();
        }
    }
}
