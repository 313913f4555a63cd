/*
 * Shows subject content images full screen in a swipeable pager, starting at the index passed as
 * "currentPos". onCreate sets the layout, then initData builds the content list and adapter, then
 * initView binds the adapter, so that order must hold. A tap on an image closes the screen, a long
 * press saves that page's image, and finish() returns the last settled page, plus one, as the
 * "pagerPos" result.
 */
package com.lorvelia.housekeeper.subject;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.subjectDetail.TContent;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import app.media3.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图的页面
 */
@Route(path = "/subject/big/detail/act")
@Deprecated
public class TBigSubjectDetailActivity extends TBaseUiActivity implements ViewPager.OnPageChangeListener {
    /**
     * The result must be set before super.finish() so the caller receives "pagerPos"; the exit
     * animation is applied afterwards.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("pagerPos", pos);
        TBigSubjectDetailActivity.this.setResult(RESULT_OK, intent);
        super.finish();
        /**Activity.overridePendingTransition(int enterAnim,int exitAnim)
         enterAnim:跳转的Activity载入的动画
         exitAnim:销毁调用finish()方法的Activity的动画。
         注意：这两个动画应该是成对的。*/
        this.overridePendingTransition(R.anim.no_anim, R.anim.abc_popup_exit);
    }

    /**
     * Last settled page index plus one; stays 0 until onPageScrolled reports a settled page.
     */
    private int pos;

    private ViewPager mViewPager;
    private TSubjectBigAdapter mAdapter;
    private int mCurrentPos;
    private List<TContent> contentList;

    /**
     * 初始化数据
     */
    public void initData() {
        contentList = new ArrayList<>();
        // The caller must supply the "contentList" extra, since addAll on a null list throws.
        contentList.addAll((List<TContent>) getIntent().getSerializableExtra("contentList"));
        mCurrentPos = (this.getIntent().getIntExtra("currentPos", 0));// 显示的条目下标默认为0
        mAdapter = new TSubjectBigAdapter(this, contentList);
    }

    public void initView() {
        mViewPager = (ViewPager) findView(R.id.id_view_pager);
        mAdapter.setOnItemClick(new TSubjectBigAdapter.OnItemClickListener() {
            @Override
            public void onContentClick() {
                TBigSubjectDetailActivity.this.finish();
            }

            @Override
            public void onContentLongClick(int pos) {
                // Here pos is the adapter position passed by the long-press listener, not the pos
                // field.
                ImageUtil.saveImage(TBigSubjectDetailActivity.this, mAdapter.getItem(pos).getImg());
            }
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentPos);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_activity_big);
        initData();
        initView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero offset means the page has settled; e.g. resting on index 2 stores 3.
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
}
