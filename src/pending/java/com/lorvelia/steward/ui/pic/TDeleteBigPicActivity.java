/*
 * Swipeable full-screen viewer where the current image can be deleted. imageUrls holds the
 * remaining items and deleteUrls the removed ones, and index is the visible page. Deleting moves
 * the current item from the first list to the second and then updates the pager and title. back()
 * is reached from the back button and the hardware back key. It returns both lists with RESULT_OK
 * only after a deletion, using string or parcelable extras to match how the list arrived.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.polites.android.GestureImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import java.util.ArrayList;

/**
 * 描述：可删除图片的大图浏览，可左右切换，此界面不能保存图片
 */
public class TDeleteBigPicActivity extends BaseActivity2 implements View.OnClickListener {

    protected RelativeLayout actionBarTop;
    private RelativeLayout imgBack;
    private TextView txtTitle;
    private ViewPager viewPager;
    /**
     * Raw list holding strings or parcelables, as recorded by isParcelable.
     */
    private ArrayList imageUrls;
    private ArrayList deleteUrls;
    private int index; //当前索引
    private BasePicPagerAdapter<?> pagerAdapter;
    /**
     * True when imageUrls came from the parcelable extra; back() uses it to choose the extra type.
     */
    private boolean isParcelable;//图片类型判断
    /**
     * Set by the first deletion; while false, back() leaves without setting a result.
     */
    private boolean isDelete;

    public TDeleteBigPicActivity() {
        isParcelable = false;
        isDelete = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_big_pic);
        initData();
        initView();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.img_back:
                back();
                break;
            case R.id.txt_delete:
                isDelete = true;
                // The item is copied to deleteUrls before remove(index) shifts the later items
                // down; index is an int, so the positional remove is used.
                deleteUrls.add(imageUrls.get(index));
                imageUrls.remove(index);
                pagerAdapter.notifyDataSetChanged();
                // Deleting the only item empties the list and leaves through back(), which returns
                // the empty list and the one deleted item.
                if (imageUrls.size() == 0) {
                    back();
                } else {
                    // After removing the last item, index would equal size, so it is moved
                    // back to the new last item.
                    if (index >= imageUrls.size()) {
                        // Example: with three items, deleting at index 2 leaves two, index becomes
                        // 1 and the title reads 2/2.
                        index = imageUrls.size() - 1;
                    }
                    setTitle();
                }
                break;
            default:
                break;
        }
    }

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

    @Override
    public void initData() {
        index = getIntent().getIntExtra("index", 0);
        imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        if (imageUrls == null) {
            imageUrls = getIntent().getParcelableArrayListExtra("imageUrls");
            // isParcelable is set whenever the string read fails, even if the parcelable read also
            // gives null.
            isParcelable = true;
        }
        if (imageUrls == null || imageUrls != null && imageUrls.size() == 0)
            finish();
        deleteUrls = new ArrayList();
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
    }

    @Override
    public void initView() {
        actionBarTop = (RelativeLayout) findView(R.id.action_bar_top);
        imgBack = (RelativeLayout) findView(R.id.img_back);
        txtTitle = (TextView) findView(R.id.txt_pic_title);

        imgBack.setOnClickListener(this);
        findView(R.id.txt_delete).setOnClickListener(this);

        viewPager = (ViewPager) findView(R.id.common_pic_viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(index);
        setTitle();
        int margin = DisplayUtils.dpToPx(30, getResources());  //ViewPager之间的间距为30dp
        viewPager.setPageMargin(margin);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetImageView();
                index = position;
                setTitle();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void setTitle() {
        // Math.min keeps the shown number within the list size; e.g. index 3 with three items
        // shows "3/3".
        txtTitle.setText(AppUtils.buildSizedSpannable(
                String.valueOf(Math.min(index + 1, imageUrls.size())),
                "/" + imageUrls.size(), 24, 16));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the key, so only back() handles it and the result it
                // sets is kept.
                back();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //还原GestureImageView
    private void resetImageView() {
        // This must run before onPageSelected updates index, so the tag points at the page being
        // left.
        View view = viewPager.findViewWithTag("GestureImageView" + index);
        if (view != null) {
            ((GestureImageView) view).f();
        }
    }
}
