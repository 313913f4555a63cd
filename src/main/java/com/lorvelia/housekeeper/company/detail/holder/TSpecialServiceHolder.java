/*
 * Shows a company's service entries, each a title and a remark, in a nested vertical list, and
 * folds anything past the first three behind a toggle text. setData copies the incoming entries
 * into mData and calls setSpecialServiceInfo. That method builds the adapter, layout manager and
 * spacing once, then always starts in the collapsed state. onClick swaps the adapter between the
 * three-entry copy and the full list, updating the toggle's label and arrow, and reports an event
 * only when expanding. bindData only defers to the base holder, so content arrives through setData
 * alone.
 */
package com.lorvelia.housekeeper.company.detail.holder;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyFirstPagerData;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSpecialService;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import text.WidgetEventBuilder;

public class TSpecialServiceHolder extends TCompanyStreamHolder implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private TextView mTvMore;
    /**
     * Full entry list owned by this holder; it is cleared and refilled on each non-empty setData
     * call.
     */
    private final List<TCompanyFirstPagerData.Service> mData = new ArrayList<>();
    /**
     * Holds a copy of the first unexpandCount entries rather than the subList view itself, since a
     * view of mData would break once mData is structurally changed by the next setData.
     */
    private final List<TCompanyFirstPagerData.Service> mCollapseList = new ArrayList<>();
    /**
     * False means mCollapseList is shown, true means mData is shown; reset to false whenever new
     * data is applied.
     */
    private boolean isExpanded = false;
    private SpecialServiceAdapter mSpecialServiceAdapter;
    private final int unexpandCount = 3;
    private Drawable mDrawableUp;
    private Drawable mDrawableDown;


    public TSpecialServiceHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        mRecyclerView = itemView.findViewById(R.id.rv_company_detail_item_special_service);
        mTvMore = itemView.findViewById(R.id.tv_more_company_detail_item_special_service);
        mDrawableUp = ContextCompat.getDrawable(getContext(),R.drawable.ic_special_service_arrow_up);
        // setCompoundDrawables draws with each drawable's own bounds, so each arrow is given its
        // minimum size here; without bounds the arrow would not show.
        mDrawableUp.setBounds(0,0,mDrawableUp.getMinimumWidth(),mDrawableUp.getMinimumHeight());
        mDrawableDown = ContextCompat.getDrawable(getContext(),R.drawable.ic_special_service_arrow_down);
        mDrawableDown.setBounds(0,0,mDrawableDown.getMinimumWidth(),mDrawableDown.getMinimumHeight());
    }

    /**
     * Does nothing beyond the base class; the service list is delivered through setData instead.
     */
    @Override
    public void bindData(Object data, int position, boolean isAddHead) {
        super.bindData(data, position, isAddHead);
    }

    private void setSpecialServiceInfo() {
        // Adapter, layout manager and decoration are created once per holder, so later setData
        // calls reuse them instead of stacking another decoration.
        if (mSpecialServiceAdapter == null) {
            mSpecialServiceAdapter = new SpecialServiceAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            // spacing below every item except the last
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int dp = DensityUtil.dpToPx(20);
                    // The item count is read at layout time, so it follows whichever list is
                    // shown: with three collapsed entries, items 0 and 1 get 20dp below them and
                    // item 2 gets none.
                    if (parent.getChildAdapterPosition(view) != mSpecialServiceAdapter.getItemCount() - 1)
                        outRect.bottom = dp;
                }
            });
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(mSpecialServiceAdapter);
        }
        // Every new data set starts collapsed, whatever state the previous one was left in.
        isExpanded = false;
        // setData returns before reaching here when its list is empty, so this branch only hides
        // the toggle.
        if (CollectionUtils.isEmpty2(mData)) {
            mTvMore.setVisibility(View.GONE);
        } else if (mData.size() > unexpandCount) {
            // With five entries, entries 0 to 2 are shown and the label reports the remaining 5 -
            // 3 = 2.
            List<TCompanyFirstPagerData.Service> list = mData.subList(0, unexpandCount);
            if (list == null) list = new ArrayList<>();
            mCollapseList.clear();
            mCollapseList.addAll(list);
            mTvMore.setText(String.format("展开剩余%d个服务", mData.size() - unexpandCount));
            mTvMore.setCompoundDrawables(null,null,mDrawableDown,null);
            mTvMore.setVisibility(View.VISIBLE);
            mSpecialServiceAdapter.setNewData(mCollapseList);
        } else {
            mTvMore.setVisibility(View.GONE);
            mSpecialServiceAdapter.setNewData(mData);
        }
        // The listener is attached only while the toggle is visible; with three or fewer entries
        // the toggle stays hidden and gets no listener here.
        if (mTvMore.getVisibility() == View.VISIBLE) {
            mTvMore.setOnClickListener(this);
        }
        mSpecialServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Other views routed through this listener are left to the base handler called above.
        if (view.getId() == R.id.tv_more_company_detail_item_special_service) {
            if (isExpanded){
                mSpecialServiceAdapter.setNewData(mCollapseList);
                // Collapsing restores the saved copy and recomputes the remaining count from
                // mData.
                mTvMore.setText(String.format("展开剩余%d个服务", mData.size() - unexpandCount));
                mTvMore.setCompoundDrawables(null,null,mDrawableDown,null);
            }else{
                mSpecialServiceAdapter.setNewData(mData);
                mTvMore.setText("收起");
                mTvMore.setCompoundDrawables(null,null,mDrawableUp,null);
                // Only expanding is reported, tagged with the company id and name from the
                // CompanyDetailParams singleton.
                new WidgetEventBuilder("appWidgetClick").withCompany(CompanyDetailParams.getInstance().getCompanyId(),CompanyDetailParams.getInstance().getCompanyName()).getEvent().setWidgetUid("more_service_btn").report();
            }
            // The state flips after the views are updated, so the branch above always acts on the
            // state being left.
            isExpanded = !isExpanded;
        }
    }


    public void setData(TDetailSpecialService specialService) {
        // A null or empty input returns early, leaving the previous entries and toggle state on
        // screen.
        if (specialService == null || CollectionUtils.isEmpty2(specialService.getServiceList())) return;
        mData.clear();
        mData.addAll(specialService.getServiceList());
        setSpecialServiceInfo();
    }

    /**
     * Binds each service's tab title and remark into the item layout's two text views.
     */
    public static class SpecialServiceAdapter extends BaseQuickAdapter<TCompanyFirstPagerData.Service, BaseViewHolder> {

        public SpecialServiceAdapter() {
            super(R.layout.company_detail_specail_service_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, TCompanyFirstPagerData.Service service) {
            baseViewHolder.setText(R.id.tv_title_company_detail_special_service_item,service.getTabTitle())
                    .setText(R.id.tv_content_company_detail_special_service_item,service.getRemark());
        }
    }
}
