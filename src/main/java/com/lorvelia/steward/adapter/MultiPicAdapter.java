package com.lorvelia.steward.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;

import java.util.List;

/**
 * The picture set grid's cells: a set's first picture under the set's title.
 */
public class MultiPicAdapter extends PicGridAdapter<TMultiPic> {

    private String keyword;

    public MultiPicAdapter(Context context, List<TMultiPic> multiPics) {
        super(context, multiPics);
    }

    /** The searched word, shown in the main colour within the titles. */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private static TSinglePic cover(TMultiPic item) {
        return item.getInfo() == null || item.getInfo().isEmpty() ? null : item.getInfo().get(0);
    }

    @Override
    protected String getPicUrl(TMultiPic item) {
        return cover(item) == null ? null : cover(item).getFilename();
    }

    @Override
    protected int getPicWidth(TMultiPic item) {
        return cover(item) == null ? 0 : cover(item).getWidth();
    }

    @Override
    protected int getPicHeight(TMultiPic item) {
        return cover(item) == null ? 0 : cover(item).getHeight();
    }

    @Override
    protected CharSequence getTitle(TMultiPic item) {
        String title = item.getTitle();
        if (title == null || keyword == null || keyword.isEmpty()) {
            return title;
        }
        SpannableString text = new SpannableString(title);
        int color = context.getResources().getColor(R.color.main_color);
        for (int i = title.indexOf(keyword); i >= 0; i = title.indexOf(keyword, i + keyword.length())) {
            text.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
