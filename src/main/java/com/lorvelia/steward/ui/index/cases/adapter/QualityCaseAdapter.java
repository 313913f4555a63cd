package com.lorvelia.steward.ui.index.cases.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.cases.TQaDiaryBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.index.cases.main.TShowImgView;

import java.util.List;

import imageload.ImageLoader;

/**
 * The supervisor's quality checks of the case: the stage, the supervisor, the date, the words and
 * the pictures, which open big.
 */
public class QualityCaseAdapter extends CaseTabAdapter<TQaDiaryBean> {

    public QualityCaseAdapter(Context context, List<TQaDiaryBean> diaries) {
        super(context, diaries);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.case_item_quality;
    }

    @Override
    protected void bindItem(View view, int row) {
        TQaDiaryBean diary = items.get(row);
        ((TextView) view.findViewById(R.id.txt_case_quality_stage)).setText(diary.getGcjdname());
        ImageView head = view.findViewById(R.id.img_case_quality_head);
        ImageLoader.with(head).load(diary.getJlhead()).circleCrop().into(head);
        ((TextView) view.findViewById(R.id.txt_case_quality_name)).setText(diary.getJlname());
        ((TextView) view.findViewById(R.id.txt_case_quality_time)).setText(diary.getCtime());
        ((TextView) view.findViewById(R.id.txt_case_quality_content)).setText(diary.getContent());
        TShowImgView pictures = view.findViewById(R.id.view_case_quality_pics);
        pictures.removeAllViews();
        if (diary.getPicture() != null) {
            pictures.setPictures(diary.getPicture());
        }
    }
}
