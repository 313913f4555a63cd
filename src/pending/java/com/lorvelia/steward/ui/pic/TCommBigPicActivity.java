/*
 * Swipeable full-screen viewer for a list of images from the "imageUrls" extra, with a save option
 * in a popup. initData reads the list as strings, falls back to parcelables, and for type
 * "backPic" to BackPicData.imageUrls. It then builds the pager adapter and popup, which initView
 * attaches to the views. index tracks the visible page: it sets the start page, drives the n/total
 * title and names the tag used to find the GestureImageView of the page being left.
 */
package com.lorvelia.steward.ui.pic;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.polites.android.GestureImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;
import com.lorvelia.steward.ui.backpic.BackPicData;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import java.util.List;

/**
 * 描述：可左右切换的大图浏览，可保存图片
 */
public class TCommBigPicActivity extends BaseActivity2 implements
        View.OnClickListener {
    protected RelativeLayout actionBarTop;
    private RelativeLayout imgBack;
    private RelativeLayout imgMore;
    private TextView txtTitle;
    private ViewPager viewPager;
    /**
     * Raw List because the same extra key may hold strings or parcelables.
     */
    private List imageUrls;
    private int index;
    private BasePicPagerAdapter<?> pagerAdapter;
    private CommPicPopupWindow optionPopupWindow;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_big_pic);
        initData();
        initView();
    }

    @Override
    public void initData() {
        index = getIntent().getIntExtra("index", 0);
        imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        if (imageUrls == null){
            // When the extra was stored as a parcelable list, the string read yields null and this
            // second read is tried.
            imageUrls = getIntent().getParcelableArrayListExtra("imageUrls");
        }
        type = getIntent().getStringExtra("type");
        // The "backPic" fallback only applies when neither read found a list.
        if (imageUrls == null && "backPic".equals(type))
            imageUrls = BackPicData.imageUrls;
        if (imageUrls == null || imageUrls != null && imageUrls.size() == 0)
            finish();
        pagerAdapter = new BasePicPagerAdapter<Object>(context, imageUrls);
        pagerAdapter.setOnImageClickListener(new BasePicPagerAdapter.OnImageClickListener() {
            @Override
            public void onClick() {
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                } else {
                    actionBarTop.setVisibility(View.VISIBLE);

                }
            }
        });
        optionPopupWindow = new CommPicPopupWindow(this);
        optionPopupWindow.setOnOptionClickListener(new CommPicPopupWindow.OnOptionClickListener() {
            // Saves the item at the pager's current page, read at click time.
            @Override
            public void onOptionClick() {
                // 保存图片
                DialogUtil.saveImage(TCommBigPicActivity.this, pagerAdapter.getItem(viewPager.getCurrentItem()));
            }
        });

    }

    @Override
    public void initView() {
        actionBarTop = (RelativeLayout) findView(R.id.action_bar_top);
        imgBack = (RelativeLayout) findView(R.id.img_back);
        imgMore = (RelativeLayout) findView(R.id.img_more);
        txtTitle = (TextView) findView(R.id.txt_pic_title);

        imgBack.setOnClickListener(this);
        imgMore.setOnClickListener(this);

        viewPager = (ViewPager) findView(R.id.common_pic_viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(index);
        // Example: index 0 with six images gives "1" and "/6".
        txtTitle.setText(AppUtils.buildSizedSpannable((index + 1) + "", "/" + imageUrls.size(), 24, 16));
        int margin = DisplayUtils.dpToPx(30, getResources());  //ViewPager之间的间距为30dp
        viewPager.setPageMargin(margin);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // resetImageView runs before index is updated, so the tag it builds names the page
                // being left.
                resetImageView();
                index = position;
                txtTitle.setText(AppUtils.buildSizedSpannable((index + 1) + "", "/" + imageUrls.size(), 24, 16));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //还原GestureImageView
    private void resetImageView() {
        // The tag is "GestureImageView" plus the index, e.g. "GestureImageView2"; the lookup gives
        // null when that page's view is not attached.
        View view = viewPager.findViewWithTag("GestureImageView" + index);
        if (view != null) {
            ((GestureImageView) view).f();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Every click is passed to VdsAgent before being handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The popup is anchored top-right, 10 dp from the right edge and imgMore's
                // measured height plus 20 px down.
                int marginRight = DisplayUtils.dpToPx(10, getResources());
                int offsetY = imgMore.getMeasuredHeight() + 20;
                // A popup that is a PopupWindow is shown through VdsAgent.showAtLocation;
                // otherwise showAtLocation is called on it directly.
                if (!(optionPopupWindow instanceof PopupWindow)) {
                    optionPopupWindow.showAtLocation(imgMore, Gravity.TOP | Gravity.RIGHT, marginRight, offsetY);
                } else {
                    VdsAgent.showAtLocation((PopupWindow) optionPopupWindow, imgMore, Gravity.TOP | Gravity.RIGHT, marginRight, offsetY);
                }
                break;
        }
    }
}
