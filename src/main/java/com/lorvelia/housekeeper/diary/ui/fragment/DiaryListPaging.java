/*
 * Drives paged loading of a diary list for TDiaryListFragment on top of BasePagingDelegate. The
 * adapter it builds is stored on the fragment. Each request calls TDiaryApi.getSingleDiaryList
 * with the fragment's channel code and a DiaryListCallback that reports back to this delegate.
 * Item clicks open the diary detail screen and report a click event.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.paging.BasePagingDelegate;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.ui.adapter.DiaryChannelTabListAdapter;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

class DiaryListPaging extends BasePagingDelegate<TDiaryDetail> {
    /**
     * Owning fragment: it supplies context, views, channel code and ad keys, and holds the adapter
     * this delegate builds.
     */
    final TDiaryListFragment fragment;

    DiaryListPaging(TDiaryListFragment fragment, Object reference) {
        super(reference);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public View[] getViews() {
        return new View[]{fragment.getRecyclerView()};
    }

    @Override
    protected void appendConfig(@NonNull PagingConfig.Builder builder) {
        super.appendConfig(builder);
        builder.setPageSize(20);
    }

    @NonNull
    @Override
    protected BaseQuickAdapter<TDiaryDetail, BaseViewHolder> onCreateAdapter() {
        // The adapter lives on the fragment, so fragment.getAdapter() is null until the base
        // delegate calls this; the ad keys are read from the arguments before this delegate is
        // created.
        fragment.setAdapter(new DiaryChannelTabListAdapter());
        fragment.getAdapter().setAdKey4(fragment.getAdKey4());
        fragment.getAdapter().setAdKey9(fragment.getAdKey9());
        fragment.getAdapter().setLoadMoreView(new PagingLoadMoreView());
        fragment.getAdapter().setOnItemClickListener(this::openDiaryDetail);//设置日记点击事件
        return fragment.getAdapter();
    }

    @Override
    public void request(int page, int disposeCode) {
        // The page number also goes to the callback so it can recognise the first page.
        TDiaryApi.getSingleDiaryList(fragment.getContext(), page, disposeCode, fragment.getWholeCode(), new DiaryListCallback(this, page));
    }

    private void openDiaryDetail(BaseQuickAdapter adapter, View view, int position) {
        final TDiaryDetail detail = fragment.getAdapter().getItem(position);
        // Missing items and items with non-null ad entities open nothing and report nothing.
        if (detail == null || detail.getAdEntities() != null) return;
        Intent intent = new Intent(fragment.getContext(), TLocaleDetailActivity.class);
        intent.putExtra("diary_id", detail.getDiaryVO().getId());
        intent.putExtra("localeid", String.valueOf(detail.getSceneId()));
        intent.putExtra("ownerid", detail.getOwnerId());
        fragment.startActivity(intent);

        // With hasRecommendBook set, the index is position - 1 to skip the book row the fragment
        // inserts at index 0; e.g. position 3 reports "2".
        AppEvent event = AppWidgetClickEvent.build()
                .setWidgetIndex(String.valueOf(fragment.getAdapter().hasRecommendBook ? position - 1 : position))
                .setPageUid(TDiaryListFragment.class)
                .setWidgetUid("diary_list")
                .putAll(detail.getReportBundle())
                .putString("diary_type", "sheet")
                .putString("diary_id", detail.getDiaryVO().getId());
        event.report();
    }
}
