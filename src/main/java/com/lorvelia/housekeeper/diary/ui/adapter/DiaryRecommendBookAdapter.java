/*
 * Shows recommended diary books as cards with a cover, a diary count, a title and a
 * style/area/budget line whose separators are drawn smaller and grey. Tapping the book layout
 * opens the detail route with the book's id and reports a click event. Binding a card for the
 * first time reports a show event. The adapter registers itself as its own child-click listener,
 * so views added through addOnClickListener in convert reach onItemChildClick.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TDiaryBookRecommend;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.diary2.TextFormatUtils;

import common.DensityUtil;

import imageload.ImageLoader;

import java.util.List;

public class DiaryRecommendBookAdapter extends BaseQuickAdapter<TDiaryBookRecommend, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener {

    public DiaryRecommendBookAdapter(@Nullable List<TDiaryBookRecommend> data) {
        super(R.layout.diary_item_recommend_book, data);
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
    protected void convert(@NonNull BaseViewHolder helper, TDiaryBookRecommend item) {
        ImageView iv_book_cover = helper.getView(R.id.iv_book_cover);
        ImageLoader.with(iv_book_cover.getContext())
                .load(item.getCover())
                .padding(4, 13, 4, 13)
                .placeholder(R.drawable.diary_bg_default_cover_diary_book)
                .error(R.drawable.diary_bg_default_cover_diary_book)
                .into(iv_book_cover);

        String mBookStyle = item.getHouseStyle();
        float area = item.getAreaF();
        // An area of 0, tested through getAreaF, leaves mAreaValue null; otherwise the value from
        // getArea() is shown with an m² suffix.
        String mAreaValue = null;
        if (area != 0)
            mAreaValue = item.getArea() + "m²";
        String mBudgetValue = null;
        // Empty or "0" budgets are left out, while "15" becomes "15万".
        if (!TextUtils.isEmpty(item.budget) && !"0".equals(item.budget)) {
            mBudgetValue = item.budget + "万";
        }
        // Missing parts are passed to joinArray as null.
        CharSequence mBookInfoValue = TextFormatUtils.joinArray("  |  ", mBookStyle, mAreaValue, mBudgetValue);
        SpannableString foregroundSpan = new SpannableString(mBookInfoValue);
        // Each '|' separator gets its own 10dp size and grey colour span covering one character;
        // e.g. in "Modern  |  90m²" only index 8 is styled. Since i is always below the length, i
        // + 1 is the end.
        for (int i = 0; i < mBookInfoValue.length(); i++) {
            String firstStr = mBookInfoValue.charAt(i) + "";
            if (TextUtils.equals(firstStr, "|")) {
                int index = Math.min(i + 1, mBookInfoValue.length());
                foregroundSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(mContext, 10)), i, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                foregroundSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#C9CBC9")), i, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // setGone shows the style line only when the joined text is non-empty. book_layout is
        // registered here so its taps reach onItemChildClick.
        helper
                .setText(R.id.tv_diary_count, item.diaryNum + "篇")
                .setText(R.id.tv_book_name, item.title)
                .setGone(R.id.tv_book_style, !TextUtils.isEmpty(foregroundSpan))
                .setText(R.id.tv_book_style, foregroundSpan)
                .addOnClickListener(R.id.book_layout);
        //埋点
        if (!item.hasShow) {
            // hasShow lives on the item, so the show event fires once per item object however
            // often its row is rebound. The widget index is the holder's adapter position at bind
            // time.
            AppWidgetShowEvent.build()
                    .putString("widget_uid", "recommend_diary")
                    .putInt("widget_index", helper.getAdapterPosition())
                    .putString("widget_title", "推荐")
                    .putString("diary_id", item.getId())
                    .putString("diary_type", "note")
                    .putInt("author_id", item.getOwnerId())
                    .putString("author_type", item.getReportAuthorType())
                    .report();
            item.hasShow = true;
        }
    }
}
