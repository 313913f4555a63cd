/*
 * RecyclerView with a pull-to-zoom header image. setZoomView sizes the image to screen width at
 * 16:9 and stores the layout manager used for touch checks. onTouchEvent enlarges the image while
 * the user drags down with the first item at the top, and replyImage animates it back on release
 * or cancel. Touch zooming does nothing until setZoomView has run, and the image's layout params
 * must be FrameLayout params.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

public class PullImageRecyclerView extends RecyclerView {
    /**
     * Y of the touch when zooming started; drag distance is measured from it.
     */
    private float mFirstPosition = 0;
    /**
     * True once a zoom drag is in progress, so later moves skip the top-of-list check.
     */
    private Boolean mScaling = false;
    private View zoomView;
    private int screenWidth;
    private final int maxHeight;
    private final Context context;
    private final int mTouchSlop;
    /**
     * Manager passed to setZoomView and used to find the first visible item; separate from the one
     * installed in the constructor.
     */
    LinearLayoutManager mLinearLayoutManager;
    private final LinearLayoutManager mLayoutManager;
    public PullImageRecyclerView(Context context) {
        this(context, null);
    }

    public PullImageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullImageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Upper bound on the zoomed image height: 400 dp converted to pixels.
        maxHeight = AppUtils.dpToPx(context, 400.0F);
        mLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(mLayoutManager);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 第一次记录平移的位置
        if(zoomView != null){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) zoomView.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mScaling = false;
                    replyImage();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if(!mScaling){
                        // Zooming may start only when the first visible item is flush with the
                        // top; otherwise the move scrolls normally. Starting records the current
                        // Y, so this first move yields distance 0.
                        View c = mLinearLayoutManager.findViewByPosition(mLinearLayoutManager.findFirstVisibleItemPosition());
                        if(c != null && c.getTop() == 0) {
                            mFirstPosition = event.getY();
                        }else {
                            return super.onTouchEvent(event);
                        }
                    }
                    // 拖动时的平移比例，即控制图片变形的比例
                    int distance = (int) (((event.getY() - mFirstPosition) *0.2));
                    // Dragging above the start point hands the event back to normal scrolling.
                    if (distance < 0) {
                        return super.onTouchEvent(event);
                    }
                    mScaling = true;
                    // 处理放大
                    layoutParams.width = screenWidth + distance;
                    // Height follows width at 16:9, so screenWidth 1080 and distance 40 give 1120
                    // by 630. Once height would pass maxHeight, the event is consumed but the
                    // params aren't applied, so the image stops growing.
                    layoutParams.height = layoutParams.width * 9/16;
                    if(layoutParams.height > maxHeight){
                        return true;
                    }
                    // A negative left margin of half the extra width keeps the enlarged image
                    // horizontally centered, here -20 px.
                    layoutParams.setMargins(-(layoutParams.width - screenWidth)/2,0,0,0);
                    zoomView.setLayoutParams(layoutParams);
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setZoomView(View view, LinearLayoutManager mLinearLayoutManager) {
        // Screen width becomes the resting width for both zooming and the spring-back.
        screenWidth = DisplayUtils.getScreenSize(context)[0];
        ImageView zoomImageView = view.findViewById(R.id.img);
        FrameLayout.LayoutParams mCoverImageViewParams = (FrameLayout.LayoutParams) zoomImageView.getLayoutParams();
        mCoverImageViewParams.width = screenWidth;
        mCoverImageViewParams.height = screenWidth * 9/16;
        zoomImageView.setLayoutParams(mCoverImageViewParams);
        this.zoomView = zoomImageView;
        this.mLinearLayoutManager = mLinearLayoutManager;
    }

    // 图片回弹
    private void replyImage() {
        // 属性动画实现（从当前尺寸回到初始尺寸）
        final FrameLayout.LayoutParams zoomParams = (FrameLayout.LayoutParams) zoomView.getLayoutParams();
        // 当前高度
        final float startHeight = zoomView.getLayoutParams().height;
        final float startWidth = zoomView.getLayoutParams().width;

        // 目标尺寸：屏幕宽度，高度为宽度的 9/16
        final float targetHeight = screenWidth * 9 / 16;
        final float targetWidth = screenWidth;
        // Over 200 ms the fraction runs from 0 to 1, and each side is interpolated linearly from
        // its current size to its resting size; halfway from 1120 by 630 back to 1080 by 607 gives
        // 1100 by 618.
        ValueAnimator anim = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cuurentValue = (float) animation.getAnimatedValue();
                // 计算当前高度
                int currentHeight = (int) (startHeight - (startHeight - targetHeight)
                        * cuurentValue);
                int currentWidth = (int) (startWidth - (startWidth - targetWidth)
                        * cuurentValue);
                zoomParams.width = currentWidth;
                zoomParams.height = currentHeight;
                // The margin is recomputed every frame so the image stays centered as it shrinks.
                zoomParams.setMargins(-(zoomParams.width - screenWidth)/2,0,0,0);
                // 刷新布局
                zoomView.setLayoutParams(zoomParams);
            }
        });
        anim.start();
    }

    private static final String TAG = "MyRecyclerView";
}
