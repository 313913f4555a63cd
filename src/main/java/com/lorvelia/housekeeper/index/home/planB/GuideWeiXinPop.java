/*
 * Shows a floating home-page guide filled from one ad request, with a content panel that slides in
 * from the right and collapses back. `bindView` must run first: `loadAds` needs the context, and
 * `bindAdData` needs the root and image views. `requestData` starts at most one load. The ad
 * callback then binds the first ad's picture, title and link, and shows the root through
 * `GuideWeiXinPopCallback` when `autoShow` is on. If `autoShow` is off, `attachCallback` shows the
 * root later. Shared flags (`dataRequested`, `dataLoaded`, `showing`, `animating`,
 * `addWechatReported`) keep each step from repeating or overlapping.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;
import app.util.toast.TsdkLogger;

import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.config.cache.CacheManager;

import imageload.ImageLoader;

import java.util.List;

public class GuideWeiXinPop {

    /**
     * Tag that the slide-in path passes to `canShowToday` and that both slide paths pass to
     * `trackPop`.
     */
    public static String popTag = "GuideWeiWinPop";

    private boolean autoShow = true; // 是否自动显示
    private Context context;
    private ImageView weixinImage; // 图片
    private TextView titleView; // 文本
    private ImageView closeButton;  // 叉子
    private ImageView hideButton; // 往返的图标
    private boolean dataLoaded = false;  // 数据是否加载完毕

    private List<TNewAdEntity> adEntities;  // 广告数据

    /**
     * Set true when a slide-in starts and false when a collapse starts, so a second
     * `startContentAnimation` while the panel is out does nothing.
     */
    private boolean showing;  // 正在展示 去重

    private GuideWeiXinPopCallback callback;

    private boolean animating;  // 正在动画
    /**
     * Measured panel width captured at slide-in; collapse animates back to this offset, so it
     * stays 0 until the first slide-in.
     */
    private float contentWidth; // 过程需要的宽度
    private View contentView;  // 内容控件
    private boolean addWechatReported = false; // 添加微信组件曝光事件 只上报一次
    private boolean dataRequested = false;  // 数据是否请求过

    private View rootView;  // 顶级View

    /**
     * `canShow` gates `showView`; `onShow` fires after the root is made visible, and `onHide`
     * after it is set to GONE.
     */
    public interface GuideWeiXinPopCallback {
        boolean canShow();
        void onShow();
        void onHide();
    }

    public void requestData() {
        // `dataRequested` is set before `loadAds` checks the context, so a call made before
        // `bindView` skips the load and later calls never retry it.
        if (dataRequested) {
            TsdkLogger.infoTagged("TIndexGuideWeiXin","getDate() bank>> 222");
            return;
        }
        dataRequested = true;
        TsdkLogger.infoTagged("TIndexGuideWeiXin","getDate() bank>> 111");
        // 请求广告数据
        loadAds();

    }

    // 广告数据
    private void loadAds() {

        // `canShowToday` returns true for every tag, so only a null context stops the request
        // here.
        boolean isToDayShow = canShowToday("GuideWeiWin");
        TsdkLogger.infoTagged("TIndexGuideWeiXin", "loadData() bank>> " + " with: isToDayShow = [" + isToDayShow + "]");

        if (context == null || !isToDayShow) {
            return;
        }

        // 请求微信引导广告
        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdLoaded(List<TNewAdEntity> adEntities) {
                TsdkLogger.infoTagged("TIndexGuideWeiXin", "onAdLoaded() bank>> " + " with: adEntitys = [" + adEntities + "]");
                // The list is kept on the instance, and binding may show the view at once when
                // `autoShow` is on.
                GuideWeiXinPop.this.adEntities = adEntities;
                GuideWeiXinPop.this.bindAdData(adEntities);
            }

            @Override
            public void onAdError(Error error) {

            }
        }, "c3a8c5f3410cef82");
    }

    public void bindView(Context root, View rootView) {
        // With a null argument nothing is bound, and every later step that needs these views
        // returns early.
        if (root == null || rootView == null) {
            return;
        }
        this.rootView = rootView;
        context = root;
        weixinImage = rootView.findViewById(R.id.img_weixin);
        closeButton = rootView.findViewById(R.id.img_close);
        closeButton.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {

                AppWidgetClickEvent.build()
                        .setPageUid(THomePlanBContainer.class)
                        .setWidgetUid("homepage_addWechat_close_btn")
                        .report();

                GuideWeiXinPop.this.trackPop("GuideWeiWin");

                GuideWeiXinPop.this.openLink("");

                // Sets the root to GONE and reports `onHide` to the callback.
                if (GuideWeiXinPop.this.rootView != null) {
                    hideView();
                }
            }
        });
        contentView = rootView.findViewById(R.id.fl_content);
        // The panel starts transparent; `animateContentIn` moves it off-screen by its width before
        // setting alpha to 1, so it never appears in place before sliding.
        contentView.setAlpha(0);

        titleView = rootView.findViewById(R.id.txt_weixin_title);
        hideButton = rootView.findViewById(R.id.img_weixin_hide);

        //  打的期望是 能够关闭 添加微信按钮
        ConfigStartUpItem startUp = (ConfigStartUpItem) CacheManager.getInstance().getItem("start_up");
        // Without a `start_up` config item, the close icon keeps whatever visibility the layout
        // gives it.
        if (startUp != null && startUp.getData() != null) {
            // 规则 就是展示逻辑
            boolean isHideFloatingButtonCloseIcon = startUp.getData().isHideFloatingButtonCloseIcon();
            // isHideFloatingButtonCloseIcon  为false 表示要展示按钮

            Log.d("TIndexGuideWeiXin", "initGuideWeiXin() bbc>> " + "with: hideFloatingButtonCloseIcon = [" + isHideFloatingButtonCloseIcon + "]");
            if (closeButton != null) {
                closeButton.setVisibility(isHideFloatingButtonCloseIcon ? View.GONE : View.VISIBLE);
            }
        }

    }


    // 绑定广告渲染
    private void bindAdData(List<TNewAdEntity> tNewAdEntities) {
        // Only the first `TNewAdEntity`, its first `AdEntity` and that ad's first picture are
        // used. Any empty or null level returns before `dataLoaded` is set, so the view is never
        // shown.
        if (rootView == null || weixinImage == null || tNewAdEntities == null || tNewAdEntities.size() <= 0) {
            return;
        }

        TNewAdEntity tNewAdEntity = tNewAdEntities.get(0);
        if (tNewAdEntity == null || tNewAdEntity.getAdEntities() == null || tNewAdEntity.getAdEntities().size() <= 0) {
            return;
        }

        AdEntity adEntity = tNewAdEntity.getAdEntities().get(0);
        if (adEntity == null){
            return;
        }

        if (adEntity.getPics() != null && adEntity.getPics().size() > 0){
            AdPicture adPicture = adEntity.getPics().get(0);
            // The placeholder drawable stays until the remote picture loads.
            ImageLoader.withView(weixinImage).placeholder(R.drawable.index_weixin).load(adPicture.getPicUrl()).into(weixinImage);
        }

        // 文本内容 跳转链接
        String link = adEntity.getLinkUrl();
        // The title listener is attached even when the link is empty; `openLink` then does
        // nothing.
        titleView.setText(adEntity.getTitle());
        titleView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppWidgetClickEvent.build()
                        .setPageUid(THomePlanBContainer.class)
                        .setWidgetUid("title_part_btn")
                        .report();


                GuideWeiXinPop.this.openLink(link);
            }
        });

        // 头像加群跳转链接
        if (!TextUtils.isEmpty(link)) {
            weixinImage.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    AppWidgetClickEvent.build()
                            .setPageUid(THomePlanBContainer.class)
                            .setWidgetUid("homepage_addWechat_btn")
                            .report();

                    GuideWeiXinPop.this.openLink(link);
                }
            });
        }

        // `dataLoaded` lets `attachCallback` show the view later if the callback arrives after the
        // data.
        dataLoaded = true;
        if (!autoShow){
            return;
        }
        showView();
    }

    // 展示
    private void showView() {
        // Without a callback, or when `canShow` is false, the root keeps its current visibility
        // and no exposure is reported.
        if (callback != null && callback.canShow()) {
            if (rootView != null) {
                rootView.setVisibility(View.VISIBLE);
            }
            callback.onShow();
            reportAddWechatShow();
        }
    }

    // 隐藏
    private void hideView() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        if (callback != null) {
            callback.onHide();
        }
    }

    public void startContentAnimation() {   // 开始动画
        animateContentIn();
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public void setCallback(GuideWeiXinPopCallback callback) {
        this.callback = callback;
    }


    /**
     * Unlike `setCallback`, this also shows the view at once when ad data is already bound, which
     * covers ads that finish loading before the callback is attached.
     */
    public void attachCallback(GuideWeiXinPopCallback guideWeiXinPopCallback) {
        setCallback(guideWeiXinPopCallback);
        if (dataLoaded && rootView != null) {
            showView();
        }
    }

    // 事件上报 少上报
    private void reportAddWechatShow() {
        // The flag is never reset, so one exposure event is sent per instance however often the
        // view is shown.
        if (addWechatReported) {
            return;
        }
        addWechatReported = true;

        AppWidgetShowEvent.build()
                .setPageUid(THomePlanBContainer.class)
                .setWidgetUid("homepage_addWechat_btn")
                .report();
    }

    private void trackPop(String action) {
    }

    // 控件打开 广告
    public void openLink(String link) {
        // Null or empty links are ignored, so the close button's `openLink("")` has no effect.
        if (!TextUtils.isEmpty(link)) {
            TRoute.go(link);
        }
    }

    private void animateContentIn() {
        // animating is set while a slide animation runs, so no other slide starts until it
        // ends.
        if (contentView == null || animating) {
            // Both slide directions check `animating`, which is cleared in each animator's end
            // listener.
            return;
        }

        if (hideButton== null || titleView == null) {
            return;
        }

        boolean isToDayShow = canShowToday(popTag);
        if (!isToDayShow) {
            TsdkLogger.infoTagged("TIndexGuideWeiXin", "contentAnim() bank>> " + " with: pop 今天展示过了...]");
            return;
        }else{
            TsdkLogger.infoTagged("TIndexGuideWeiXin", "contentAnim() bank>> " + " with: pop 展示中...]");
        }

        // A blank title, for example before `bindAdData` has set one, stops the slide-in.
        if (TextUtils.isEmpty(titleView.getText().toString().trim())) {
            return;
        }

        if (showing) {
            TsdkLogger.infoTagged("TIndexGuideWeiXin", "contentAnim() bank>> " + " with: pop 已经在展示 ing ...]");
            return;
        }
        // Set before any view changes, so repeated calls cannot stack listeners or exposure
        // events.
        showing = true;

        // Example: a 600px-wide panel is moved to translationX 600, then animated to 0 over 333
        // ms. If the panel has not been measured yet, the width is 0 and the panel appears without
        // sliding.
        contentWidth = (float) contentView.getMeasuredWidth();
        contentView.setTranslationX(contentWidth);
        contentView.setAlpha(1);

        // The hide button is wired only here, so collapsing is only possible after a slide-in.
        hideButton.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                collapseContent();
            }
        });
        // An empty click listener makes the panel clickable, so taps on it are consumed instead of
        // reaching views behind it.
        contentView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });

        // 曝光记录
        AppWidgetShowEvent.build()
                .setPageUid(THomePlanBContainer.class)
                .setWidgetUid("title_part_btn")
                .report();

        trackPop(popTag);

        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(contentView, "translationX", 0f);
        showAnimator.setInterpolator(new FastOutSlowInInterpolator());
        showAnimator.setDuration(333);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                GuideWeiXinPop.this.animating = false;
            }
        });
        // Set just before start and cleared when the animation ends.
        animating = true;
        showAnimator.start();
    }

    private void collapseContent() {
        // A collapse tapped mid-animation is dropped. `showing` is cleared at the start of the
        // collapse, so a later slide-in is allowed once it finishes.
        if (contentView == null || animating) {
            return;
        }
        showing = false;
        trackPop(popTag);

        // 点击了
        AppWidgetClickEvent.build()
                .setPageUid(THomePlanBContainer.class)
                .setWidgetUid("shrink_part_btn")
                .report();

        // Animates back to the width captured at slide-in, moving the panel off to the right
        // again.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(contentView, "translationX", contentWidth);
        hideAnimator.setInterpolator(new FastOutSlowInInterpolator());
        hideAnimator.setDuration(333);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                GuideWeiXinPop.this.animating = false;
            }
        });
        animating = true;
        hideAnimator.start();
    }

    // 目前不做限制 始终允许展示
    public static boolean canShowToday(String tag) {
        return true;
    }

}
