/*
 * Provides a home tab inflated from `home_custom_tab` that renders one `AppDynamicTab` by style.
 * Style 0 shows the title, style 1 shows the title and image, and style 2 shows only the image,
 * sized from its aspect ratio. The image wrapper is enlarged by `scaleFactor` in style 2, so the
 * 1.27x scale animation for a selected tab stays inside it. Theme settings from
 * `ActiveConfigureManager` may recolor the badge dot, which starts hidden.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;

import common.DensityUtil;

import hometab.BaseHomeTabView;

import imageload.ImageLoader;

public class HomeCustomTabView extends BaseHomeTabView {
    private int style;
    private TextView titleView;
    private ImageView imageView;
    private ImageView redPointView;

    private ViewGroup imageWrapper;

    /**
     * Ratio used both for the wrapper size and for the scale animation's peak.
     */
    private final float scaleFactor = 1.27f;// 整体的伸缩比例

    public HomeCustomTabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_custom_tab, this, true);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_image);
        redPointView = findViewById(R.id.home_custom_tab_red_point_iv);
        imageWrapper = findViewById(R.id.home_custom_tab_iv_image_wrapper);
        hideRedPoint();
    }

    private void setMode(int style) {
        // Style values outside 0..2 throw, and `bind` reaches this before any null check on its
        // views.
        if (style < 0 || style > 2) {
            throw new IllegalArgumentException("mode值无法识别");
        }
        this.style = style;
    }

    public void bind(AppDynamicTab appDynamicTab) {
        if (appDynamicTab == null) {
            return;
        }
        setMode(appDynamicTab.getStyle());

        if (titleView == null || imageView == null) {
            return;
        }

        ActiveConfigureBean activeManager = ActiveConfigureManager.getInstance().getActive();

        if (style == 0) { // 纯文本
            imageView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(appDynamicTab.getTitle());
        } else if (style == 2) { // 只有图片   最恶心的进入 需要实时处理 图片宽高比

            titleView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            AppDynamicTab.ImageBean imageBean = appDynamicTab.getImage();

            ViewGroup.LayoutParams params = imageView.getLayoutParams();

            ViewGroup.LayoutParams wrapperLayoutParams = imageWrapper.getLayoutParams();

            // Example: a 90x30 image gives scale 0.333. With a 14dp height of 42px, the width is
            // 126px and the wrapper is 160x53.
            if (imageBean.getWidth() > 0) {

                float scale = (float) imageBean.getHeight() / (imageBean.getWidth() * 1.0f);

                // A non-positive height is skipped, which avoids dividing by zero when computing
                // the width.
                if (scale > 0) {
                    params.height = DensityUtil.dp2px(14);
                    params.width = (int) (params.height / scale);
                    imageView.setLayoutParams(params);
                    wrapperLayoutParams.width = (int) (params.width * scaleFactor);
                    wrapperLayoutParams.height = (int) (params.height * scaleFactor);
                    imageWrapper.setLayoutParams(wrapperLayoutParams);
                }
            }

            // 有宽高 我去控制渲染
            ImageLoader.withContext(getContext()).load(imageBean.getUrl())
                    .into(imageView);

        } else if (style == 1) {  // 综合编辑
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(appDynamicTab.getTitle());
            imageView.setVisibility(View.VISIBLE);

            AppDynamicTab.ImageBean imageBean = appDynamicTab.getImage();
            ImageLoader.withContext(getContext()).load(imageBean.getUrl()).into(imageView);
        }

        if (activeManager != null) {
            int dotColor = activeManager.getTheme().getBadgeColor();
            // -1 means no badge color, so the dot keeps its existing background.
            if (dotColor != -1) {
                redPointView.setBackgroundColor(dotColor);
            }
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Called during construction, so the dot is hidden until someone shows it.
     */
    public void hideRedPoint() {
        if (redPointView != null) {
            redPointView.setVisibility(GONE);
        }
    }

    public void scaleUp() {
        // Has no effect unless the tab is image-only. It grows X and Y together to `scaleFactor`
        // over 300 ms.
        if (style == 2) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, scaleFactor);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, scaleFactor);
            animatorSet.setDuration(300);
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            animatorSet.start();
        }
    }

    public void scaleDown() {
        // Always starts from `scaleFactor`, so it assumes `scaleUp` ran first; otherwise the image
        // snaps to 1.27 and then shrinks.
        if (style == 2) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", scaleFactor, 1.0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", scaleFactor, 1.0f);
            animatorSet.setDuration(300);
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            animatorSet.start();
        }
    }

}
