/*
 * Shows TQualityDiary items, creating a QualityDiaryNewHolder on the given activity for each new
 * row. onLoadMore does nothing. When the last row is drawn, BaseHolderAdapter marks a load as
 * pending, and no new page arrives until notifyDataSetChanged is called.
 */
package com.lorvelia.housekeeper.newhome.project.adapter;

import android.app.Activity;

import com.lorvelia.api.entity.video.newversion.TQualityDiary;

import viewholder.ItemHolder;
import app.diary.ui.QualityDiaryNewHolder;

import java.util.List;

public class DiaryGridAdapter extends BaseHolderAdapter<TQualityDiary> {
    private final Activity          activity;

    public DiaryGridAdapter(final List<TQualityDiary> items, final Activity activity) {
        super(items);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(final int pageIndex) {

    }

    @Override
    public ItemHolder createViewHolder() { return new QualityDiaryNewHolder(this.activity); }
}
