/*
 * Full-screen image pager that is opened with an "index" and an "imageUrls" list, read first as
 * strings and otherwise as Parcelables, and that lets the user swipe and delete images. onCreate
 * calls initData before initView and stops early if initData has finished the activity. Each
 * delete moves the current item from imageUrls to deleteUrls. The back button, the back key and
 * deleting the last image all go through back(), which returns both lists as RESULT_OK, in the
 * same extra type as received, but only if something was deleted. Tapping an image toggles the top
 * bar.
 */
package com.lorvelia.housekeeper.base.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.imageviewer.view.GlideScaleImageView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.adapter.TBasePicPagerAdapter;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.ArrayList;

/**
 * 显示大图，支持左右滑动查看和删除图片
 */
@Route(path = "/pic/big/del/act")
public class TDeleteBigPicActivity extends TBaseUiActivity implements View.OnClickListener {
    protected RelativeLayout actionBarTop;
    private RelativeLayout imgBack;

    private ViewPager viewPager;

    private TBasePicPagerAdapter pagerAdapter;

    private TextView txtTitle;

    /**
     * 当前图片索引
     */
    private int index;

    /**
     * Raw ArrayList types let these fields hold either the String or the Parcelable form of the
     * list.
     */
    private ArrayList imageUrls;
    private ArrayList deleteUrls;
    /**
     * Records which extra type the list arrived as, so that back() returns the results in the same
     * form.
     */
    private boolean isParcelable = false;
    /**
     * When this is false, back() finishes without calling setResult, so the caller receives the
     * default RESULT_CANCELED.
     */
    private boolean isDelete = false;

    private void back() {
        if (isDelete) {
            Intent intent = new Intent();
            if (isParcelable) {
                intent.putParcelableArrayListExtra("imageUrls", imageUrls);
                intent.putParcelableArrayListExtra("deleteUrls", deleteUrls);
            } else {
                intent.putStringArrayListExtra("imageUrls", imageUrls);
                intent.putStringArrayListExtra("deleteUrls", deleteUrls);
            }
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 重置imageview
     */
    private void resetImageView() {
        // Finds the page view tagged with the current index; if no view carries that tag, nothing
        // is reset.
        GlideScaleImageView view = (GlideScaleImageView) viewPager.findViewWithTag("GestureImageView" + index);
        if (view != null) {
            view.resetScaleAndCenter();
        }
    }

    private void setTitle() {
        // min keeps the shown number within the total. For example, with index 4 and a list that
        // has shrunk to 4 items, this shows "4/4" rather than "5/4".
        String num = String.valueOf(Math.min(index + 1, imageUrls.size()));
        String total = "/" + imageUrls.size();
        CharSequence txtNum = AppUtils.buildSizeText(num, total, 24, 16);
        txtTitle.setText(txtNum);
    }

    public void initData() {
        // The index defaults to 0 when the extra is absent.
        index = getIntent().getIntExtra("index", 0);
        imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        if (imageUrls == null) {
            // Falls back to the Parcelable list and marks it as such; if this list is also null,
            // the check below finishes the activity.
            imageUrls = getIntent().getParcelableArrayListExtra("imageUrls");
            isParcelable = true;
        }

        // finish() does not return from this method, so the lines below still run with a null or
        // empty list; onCreate then skips the views' setup.
        if (imageUrls == null || (imageUrls != null && imageUrls.size() == 0)) {
            finish();
        }

        deleteUrls = new ArrayList<>();

        // The adapter is created here with the list itself, so removals in onClick change the
        // adapter's data directly before notifyDataSetChanged.
        pagerAdapter = new TBasePicPagerAdapter<>(this, imageUrls);
        pagerAdapter.setOnImgClickListener(new TBasePicPagerAdapter.ImgClickListener() {

            @Override
            public void onClick() {
                // actionBarTop is assigned later in initView; this listener only runs on a tap,
                // after the views exist.
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                } else {
                    actionBarTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initView() {

        actionBarTop = (RelativeLayout) findView(R.id.action_bar_top);
        imgBack = (RelativeLayout) findView(R.id.img_back);
        txtTitle = (TextView) findView(R.id.txt_pic_title);
        imgBack.setOnClickListener(this);
        findView(R.id.txt_delete).setOnClickListener(this);

        viewPager = (ViewPager) findView(R.id.common_pic_viewpager);
        viewPager.setAdapter(pagerAdapter);

        // Called after setAdapter so that the requested index exists in the pager.
        viewPager.setCurrentItem(index);

        setTitle();

        int pageMargin = AppUtils.dpToPx(this, 30.0F);

        viewPager.setPageMargin(pageMargin);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // resetImageView runs before index is updated, so it resets the page being left,
                // not the newly selected one.
                resetImageView();
                index = position;
                setTitle();
            }
        });
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.txt_delete) {
            isDelete = true;
            // Because index is an int, remove(index) deletes by position. For example, deleting at
            // index 1 of [a, b, c] moves b to deleteUrls and leaves [a, c].
            deleteUrls.add(imageUrls.get(index));
            imageUrls.remove(index);
            pagerAdapter.notifyDataSetChanged();
            // Deleting the last image returns the result and closes the screen at once.
            if (imageUrls.size() == 0) {
                back();
            } else {
                setTitle();
            }
        } else if (id == R.id.img_back) {
            back();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_big_pic);

        initData();
        if (isFinishing()) {
            return;
        }
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back go to the default handling; back is consumed and routed through
        // back() so that any result is set first.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        back();
        return true;
    }
}
