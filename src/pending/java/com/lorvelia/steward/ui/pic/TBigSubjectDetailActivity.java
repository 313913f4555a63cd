/*
 * Pager over the TContent list from the "contentList" extra, opened at "currentPos". onCreate runs
 * initData before initView because initData builds the adapter that initView wires up and sets on
 * the ViewPager. Tapping an image opens it through DialogUtil, and the close callback finishes.
 * finish always returns RESULT_OK with "pagerPos" taken from pos.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.subjectDetail.TContent;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.adapter.SubjectDetailAdapter;
import com.lorvelia.steward.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：方案详情大图浏览
 */
public class TBigSubjectDetailActivity extends BaseActivity2 implements
        ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;// 图片轮播
    private SubjectDetailAdapter mAdapter;
    private int mCurrentPos;// 当前图片pos
    /**
     * One-based page, set only when a scroll comes to rest at zero offset; it stays 0 if the user
     * never scrolls, and then pagerPos returns 0.
     */
    private int pos;
    private List<TContent> contentList;// contentList 轮播集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_big);
        initData();
        initView();
    }

    @Override
    public void initData() {
        contentList = new ArrayList<TContent>();
        // The extras' items are copied into a new list owned by this activity before the adapter
        // gets it.
        contentList.addAll((List<TContent>) getIntent().getSerializableExtra("contentList"));
        mCurrentPos = getIntent().getIntExtra("currentPos", 0);
        mAdapter = new SubjectDetailAdapter(this, contentList);
    }

    @Override
    public void initView() {
        mViewPager = (ViewPager) findView(R.id.id_view_pager);
        mAdapter.setOnItemClickListener(new SubjectDetailAdapter.OnItemClickListener() {

            @Override
            public void onImageClick(int pos) {
                DialogUtil.openImage(TBigSubjectDetailActivity.this, mAdapter.getItem(pos).getImg());
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentPos);
        mViewPager.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Example: settling on page 2 sets pos to 3.
        if (positionOffset == 0) {
            pos = position + 1;
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("pagerPos", pos);//传递一个方案viewpagerPos
        setResult(RESULT_OK, intent);
        super.finish();
        // The exit transition is set right after super.finish so it applies to this activity's
        // closing.
        overridePendingTransition(R.anim.no_anim, to8to.lbs.R.anim.abc_popup_exit);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }


}
