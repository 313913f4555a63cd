/*
 * Runs the ad popup step of the home popup chain and passes control to the next step once it
 * finishes or skips. execute either skips once for new plan C users, or posts message 18. That
 * message makes checkOichannelData poll the stored "oichannel" value before message 17 reaches
 * requestPopup. requestPopup loads ads and hands the first one to showAd, which opens routeUrl or
 * starts THomePopWindowActivity. Ads that arrive while the fragment is hidden wait in pendingAd
 * until onHide, and onActivityResult and onHide decide when the chain moves on after the popup.
 */
package com.lorvelia.housekeeper.index.home.module.business.popup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ad.AdLoader;
import app.ad.SingleAdListener;
import common.PreferenceStore;
import deeplink.DeepLinkHelper;
import imageload.ImageLoader;
import imagecallback.ImageReadyListener;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.abtest.GuideABTest242;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.CoverGuideManager;
import com.lorvelia.housekeeper.base.util.DateUtil;
import com.lorvelia.housekeeper.index.ui.THomePopWindowActivity;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.io.File;
import java.util.List;

//广告弹窗环节 [系统弹窗追加在这里]
public class AdPopupProcess extends BaseHomePopupProcess {
    /**
     * Set by setRouteAndSkip. While it is non-empty, showAd navigates to it instead of loading a
     * picture, and it is nulled after navigation so it is used at most once.
     */
    private String routeUrl;
    private boolean skipRoute;
    private int pollCount = 0;
    private final PopupHandler messageHandler;
    public static String adCode, oichannel = "";
    private AdEntity pendingAd;  // 用于暂存待展示的广告
    /**
     * Armed when the popup activity returns result 258 for request 257, so the next onHide
     * advances the chain instead of onActivityResult.
     */
    private boolean resultOk;
    private int resumeCount;
    /**
     * Static and overwritten by each constructor, so the flag of the most recently built instance
     * governs every instance in requestPopup's daily check.
     */
    private static boolean showEnabled; //true : 显示广告弹窗..
    /**
     * Static guard: once set, later scheduleOichannelCheck calls on any instance return without
     * polling.
     */
    private static boolean handlerShown;


    public AdPopupProcess(TBaseUiFragment fragment, boolean show) {
        super(fragment);
        showEnabled = show;
        // Handler() binds to the Looper of the constructing thread, so this must be built on a
        // thread that has one; messages 17 and 18 then run on that thread.
        messageHandler = new PopupHandler(this);
    }

    /**
     * Priority order: the fixed oi key when isOiChannel is set, then a non-empty static oichannel,
     * then a second fixed key when the selected city equals the default city, else the fixed oi
     * key again.
     */
    private String getAdKey(boolean isOiChannel) {
        if (isOiChannel) {
            return "79a0d5839fc4a2bb";
        } else if (!TextUtils.isEmpty(getOichannel())) {
            //运营渠道
            return getOichannel();
        } else if (TextUtils.equals(CityUtils2.getCompanySelectedCityName(), CityUtils2.getDefaultCityName())) {
            return "0fab3c86252a7c4e";
        } else {
            return "79a0d5839fc4a2bb";
        }
    }

    public static String getOichannel() {
        return oichannel;
    }


    private void scheduleOichannelCheck() {
        logStep("handlerShow() bank>> ");
        if (handlerShown) {
            logStep("BaseHomePopupProcess handlerShow 第二次拦截了 .... ");
            return;
        }
        handlerShown = true;
        messageHandler.sendEmptyMessageDelayed(18, 200);
    }

    /**
     * Every exit of this step goes through here, and the "showKey_popNext" record is made even
     * when nextProcess is null and the chain stops.
     */
    private void proceedToNext() {
        CoverGuideManager.getInstance().recordKey("showKey_popNext");
        if (nextProcess != null) nextProcess.execute();
    }

    // 展示广告的方法
    private void showAd(AdEntity ad) {
        if (ad == null)
            return;
        // A route needs no picture. Navigation waits in pendingAd until the fragment is visible,
        // and pendingAd is cleared before navigating so onHide does not replay it.
        if (!TextUtils.isEmpty(routeUrl)) {
            if (!isFragmentVisible()) {
                logStep("显示运营弹窗的时机 fragment 不可见 等下展示 " + routeUrl);
                pendingAd = ad;
                return;
            }
            pendingAd = null;
            TRoute.go(routeUrl);
            routeUrl = null;
            proceedToNext();
        } else {
            ImageLoader.with(TBaseModuleApplication.getTApplication())
                    .load(ad.getAdPicture(0).getPicUrl())
                    .listener(new ImageReadyListener() {
                        @Override
                        public void onError(Drawable errorDrawable) {
                            super.onError(errorDrawable);
                            logStep("onPopWindowResponse 弹窗, TSDKImageLoader onError");
                            proceedToNext();
                        }

                        @Override
                        public void onResourceReady(File resource) {
                            logStep("onPopWindowResponse 弹窗, TSDKImageLoader onResourceReady");
                            // 查看Fragment是否可见
                            if (!isFragmentVisible()) {
                                logStep("显示运营弹窗的时机 fragment 不可见 等下展示");

                                // 暂存广告数据，待Fragment可见时展示
                                pendingAd = ad;
                                return;
                            }
                            pendingAd = null;
                            THomePopWindowActivity.start(fragment, ad);
                        }
                    });
        }
    }

