/*
 * Shows one row per TDiaryWatchedBean using the adapter_diary_i_watched_item layout. Each cover
 * image loads with rounded corners, and the same default cover drawable is used while loading and
 * when loading fails. The adapter is its own child-click listener: a tap on a child view with id
 * book_layout opens the locale detail route for that row's id. It then reports a widget click
 * event carrying the row's position, id and owner.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TDiaryBookRecommend;
import com.lorvelia.housekeeper.diary.entity.TDiaryRecommendBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import imageload.ImageLoader;

import java.util.List;

public class TDiarySpecialAdapter extends BaseQuickAdapter<TDiaryRecommendBean.TDiaryWatchedBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Registers this instance as the child-click listener, so taps reach onItemChildClick below.
     */
    public TDiarySpecialAdapter(@Nullable List<TDiaryRecommendBean.TDiaryWatchedBean> data) {
        super(R.layout.adapter_diary_i_watched_item, data);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TDiaryRecommendBean.TDiaryWatchedBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        ImageLoader.with(imageView.getContext())
                .load(item.coverUrl)
                .corners(4, 13, 4, 13)
                .placeholder(R.drawable.diary_bg_default_cover_diary_book)
                .error(R.drawable.diary_bg_default_cover_diary_book)
                .into(imageView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (adapter.getData() != null && adapter.getData().get(position) != null) {
            TDiaryBookRecommend diaryRecommend = (TDiaryBookRecommend) adapter.getData().get(position);
            if (id == R.id.book_layout) {
                // Navigation happens before the event is reported. The event records the position
                // as the widget index, a fixed title and the note type, and the author id and
                // author type from the item.
                TRoute.obtain("/locale/detail/act").withString("localeid", diaryRecommend.getId()).navigation();
                AppWidgetClickEvent.build().putString("widget_uid", "recommend_diary")
                        .putInt("widget_index", position)
                        .putString("widget_title", "推荐")
                        .putString("diary_id", diaryRecommend.getId())
                        .putString("diary_type", "note")
                        .putInt("author_id", diaryRecommend.getOwnerId())
                        .putString("author_type", diaryRecommend.getReportAuthorType()).report();
            }
        }
    }
}
