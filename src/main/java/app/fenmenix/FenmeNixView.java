/*
 * Drives a floating ad view that is handed in from outside: setAdView stores it, bind wires the
 * close button, sizes and loads the image and makes it clickable, and show and hide toggle its
 * visibility. Until a non-null view is set, bind, show and hide all return without effect. Once
 * the close button is tapped, the closed flag keeps later show calls from making the view visible
 * again. reportShow sends its display event at most once per instance.
 */
package app.fenmenix;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;
import imageload.ImageLoader;

public class FenmeNixView {
    private boolean closed;
    private View adView; // 真正的悬浮广告View对象
    private String widgetTitle; // 组件标题
    /**
     * Public, and set only by reportShow; once it is true, further reportShow calls send nothing.
     */
    public boolean reported; // 是否已经上报显示事件

    /**
     * 隐藏悬浮广告视图
     */
    public void hide() {
        if (adView != null)
            adView.setVisibility(View.GONE);
    }

    /**
     * 上报组件显示数据
     */
    public void reportShow() {
        if (reported)
            return;

        reported = true;
        AppWidgetShowEvent.build()
                .setWidgetUid("free_design_float")
                .setWidgetTitle(widgetTitle)
                .report();
    }

    /**
     * 绑定数据
     */
    public void bind(String pictureUrl, final String appLink, String widgetTitle, int width, int height) {
        if (adView == null)
            return;

        // Stored in a field rather than captured, so the click listener reports whatever title the
        // latest bind set.
        this.widgetTitle = widgetTitle;

        // With an empty picture URL nothing is wired, and the close button and image keep any
        // listeners from an earlier bind.
        if (!TextUtils.isEmpty(pictureUrl)) {
            adView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closed = true;
                    hide();
                }
            });

            ImageView imageView = adView.findViewById(R.id.iv_ad_button);
            if (imageView != null) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    // Widths under 100 are taken as dp and converted: width 60 and height 40
                    // become dp2px(60) and dp2px(40). Widths of 100 and above are used as raw
                    // pixels. The height always follows the width's choice.
                    if (width < 100) {
                        layoutParams.width = DensityUtil.dp2px(width);
                        layoutParams.height = DensityUtil.dp2px(height);
                    } else {
                        layoutParams.width = width;
                        layoutParams.height = height;
                    }
                    imageView.setLayoutParams(layoutParams);
                } else {
                    // With no existing params, width and height go in unconverted, whatever their
                    // size.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
                    imageView.setLayoutParams(params);
                }

                ImageLoader.with(imageView).load(pictureUrl).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppWidgetClickEvent.build()
                                .setWidgetUid("free_design_float")
                                .setWidgetTitle(FenmeNixView.this.widgetTitle)
                                .report();
                        TRoute.go(appLink);
                    }
                });
            }
        }
    }

    /**
     * 设置悬浮广告View对象
     */
    public void setAdView(@Nullable View view) {
        if (view != null)
            this.adView = view;
    }

    /**
     * 显示悬浮广告视图
     *
     * @param listener 悬浮View显示后监听，可为null
     */
    public void show(@Nullable final OnCloseListener listener) {
        if (adView == null || closed)
            return;

        adView.setVisibility(View.VISIBLE);
        if (listener != null)
            listener.onShown();
    }

    public interface OnCloseListener {
        void onShown();
    }
}
