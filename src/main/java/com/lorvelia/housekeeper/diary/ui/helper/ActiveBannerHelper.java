/*
 * Shows a promotional image banner on the locale detail page and hides it for the rest of the day
 * once the user closes it. onData reads the close date saved in PreferenceStore. If the banner was
 * not closed today, it loads the activity info's picture into the ImageView and reveals the group
 * only when the drawable is ready. activeShown records whether a loaded banner is currently
 * active, and updateVisibility combines it with a visibility flag from the caller. The constructor
 * looks up the views once, and the other methods rely on them.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.supreme.sdk.utils.DateUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.PreferenceStore;

import image.callback.DrawableLoadListener;

import imageload.ImageLoader;

public class ActiveBannerHelper implements PageLifecycleListener<TLocaleDetail> {

    private final View rootView;
    private final Activity activity;

    private View activeGroupView;
    private ImageView animationView;
    private View closeView;

    /**
     * Set true only by a successful image load and set false by a failed load or a close;
     * updateVisibility never shows the group while it is false.
     */
    private boolean activeShown;

    public ActiveBannerHelper(Activity activity, View rootView) {
        this.rootView = rootView;
        this.activity = activity;
        initViews();
    }

    private void onCloseClick(View view) {
        // Saving today's date makes the isToday check in onData true for the rest of the day, so
        // later data does not bring the banner back until the date changes.
        PreferenceStore.getInstance().putString("key_active_info_close_time", DateUtils.getCurrentDate());
        activeGroupView.setVisibility(View.GONE);
        activeShown = false;
    }

    /**
     * Static, so it works only from the localeDetail captured when the listener was set. A null
     * activity info makes it do nothing; any exception from reporting or routing is caught and
     * printed.
     */
    private static void onActiveClick(TLocaleDetail localeDetail, View v) {
        try{
            if(localeDetail.getActivityInfo() != null){
                AppWidgetClickEvent.build().setBundle(localeDetail.getActivityInfo().gerReportBundle()).report();
                TRoute.go(localeDetail.getActivityInfo().route);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onData(TLocaleDetail localeDetail) {

        //判断今天是否关闭过banner,如果关闭过，今天就不能显示
        boolean todayHasClosed = DateUtils.isToday(PreferenceStore.getInstance().getString("key_active_info_close_time"));
        //如果不是今天关闭的，则保存的时间置为空
        if(!todayHasClosed){
            // A close from an earlier day no longer counts, so the stored value is overwritten
            // with an empty string.
            PreferenceStore.getInstance().putString("key_active_info_close_time", "");
        }

        // If any condition fails, nothing is loaded, no click listeners are set, and the group
        // keeps whatever visibility it already had.
        if(!todayHasClosed && localeDetail != null && localeDetail.getActivityInfo() != null && activity != null && !activity.isDestroyed() && !activity.isFinishing()){
            TLocaleDetail.ActiveInfo activeInfo = localeDetail.getActivityInfo();
            ImageLoader.with(activity).load(activeInfo.picUrl)
                    .listener(new DrawableLoadListener() {
                        @Override
                        public void onLoading(int progress) {  }

                        @Override
                        public void onReady(Drawable drawable) {
                            //渲染成功显示
                            activeShown = true;
                            // The group becomes visible only here, after the drawable is ready, so
                            // a failed or still-loading image never shows an empty banner; the
                            // show event is reported each time this runs.
                            activeGroupView.setVisibility(View.VISIBLE);
                            AppWidgetShowEvent.build().setBundle(activeInfo.gerReportBundle()).report();
                            if(drawable instanceof WebpDrawable){
                                ((WebpDrawable)drawable).setLoopCount(0);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            //渲染失败隐藏
                            activeShown = false;
                            activeGroupView.setVisibility(View.GONE);
                        }
                    }).into(animationView);


            // Each qualifying onData call replaces both listeners, so a click always uses the most
            // recent localeDetail.
            closeView.setOnClickListener(this::onCloseClick);
            animationView.setOnClickListener(v -> onActiveClick(localeDetail, v));
        }
    }

    public void initViews() {
        activeGroupView = rootView.findViewById(R.id.group_active);
        animationView = (ImageView) rootView.findViewById(R.id.iv_active_ani);
        closeView = rootView.findViewById(R.id.iv_active_close);
    }

    /**
     * The group is shown only when the caller asks for it and the banner is active; for example,
     * visible=true after a close today still gives GONE.
     */
    public void updateVisibility(boolean visible) {
        if(activeGroupView == null) return;
        if(!visible || !activeShown){
            activeGroupView.setVisibility(View.GONE);
        }else{
            activeGroupView.setVisibility(View.VISIBLE);
        }
    }
}
