/*
 * Lists watched diary books, each with a cover, a title, a subtitle and an update tag shown when
 * the item reports an update. onItemChildClick handles book_layout by opening the detail route and
 * reporting a click event; the adapter acts as its own child-click listener.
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

import java.util.List;

import imageload.ImageLoader;

public class TDiaryIWatchedAdapter extends BaseQuickAdapter<TDiaryRecommendBean.TRecommendBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener {

    public TDiaryIWatchedAdapter(@Nullable List<TDiaryRecommendBean.TRecommendBean> data) {
        super(R.layout.adapter_diary_i_watched_item, data);
        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final int viewId = view.getId();
        // Bails out when there is no data list or its entry at this position is null.
        if (adapter.getData() == null || adapter.getData().get(position) == null) {
            return;
        }
        TDiaryBookRecommend mBookRecommend = (TDiaryBookRecommend) adapter.getData().get(position);
        if (viewId == R.id.book_layout) {
            // The route key localeid carries the book id, and the click event records the tapped
            // position as the widget index.
            TRoute.obtain("/locale/detail/act").withString("localeid", mBookRecommend.getId()).navigation();
            AppWidgetClickEvent.build()
                    .putString("widget_uid", "recommend_diary")
                    .putInt("widget_index", position)
                    .putString("widget_title", "推荐")
                    .putString("diary_id", mBookRecommend.getId())
                    .putString("diary_type", "note")
                    .putInt("author_id", mBookRecommend.getOwnerId())
                    .putString("author_type", mBookRecommend.getReportAuthorType())
                    .report();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TDiaryRecommendBean.TRecommendBean item) {
        ImageView iv_book_cover = helper.getView(R.id.iv_cover);
        // The cover loads with the default diary book cover as both placeholder and error image.
        ImageLoader.with(iv_book_cover.getContext())
                .load(item.coverUrl)
                .padding(4, 9, 4, 9)
                .placeholder(R.drawable.diary_bg_default_cover_diary_book)
                .error(R.drawable.diary_bg_default_cover_diary_book)
                .into(iv_book_cover);
        // setVisible hides the tag without removing it from the layout, so it keeps its space.
        helper.setVisible(R.id.tv_tag_update, item.existsUpdate);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_subtitle, item.subTitle);
    }
}