    // 判断Fragment是否可见的辅助方法
    private boolean isFragmentVisible() {
        return fragment != null && fragment.isResumed() && fragment.isVisible();
    }

    // 添加设置 adKey 和 oichannel 的方法
    public static void setAdCode(String key) {
        adCode = key;
    }

    public static void setOichannel(String channel) {
        oichannel = channel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 257) {
            if (resultCode == 258) {
                resumeCount = 0;
                resultOk = true;
            } else {
                proceedToNext();
            }
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {
        // Replays an ad parked while the fragment was hidden; showAd parks it again if the
        // fragment is still not visible.
        if (pendingAd != null) {
            showAd(pendingAd);
        }
        resumeCount++;
        // Advances only on the first onHide after a 258 result: resumeCount goes from 0 to 1 and
        // the chain proceeds, while later calls see 2, 3 and do nothing.
        if (resumeCount == 1 && resultOk) {
            proceedToNext();
        }
    }

    @Override
    public String getProcessName() {
        return "弹窗";
    }

    @Override
    public void execute() {
        // For plan C, "isNewMan" defaults to true, so the first run clears it and skips the popup;
        // later runs fall through to polling.
        if (GuideABTest242.isPlanC(fragment.getContext())) {
            // 方案C新用户屏蔽弹窗
            if (PreferenceStore.getInstance("GuideABTest242").getBoolean("isNewMan", true)) {
                PreferenceStore.getInstance("GuideABTest242").putBoolean("isNewMan", false);
                proceedToNext();
                return;
            }
        }

        scheduleOichannelCheck();
    }

    private static class PopupHandler extends Handler {
        private final AdPopupProcess owner;

        public PopupHandler(AdPopupProcess owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 17) {
                if (owner != null) owner.requestPopup();
            } else if (msg.what == 18) {
                if (owner != null) owner.checkOichannelData();
            }

        }
    }


    /**
     * Polls only while the stored oichannel time is not today. With an empty stored value it
     * reposts message 18 every 200 ms while pollCount is below 3, so starting from 0 the check
     * runs at most four times before message 17 is sent anyway. A non-empty value, or a time from
     * today, posts 17 at once.
     */
    public void checkOichannelData() {//oichannel 为空需要轮询;

        logStep("checkOichannelHasData() bank... " + pollCount);
        if (isOichannelStale()) {
            String openInstall = PreferenceStore.getInstance("openInstall").getString("oichannel");
            if (TextUtils.isEmpty(openInstall)) {
                if (pollCount < 3) {
                    logStep("checkOichannelHasData() bank>> 轮询 : " + pollCount);
                    messageHandler.sendEmptyMessageDelayed(18, 200);
                } else {
                    logStep("checkOichannelHasData() bank>> 不轮询了 : " + pollCount);
                    messageHandler.sendEmptyMessage(17);

                }
                pollCount++;
            } else {
                logStep("checkOichannelHasData() bank>> 有值了 : " + openInstall);
                messageHandler.sendEmptyMessage(17);
            }
        } else {
            logStep("checkOichannelHasData() bank>> Oichannel 展示过了 ");
            messageHandler.sendEmptyMessage(17);
        }
    }


