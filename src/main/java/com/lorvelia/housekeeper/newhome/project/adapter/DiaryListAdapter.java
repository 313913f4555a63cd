/*
 * Binds TQualityDiary items through BaseHolderAdapter, creating a QualityDiaryHolder on the given
 * activity for each new row. onLoadMore has an empty body, so reaching the last row marks a load
 * as pending without fetching anything.
 */
package com.lorvelia.housekeeper.newhome.project.adapter;

import android.app.Activity;

import com.lorvelia.api.entity.video.newversion.TQualityDiary;

import viewholder.ItemHolder;
import app.diary.ui.QualityDiaryHolder;

import java.util.List;

/**
 * 日志列表适配器
 *
 */
public class DiaryListAdapter extends BaseHolderAdapter< TQualityDiary> {
    private final Activity          activity;

    public DiaryListAdapter(final List<TQualityDiary> items, final Activity activity) {
        super(items);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(final int pageIndex) {

    }

    @Override
    public ItemHolder createViewHolder() {
        return new QualityDiaryHolder(this.activity);
    }
}
