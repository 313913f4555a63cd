/*
 * Shows a two-pane bottom sheet for choosing a stage: a left list of first-level stages, and a
 * right three-column grid in which each first-level stage becomes a header followed by its
 * second-level entries. The data comes from one TDiaryApi request made in onViewCreated, and the
 * page status moves through the loading, error, empty and normal views. Scrolling the grid
 * highlights the matching left entry, and tapping a left entry scrolls the grid to its header.
 * Tapping a grid entry returns both levels through the DismissCallback and closes the sheet. The
 * grid position of the last header, counted while the flat list is built, is used once to pad the
 * bottom of the grid.
 */
package com.lorvelia.housekeeper.diary.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.GridSectionAverageGapItemDecoration;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.StageInfo;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.callback3.DismissCallback;
import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectStageDialog extends TMUIBottomDialog {

    /**
     * Gets the chosen pair in onResult and is told about every dismissal; it may be left null.
     */
    DismissCallback<StageInfo.AllStageInfo> callBack;
    /**
     * Root view kept from onBindContentView; onViewCreated and getPageStatusRootView look up
     * children in it, so it has to be set before onViewCreated runs.
     */
    private View contentView;

    public SelectStageDialog setCallBack(DismissCallback<StageInfo.AllStageInfo> callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.diary_dialog_select_stage;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Until the content view is bound there is no root for the status views, so this returns
        // null.
        if (contentView != null) {
            return contentView.findViewById(R.id.root_content);
        }
        return null;
    }

    /**
     * The sheet height is the screen height less 48dp, and touching outside closes it.
     */
    public static void start(FragmentManager fragmentManager, DismissCallback<StageInfo.AllStageInfo> callBack) {
        new SelectStageDialog()
                .setCallBack(callBack)
                .setFragmentManager(fragmentManager)
                .setCancelOutside(true)
                .setHeight(ScreenUtils.getScreenHeight() - DensityUtil.dpToPx(48))
                .show();
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        this.contentView = contentView;
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one after a grid pick, so in that case onDismiss
        // comes after onResult.
        if (callBack != null) {
            callBack.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView firstStageRecycler = contentView.findViewById(R.id.first_stage_recyclerView);
        firstStageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView secondStageRecycler = contentView.findViewById(R.id.second_stage_recyclerView);
        // GridLayoutManager extends LinearLayoutManager, which is why the later instanceof
        // LinearLayoutManager checks pass and scrollToPositionWithOffset can be reached.
        secondStageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        secondStageRecycler.addItemDecoration(new GridSectionAverageGapItemDecoration(16f, 20f, 20f, 16f));

        showLoadView();
        TDiaryApi.getStageInfoConfig(getContext(), new ResponseCallback<List<StageInfo>>() {
            @Override
            public void onError(ApiError error) {
                showNetErrorView();
            }

            @Override
            public void onSuccess(List<StageInfo> data) {
                // An empty or null list shows the empty view and builds no adapters.
                if (CollectionUtils.isEmpty(data)) {
                    showEmptyView();
                    return;
                }
                int firstSize = data.size();
                // Pre-selects the first stage, which matches FirstStageAdapter's selectedIndex
                // starting at 0.
                data.get(0).setSelected(true);
                FirstStageAdapter firstStageAdapter = new FirstStageAdapter(data);
                List<StageInfo.StageInfoSection> stageSectionInfos = new ArrayList<>();
                // Flattens the stages: each one adds a header section and then one section per
                // second-level entry, and every section keeps its first-level index i.
                // lastHeaderIndex ends at the grid position of the last header. For stages with 3
                // and 2 entries, the list is header 0, three entries, a header at 4, then two
                // entries, and the count goes -1, 0, 3 during stage 0, then 4, skipping the last
                // stage's entries.
                for (int i = 0; i < firstSize; i++) {
                    lastHeaderIndex++;
                    //添加头布局
                    StageInfo.StageInfoSection head = new StageInfo.StageInfoSection(true, data.get(i).getValue(), i);
                    stageSectionInfos.add(head);
                    for (StageInfo.SecondStageInfoListBean secondStageInfoListBean : data.get(i).getSecondStageInfoList()) {
                        StageInfo.StageInfoSection stageInfoSection = new StageInfo.StageInfoSection(secondStageInfoListBean, i);
                        stageSectionInfos.add(stageInfoSection);
                        //最后一个一级菜单不用加1
                        if (i != firstSize - 1) {
                            lastHeaderIndex++;
                        }
                    }
                }
                StageSectionAdapter stageSectionAdapter = new StageSectionAdapter(stageSectionInfos);
                secondStageRecycler.setAdapter(stageSectionAdapter);
                secondStageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        GridLayoutManager layoutManager = (GridLayoutManager) secondStageRecycler.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        // The top fully visible grid position decides which first-level row is
                        // highlighted; the null check skips positions for which the adapter gives
                        // no item.
                        int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
                        StageInfo.StageInfoSection sectionItem = stageSectionAdapter.getItem(firstPos);
                        if (sectionItem != null) {
                            firstStageAdapter.selectItem(sectionItem.getFirstStageIndex());
                        }
                        // Runs once, the first time the last header's view is laid out. Its top
                        // plus 48dp becomes the bottom padding, which leaves enough room below for
                        // the last section's header to be scrolled to the top; the grid then jumps
                        // back to position 0.
                        if (!hasChangePadding) {
                            View view = layoutManager.findViewByPosition(lastHeaderIndex);
                            if (view != null) {
                                int bottom = view.getTop() + DensityUtil.dpToPx(48);
                                secondStageRecycler.setPadding(0, 0, 0, bottom);
                                hasChangePadding = true;
                                layoutManager.scrollToPositionWithOffset(0, 0);
                            }
                        }
                    }
                });
                stageSectionAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    StageInfo.StageInfoSection item = stageSectionAdapter.getItem(position);
                    // Header sections carry no second-level entry, so taps on them are ignored.
                    if (item == null || item.t == null) {
                        return;
                    }
                    // With no callback set, a tap neither reports a result nor dismisses the
                    // sheet.
                    if (callBack != null) {
                        StageInfo firstStage = firstStageAdapter.getItem(item.getFirstStageIndex());
                        if (firstStage != null) {
                            callBack.onResult(new StageInfo.AllStageInfo(firstStage.getId(), firstStage.getValue(),
                                    item.t.getId(), item.t.getValue(), item.t.getIcon(), item.t.getWhiteIcon()));
                        }
                        dismiss();
                    }
                });
                firstStageAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    StageInfo firstStage = firstStageAdapter.getItem(position);
                    // Tapping the stage that is already highlighted does nothing.
                    if (firstStage == null || firstStage.isSelected()) {
                        return;
                    }
                    firstStageAdapter.selectItem(position);
                    List<StageInfo.StageInfoSection> sectionList = stageSectionAdapter.getData();
                    int size = sectionList.size();
                    for (int i = 0; i < size; i++) {
                        StageInfo.StageInfoSection item = sectionList.get(i);
                        //标签相同
                        if (item.isHeader && TextUtils.equals(item.header, firstStage.getValue())) {
                            if (secondStageRecycler.getLayoutManager() instanceof LinearLayoutManager) {
                                ((LinearLayoutManager) secondStageRecycler.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                            }
                            break;
                        }
                    }
                });
                firstStageRecycler.setAdapter(firstStageAdapter);
                // Jumps to the last header at once so its view gets laid out; the scroll listener
                // can then work out the bottom padding and return the grid to the top.
                if (secondStageRecycler.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) secondStageRecycler.getLayoutManager()).scrollToPositionWithOffset(lastHeaderIndex, 0);
                }
                showNormalView();
            }
        });
    }

    /**
     * Set once the bottom padding has been applied, so the scroll listener does not work it out
     * again.
     */
    private boolean hasChangePadding = false;
    /**
     * Grid position of the last header, filled in by the loop in onSuccess; it is -1 before data
     * arrives.
     */
    private int lastHeaderIndex = -1;

    /**
     * Left column of first-level stages; the selection flag lives in each StageInfo, and
     * selectedIndex tracks which one is on.
     */
    private static class FirstStageAdapter extends BaseQuickAdapter<StageInfo, BaseViewHolder> {

        public FirstStageAdapter(@Nullable List<StageInfo> data) {
            super(R.layout.diary_dialog_select_stage_item_first_stage, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, StageInfo item) {
            TextView tvName = holder.getView(R.id.tv_name);
            tvName.setText(item.getValue());
            tvName.setSelected(item.isSelected());
            // The selected row gets an opaque white background; the other rows get fully
            // transparent white.
            holder.itemView.setBackgroundColor(Color.parseColor(item.isSelected() ? "#FFFFFF" : "#00FFFFFF"));
        }

        /**
         * Starts at 0 to match the first stage being marked selected before the adapter is made.
         */
        private int selectedIndex;

        /**
         * Moves the highlight by clearing the old item's flag, setting the new one and redrawing
         * both rows; passing the current index does nothing. The index must fall within the data
         * list.
         */
        public void selectItem(int index) {
            if (index == selectedIndex) {
                return;
            }
            getData().get(selectedIndex).setSelected(false);
            getData().get(index).setSelected(true);
            refreshNotifyItemChanged(selectedIndex);
            refreshNotifyItemChanged(index);
            selectedIndex = index;
        }
    }

    /**
     * Entry sections are drawn by convert with the item layout, and header sections by convertHead
     * with the header layout.
     */
    private static class StageSectionAdapter extends BaseSectionQuickAdapter<StageInfo.StageInfoSection, BaseViewHolder> {

        public StageSectionAdapter(@Nullable List<StageInfo.StageInfoSection> data) {
            super(R.layout.diary_dialog_select_stage_item_second_stage, R.layout.diary_dialog_select_stage_item_second_stage_header, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, StageInfo.StageInfoSection item) {
            ImageLoader.with(mContext)
                    .load(item.t.getIcon())
                    .into(holder.getView(R.id.iv_icon));
            holder.setText(R.id.tv_name, item.t.getValue());
        }

        @Override
        protected void convertHead(BaseViewHolder holder, StageInfo.StageInfoSection item) {
            // The header layout's root view must be a TextView, since it is cast directly.
            TextView itemView = (TextView) holder.itemView;
            itemView.setText(item.header);
        }
    }
}