    public void requestPopup() {

        if (DeepLinkHelper.hasWidgetStatus()) {
            logStep("BaseHomePopupProcess TDeepLinkingHelper.jumpGuidanceWebPage()");
            proceedToNext();
        } else {
            logStep("BaseHomePopupProcess handlerTurnOn ....  routerAndroid: " + routeUrl + " ,skip:" + skipRoute);
            // Opening the route here nulls routeUrl, so a later showAd takes the picture path
            // rather than routing twice.
            if (!TextUtils.isEmpty(routeUrl) && skipRoute) {
                logStep("routerAndroid 新人引导有路由，直接打开 " + routeUrl);
                TRoute.go(routeUrl);
                routeUrl = null;
            }

            // When the stored oichannel time is today, the stored value is blanked, so it no
            // longer marks this run, or trackPopEvent's widget_tag, as oi channel.
            boolean isOichannelStale = isOichannelStale();
            String oichannelValue = "";
            if (isOichannelStale) {
                oichannelValue = PreferenceStore.getInstance("openInstall").getString("oichannel");
            } else {
                PreferenceStore.getInstance("openInstall").saveString("oichannel", "");
            }

            boolean oiChannel = !TextUtils.isEmpty(oichannelValue) && isOichannelStale;

            logStep("BaseHomePopupProcess 弹窗, 请求弹窗接口前: " + (TextUtils.isEmpty(oichannelValue) ? " 没有oichannel " : oichannelValue) + (isOichannelStale ? " 今天没弹过 " : " 今天弹过了 ") + " isOichannel: " + oiChannel);
            // && binds tighter than ||, so this reads as (not popped today and showEnabled) or
            // oiChannel. An oi channel value alone therefore requests ads even if showEnabled is
            // false.
            if (!DateUtil.isSameDay(PreferenceStore.getDefault().getLong("last_pop_time")) && showEnabled || oiChannel) {
                String adKey = getAdKey(oiChannel);

                logStep("BaseHomePopupProcess 弹窗, 今天未弹窗, 弹个窗~  选择城市：" + CityUtils2.getCompanySelectedCityName() + " 是新装：" + CommonParams.getPublicParams().get("isnew") + "  广告key: " + adKey);

                // The stored channel is passed only for an oi channel request, and an empty string
                // otherwise.
                AdLoader.loadAdsByChannel(TBaseModuleApplication.getContext(), oiChannel ? oichannelValue : "", new SingleAdListener() {

                    @Override
                    public void onAdLoaded(List<AdEntity> adEntities, int showPosition) {
                        if (adEntities == null || adEntities.isEmpty()) {
                            logStep("BaseHomePopupProcess 弹窗, 无数据");
                            trackPopEvent("", "", "2");

                            proceedToNext();
                            return;
                        }

                        logStep("BaseHomePopupProcess 弹窗, 有数据");


                        // Only the first ad is used. Tracking with status "1" runs right after
                        // showAd, even if the ad was parked for later.
                        AdEntity entity = adEntities.get(0);
                        entity.isOichannel = oiChannel;
                        showAd(entity);


                        trackPopEvent(entity.getAdPicture(0).getAdId(), entity.getLinkUrl(), "1");

                    }

                    @Override
                    public void onAdError(Error error) {
                        super.onAdError(error);

                        // Without a route, the error is tracked as status "3" and the step is
                        // skipped. With a route, an empty AdEntity is enough, because showAd's
                        // route branch never reads the picture.
                        if (TextUtils.isEmpty(routeUrl)) {
                            trackPopEvent(" ", "", "3");

                            proceedToNext();
                        } else {
                            showAd(new AdEntity());
                        }
                    }
                }, adKey);

            } else {
                logStep("BaseHomePopupProcess 已弹窗,  turn next process");
                trackPopEvent("", "", "0"); //已展示, 不再展示
                proceedToNext();
            }
        }


    }

    private static boolean isOichannelStale() {
        return !DateUtil.isSameDay(PreferenceStore.getInstance("openInstall").getLong("last_oichannel_time"));
    }

    public void setRouteAndSkip(String url, boolean skip) {
        this.routeUrl = url; //新装拦截路由
        this.skipRoute = skip; //新装拦截路由
    }

    /**
     * Statuses used here: "0" already shown today, "1" ad found, "2" no ads, "3" load error. Title
     * and subtitle are added only when non-empty, so the single-space title from the error path is
     * still added. widget_index is "1" when the oichannel time is stale or isnew is "1".
     */
    public static void trackPopEvent(String widgetTitle, String widgetSubtitle, String widgetStatus) {
        AppEvent event = AppWidgetShowEvent.build()
                .setPageUid(THomePopWindowActivity.class)
                .setWidgetUid("test_first_pop");
        if (!TextUtils.isEmpty(widgetTitle)) {
            event.putString("widget_title", widgetTitle);
        }
        event.putString("widget_tag", TextUtils.isEmpty(PreferenceStore.getInstance("openInstall").getString("oichannel")) ? "0" : "1");
        boolean isNew = "1".equals(CommonParams.getPublicParams().get("isnew"));
        event.putString("widget_index", isOichannelStale() || isNew ? "1" : "0");
        event.putString("widget_status", widgetStatus);
        if (!TextUtils.isEmpty(widgetSubtitle)) {
            event.putString("widget_subtitle", widgetSubtitle);
        }
    }

}
