/*
 * Singleton holding the home screen's current house state: project id, site id, a weakly held host
 * Activity, the bottom button list and the listeners to refresh. getButtons lazily builds ten
 * fixed buttons from two parallel resource arrays. updateButtons appends the server buttons it
 * recognises and then calls every registered Refreshable. onButtonClick passes the throttle,
 * reports the click and routes by the button's name resource id, reading projectId, siteId and
 * activityRef, so the setters must run before clicks. ButtonActionHandler reads the same id
 * through getProjectId.
 */
package com.lorvelia.housekeeper.newhome;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.newhome.bean.TLiveBroadcastBean;
import com.lorvelia.housekeeper.newhome.bean.TProjectButtonBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import newhome.actions.HomeTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewHomeManager {
    private static NewHomeManager instance;
    /**
     * Listeners called after each non-empty updateButtons; duplicates are kept and each copy is
     * refreshed.
     */
    public List<Refreshable> refreshables;

    public interface Refreshable {
        void refresh();
    }

    private static final Class myHomeTabFragmentClass = TMyHomeTabFragment.class;

    /**
     * Created lazily on the first call; the lock is entered only while no instance exists.
     */
    public static NewHomeManager getInstance() {
        if (instance == null) {
            synchronized (NewHomeManager.class) {
                instance = new NewHomeManager();
            }
        }
        return instance;
    }

    /**
     * Parallel to buttonIconIds: entry i gives the name and icon of default button i, and this
     * order is the order getButtons builds.
     */
    private static final int[] buttonNameIds = new int[]{
            R.string.nh_main_bottom_button_pay,
            R.string.nh_main_bottom_button_deposit,
            R.string.nh_main_bottom_button_quality_report,
            R.string.nh_main_bottom_button_estimate_report,
            R.string.nh_main_bottom_button_evaluation,
            R.string.nh_main_bottom_button_decorating_report,
            R.string.nh_main_bottom_button_phone,
            R.string.nh_main_bottom_button_changed,
            R.string.nh_main_bottom_button_find,
            R.string.nh_main_bottom_button_helper
    };

    private static final int[] buttonIconIds = new int[]{
            R.drawable.nh_main_bottom_button_pay,
            R.drawable.nh_main_bottom_button_deposit,
            R.drawable.nh_main_bottom_button_quality_report,
            R.drawable.nh_main_bottom_button_estimate_report,
            R.drawable.nh_main_bottom_button_evaluation,
            R.drawable.nh_main_bottom_button_decorating_report,
            R.drawable.nh_main_bottom_button_phone,
            R.drawable.nh_main_bottom_button_changed,
            R.drawable.nh_main_bottom_button_find,
            R.drawable.nh_main_bottom_button_helper
    };

    /**
     * The ten defaults followed by any dynamic buttons; null until getButtons first runs.
     */
    private List<TProjectButtonBean> buttons;

    /**
     * 处理底部tab点击事件
     */
    public void onButtonClick(TProjectButtonBean buttonBean) {

        // A click refused by the throttle does nothing, not even a report.
        if (!checkLogin()) return;

        String url = buttonBean.linkUrl;
        // The switch is on the name resource id, so a bean matching no case is ignored; the delay
        // and preferential cases are reached only by buttons added in updateButtons.
        switch (buttonBean.buttonIdsName) {
            case R.string.nh_main_bottom_button_decorating_report:
                WidgetClickReporter.reportWidget("broadcast");

                NewHomeApi api = new NewHomeApi();
                // activityRef is dereferenced directly, so setActivity must have been called
                // before this button is clicked.
                api.verifyLiveBroadcast(activityRef.get(), projectId, new ResponseCallback<TLiveBroadcastBean>() {
                    @Override
                    public void onSuccess(TLiveBroadcastBean data) {
                        // A passed check opens the path the server returned; a failed check and a
                        // request error both open the site detail page for siteId.
                        if (data.isVerifyResult()) {
                            TRoute.go(data.getPath());
                        } else {
                            TRoute.obtain("/newhome/siteDetailV2Activity")
                                    .withString("gd_id", siteId)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        TRoute.obtain("/newhome/siteDetailV2Activity")
                                .withString("gd_id", siteId)
                                .navigation();
                    }
                });

                break;
            case R.string.nh_main_bottom_button_changed:
                // 切换房子
                WidgetClickReporter.reportWidget("change_home");
                TRoute.obtain("/myhome/project/switch")
                        .withString("yid", projectId)
                        .navigation();
                break;
            case R.string.nh_main_bottom_button_find:
                WidgetClickReporter.reportWidget("find_home");
                TRoute.go("/uniapp/main?appid=YOUR_UNIAPP_ID&directPath=pages%2FfindProject%2FfindProject&h5url=to8to%3A%2F%2Ftbtrouter%2Fmyhome%2Fproject%2Fretrieve");
                break;
            case R.string.nh_main_bottom_button_helper:
                // 服务指南
                WidgetClickReporter.reportWidgetHref("help", "https://mobileapi.decor.example/index.php?model=h5&action=Help&version=2.5");
                TRoute.obtain("/newhome/nobarweb")
                        .withString("url", "https://mobileapi.decor.example/index.php?model=h5&action=Help&version=2.5")
                        .withBoolean("noActionBar", true)
                        .navigation();
                break;
            case R.string.nh_main_bottom_button_phone:
                // 修改项目手机号
                WidgetClickReporter.reportWidget("modify_number");
                // The page receives HomeTracker's shown phone and the project id as query
                // parameters.
                String url1 = "https://mqc.decor.example/#/service-guarantee/update-project-phone?src=app&showPhone=" + HomeTracker.getInstance().getShowPhone() + "&projectId=" + projectId;
                TRoute.obtain("/base/web/collect/detail")
                        .withString("url", url1)
                        .navigation();
                break;
            case R.string.nh_main_bottom_button_evaluation:
                // 我的评价
                WidgetClickReporter.reportWidget("my_evaluation");
                TRoute.obtain("/myhome/comment/commentList")
                        .withString("yid", projectId)
                        .navigation();
                break;
            case R.string.nh_main_bottom_button_estimate_report:
                // 量房报告
                String url2 = "https://mqc.decor.example/#/measure-relate-list?&source=tbt-app&apptype=1&phoneId=" + TUserManager.getInstance().getUnNullUser().getPhoneId() + "&ticket=" + TUserManager.getInstance().getToken() + "&yid=" + projectId;
                // The page URL carries the user's token as ticket; the reported href is the same
                // URL with that "&ticket=" part cut out, so the token is not sent with the click
                // report.
                WidgetClickReporter.reportWidgetHref("volume_report", url2.replace("&ticket=" + TUserManager.getInstance().getToken(), ""));
                TRoute.obtain("/base/web/collect/detail")
                        .withString("url", url2)
                        .navigation();
                break;
            case R.string.nh_main_bottom_button_deposit:
                // 保证金管理
                WidgetClickReporter.reportWidget("deposit_management");
                TRoute.obtain("/money/refund/depositManagerActivity")
                        .withString("yid", projectId)
                        .navigation();
                break;
            case R.string.nh_main_bottom_button_pay:
                // 支付
                WidgetClickReporter.reportWidget("pay_money");
                TRoute.obtain("/money/order/detail")
                        .withString("yid", projectId)
                        .withBoolean("isRefresh", true)
                        .navigation();
                break;
            // 质量记录
            case R.string.nh_main_bottom_button_quality_report:

                WidgetClickReporter.reportWidget("quality_report");

                TRoute.obtain("/newhome/qualityrecord")
                        .withString("yid", projectId)
                        .navigation();
                break;
            case R.string.nh_main_bottom_button_delay:
                // 延期确认
                String web_delay = "https://mobileapi.decor.example/index.php?version=2.5&action=DelayListUntreated&model=Item&yid=" + projectId + "&operatorName=" + HomeTracker.getInstance().getOperatorName();
                // The same URL is reported and then opened with backFinish set.
                WidgetClickReporter.reportWidgetHref("deferred_confirm", web_delay);
                TRoute.obtain("/newhome/autoTitleWebActivity")
                        .withString("url", web_delay)
                        .withBoolean("backFinish", true)
                        .navigation();
                break;
            // 优惠信息
            case R.string.nh_main_bottom_button_preferential_info:
                // With a live host the page is started from it with request code 20 so the result
                // comes back there; otherwise it opens without a result. This is the only case
                // that uses the bean's own linkUrl.
                if (activityRef != null && activityRef.get() != null) {
                    TRoute.obtain("/base/web/collect/detail")
                            .withString("url", url)
                            .navigation(activityRef.get(), 20);
                } else {
                    TRoute.obtain("/base/web/collect/detail")
                            .withString("url", url)
                            .navigation();
                }
                break;
        }
    }

    public void updateButtons(List<TProjectButtonBean> buttonBeans) {
        // A null or empty list changes nothing and refreshes no listener.
        if (buttonBeans != null && buttonBeans.size() > 0) {

            // 重置之前动态添加的按钮
            if (buttons != null && buttons.size() > buttonNameIds.length) {
                // More than ten buttons means dynamic ones were appended before, so the list is
                // rebuilt to the ten defaults; a first update showing deferredOrder gives eleven,
                // and the next update resets to ten before appending again, so repeats do not pile
                // up.
                buttons.clear();
                buttons = null;
                getButtons();
            }

            for (int i = 0; i < buttonBeans.size(); i++) {
                TProjectButtonBean buttonBean = buttonBeans.get(i);
                // Only shown beans keyed deferredOrder or preferentialInfo are kept; their local
                // icon and name ids are written into the bean itself before it is appended after
                // the defaults, and all other beans are dropped.
                if (buttonBean.showFlag) {
                    if (TextUtils.equals(buttonBean.buttonKey, "deferredOrder")) {
                        // 延期确认
                        buttonBean.buttonIdsIcon = R.drawable.nh_main_bottom_button_delay;
                        buttonBean.buttonIdsName = R.string.nh_main_bottom_button_delay;
                        getButtons().add(buttonBean);
                    } else if (TextUtils.equals(buttonBean.buttonKey, "preferentialInfo")) {
                        // 优惠信息
                        buttonBean.buttonIdsIcon = R.drawable.nh_main_bottom_button_preferential_info;
                        buttonBean.buttonIdsName = R.string.nh_main_bottom_button_preferential_info;
                        getButtons().add(buttonBean);
                    }
                }
            }

            // Listeners run only after the list is final.
            if (refreshables != null && refreshables.size() > 0) {
                for (Refreshable refreshable : refreshables) {
                    refreshable.refresh();
                }
            }
        }
    }

    public void addRefreshable(Refreshable refreshable) {
        if (refreshables == null) {
            refreshables = new ArrayList<>();
        }
        refreshables.add(refreshable);
    }

    protected boolean checkLogin() {
        // The helper is created, but the answer comes from the static ActionThrottle.allowClick,
        // the same call ButtonActionHandler makes.
        if (loginHelper == null) {
            loginHelper = new ActionThrottle();
        }
        return ActionThrottle.allowClick();
    }

    public List<TProjectButtonBean> getButtons() {
        if (buttons == null) {
            buttons = new ArrayList<>();
            // The length guard leaves a bean's icon unset if the icon array were ever shorter than
            // the name array.
            for (int i = 0; i < buttonNameIds.length; i++) {
                TProjectButtonBean bean = new TProjectButtonBean();
                bean.buttonIdsName = buttonNameIds[i];
                if (i < buttonIconIds.length) {
                    bean.buttonIdsIcon = buttonIconIds[i];
                }
                buttons.add(bean);
            }
        }
        return buttons;
    }

    public String getProjectId() {
        return projectId;
    }

    /**
     * Empties the list but keeps it, so later addRefreshable calls reuse it.
     */
    public void clearRefreshables() {
        if (refreshables != null) {
            refreshables.clear();
        }
    }

    private WeakReference<Activity> activityRef;

    /**
     * Held weakly, so the singleton does not keep the Activity from being collected; a null
     * activity gives a reference whose get returns null.
     */
    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Both are read in onButtonClick and stay null until their setters run.
     */
    private String projectId;
    private String siteId;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    private ActionThrottle loginHelper;
}
