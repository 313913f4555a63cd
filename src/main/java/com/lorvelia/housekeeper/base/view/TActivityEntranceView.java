/*
 * A floating promotional entry widget that requests its own configuration as soon as it is
 * constructed. A successful response with a complete floating config starts a time-window check.
 * Inside the window, the widget loads a looping Lottie animation from the configured URL, sizes it
 * from the configured w/h, and after 300 ms adds a close icon at the top-right and reports a show
 * event. Tapping the animation routes to the jump URL, and tapping the icon hides the whole
 * widget. An animation load failure or a detach cancels the pending icon step.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TActivityEntranceFloatBean;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public class TActivityEntranceView extends FrameLayout {

    private final Context context;
    private LottieAnimationView animationView;
    private ImageView iconView;
    private TActivityEntranceFloatBean.FloatingBean floatingBean;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view; showRunnable is scheduled and cancelled only through this handler.
     */
    private final Handler handler = new Handler();
    /**
     * Set by the animation failure listener and read inside showRunnable; volatile, so the
     * runnable sees the write from onLoadError.
     */
    private volatile boolean loadFailed;

    public TActivityEntranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TActivityEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Sends an empty request body; both the error path and any missing level of the response hide
     * the widget, so it stays visible only when the time window allows it.
     */
    private void requestConfig() {
        final HashMap<String, Object> maps = new HashMap<>();
        Type type = new TypeToken<TActivityEntranceFloatBean>() {
        }.getType();
        NetManager.getContextGroupManager(context).request(new TCommonJavaC2PostRequest(maps, "gw/get/floatingConfig", type), new ResponseCallback<TActivityEntranceFloatBean>() {
            @Override
            public void onSuccess(TActivityEntranceFloatBean activityEntranceFloatBean) {
                // On these early returns floatingBean keeps its previous value, which on first
                // load is null, so jump() stays a no-op.
                if (activityEntranceFloatBean == null || activityEntranceFloatBean.getFloating() == null || activityEntranceFloatBean.getFloating().getConfig() == null) {
                    setVisibility(GONE);
                    return;
                }
                floatingBean = activityEntranceFloatBean.getFloating();
                checkTimeRange();
            }

            @Override
            public void onError(ApiError apiError) {
                setVisibility(GONE);
            }
        }).start();
    }

    /**
     * Does nothing until a config with a non-empty jump URL has arrived; the click event is
     * reported only after routing.
     */
    private void jump() {
        if (floatingBean != null && !TextUtils.isEmpty(floatingBean.getJumpUrl())) {
            TRoute.go(floatingBean.getJumpUrl());
            AppWidgetClickEvent.build().setWidgetUid("718_activity_btn").report();

        }
    }

    private void initViews() {
        animationView = new LottieAnimationView(context);
        animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        animationView.setId(View.generateViewId());
        // -1 makes the animation repeat indefinitely.
        animationView.setRepeatCount(-1);
        animationView.setFailureListener(this::onLoadError);
        animationView.setOnClickListener(this::onAnimationClick);

        iconView = new ImageView(context);
        iconView.setId(View.generateViewId());
        iconView.setImageResource(R.mipmap.icon_activity_entrance);
        iconView.setOnClickListener(this::onIconClick);
        // Called last, so animationView and iconView already exist when the response callback
        // reaches showAnimation.
        requestConfig();
    }

    /**
     * Removing the pending runnable keeps the close icon and its show event from appearing for an
     * animation that failed to load.
     */
    private void onLoadError(Throwable throwable) {
        loadFailed = true;
        handler.removeCallbacks(showRunnable);
        setVisibility(GONE);
    }

    private void onAnimationClick(View view) {
        jump();
    }

    private void onIconClick(View view) {
        setVisibility(GONE);
    }

    /**
     * Start and end are compared with System.currentTimeMillis(), so they are epoch milliseconds
     * and both bounds are inclusive: with start=1000 and end=2000, now=2000 shows the widget and
     * now=2001 hides it.
     */
    private void checkTimeRange() {
        final long start = floatingBean.getConfig().getStartTime();
        final long end = floatingBean.getConfig().getEndTime();
        long now = System.currentTimeMillis();
        if (now < start || now > end) {
            //不在活动时间内
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        showAnimation();
    }

    private void showAnimation() {
        String url = floatingBean.getUrl();
        // The URL's hash string serves as the Lottie cache key; an empty URL gives a null key.
        String cacheKey = TextUtils.isEmpty(url) ? null : String.valueOf(url.hashCode());
        animationView.setAnimationFromUrl(floatingBean.getUrl(), cacheKey);
        animationView.playAnimation();
        int w = floatingBean.getW();
        int h = floatingBean.getH();
        // Configured sizes are divided by three and treated as dp, so w=210 gives 70 dp; a zero or
        // negative value falls back to 70 dp.
        int width = w > 0 ? w / 3 : 70;
        int height = h > 0 ? h / 3 : 70;
        LayoutParams params = new LayoutParams(DensityUtils.dp2px(context, width), DensityUtils.dp2px(context, height));
        animationView.setLayoutParams(params);
        // The close icon is added 300 ms after the animation starts, through showRunnable.
        addView(animationView);
        //延迟显示关闭按钮
        handler.postDelayed(showRunnable, 300);
    }

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.RIGHT | Gravity.TOP;
            iconView.setLayoutParams(params);
            // Layout params are assigned before the check, but after a load failure the icon is
            // neither added nor reported.
            if (loadFailed){
                return;
            }
            addView(iconView);
            AppWidgetShowEvent.build().setWidgetUid("718_activity_btn").report();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the delayed icon insertion before detaching and drops the failure listener, so
        // neither one acts on a detached view.
        handler.removeCallbacks(showRunnable);
        super.onDetachedFromWindow();
        animationView.setFailureListener(null);
    }
}
