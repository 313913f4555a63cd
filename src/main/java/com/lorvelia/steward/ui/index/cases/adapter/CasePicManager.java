package com.lorvelia.steward.ui.index.cases.adapter;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.cases.TDesignPlanDetailPic;
import com.lorvelia.api.entity.cases.TQaDiaryPicBean;

import java.util.List;

/**
 * The pictures of the case detail that a big-picture page is showing: the quality diary's pictures
 * with the views that show them, and the design plan's pictures with the pager that shows them, so
 * that the case page can answer where the picture now shown sits.
 */
public class CasePicManager {
    private static final CasePicManager INSTANCE = new CasePicManager();

    private ImageView[] picViews;
    private List<TQaDiaryPicBean> qaDiaryPics;
    private List<TDesignPlanDetailPic> designPics;
    private ViewPager viewPager;

    public static CasePicManager getInstance() {
        return INSTANCE;
    }

    public ImageView[] getPicViews() {
        return picViews;
    }

    public void setImageViews(ImageView[] picViews) {
        this.picViews = picViews;
    }

    public List<TQaDiaryPicBean> getQaDiaryPics() {
        return qaDiaryPics;
    }

    public void setPictures(List<TQaDiaryPicBean> qaDiaryPics) {
        this.qaDiaryPics = qaDiaryPics;
    }

    public List<TDesignPlanDetailPic> getDesignPics() {
        return designPics;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setDesignPager(ViewPager viewPager, List<TDesignPlanDetailPic> designPics) {
        this.viewPager = viewPager;
        this.designPics = designPics;
    }
}
