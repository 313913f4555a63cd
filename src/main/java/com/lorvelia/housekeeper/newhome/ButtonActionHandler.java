/*
 * Turns a button's action string and JSON payload into a click report and a navigation. Both
 * public entry points end in handleAction inside a try block, so any exception thrown while
 * reading the payload or routing is printed and swallowed instead of reaching the caller.
 * handleAction takes the current project id from NewHomeManager and returns early if
 * ActionThrottle refuses the click. Otherwise it reports the click through WidgetClickReporter and
 * switches on the action. Known actions open fixed routes keyed by the project id. Unknown ones
 * open the payload url, or fall back to NewHomeActionHandler's finish-node button.
 */
package com.lorvelia.housekeeper.newhome;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.lorvelia.api.entity.newhome.TNewHomeFinishNodeButton;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ActionThrottle;

import newhome.actions.NewHomeActionHandler;

import app.lib.event.bus.EventDispatcher;

import app.model.ActionConfig;

public class ButtonActionHandler {

    /**
     * Shortcut with no page, widget or subtitle; the title becomes the jump title used in the
     * click report.
     */
    public static void handle(@NonNull String action, @NonNull JsonObject obj, @Nullable String title) {
        handleSafely(action, obj, null, null, null, title);
    }

    public static void handleSafely(@NonNull String action, @NonNull JsonObject obj,
                                    @Nullable Class pageUid,
                                    @Nullable String widgetUid,
                                    @Nullable String widgetSubTitle,
                                    @Nullable String jumpTitle) {
        // Gson's JsonObject.get returns null for an absent key, so a payload missing "type"
        // (applyTask, disagreePay) or "companyId"/"cityName" (selectCompany) throws in the chained
        // getter; the catch ends the call there, after the click has been reported but before any
        // navigation.
        try {
            handleAction(action, obj, pageUid, widgetUid, widgetSubTitle, jumpTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleAction(@NonNull String action, @NonNull JsonObject obj,
                                     @Nullable Class pageUid,
                                     @Nullable String widgetUid,
                                     @Nullable String widgetSubTitle,
                                     @Nullable String jumpTitle) {
        String url;
        boolean isDesign;
        // Read fresh on every click, so NewHomeManager.setProjectId must have run first for routes
        // to receive a real id; a null id is passed on as it is.
        String yid = NewHomeManager.getInstance().getProjectId();

        // A payload without "url" yields the empty string, which the default branch treats as
        // having no link.
        url = obj.has("url") ? obj.get("url").getAsString() : "";
        // A refused click returns before any report or navigation.
        if (!ActionThrottle.allowClick()) {
            return;
        }

        // Tips are reported under the widget uid with no subtitle; every other action is reported
        // under its own name with the jump title, so handle("lookComment", obj, "Reviews") reports
        // uid "lookComment", subtitle "Reviews" and the payload url.
        if (TextUtils.equals(action, "type_tips")) {
            WidgetClickReporter.reportMyHome(widgetUid, null, url);
        } else {
            WidgetClickReporter.reportMyHome(action, jumpTitle, url);
        }

        // onlinePay and lookTrusteeship open the same order page with isRefresh set, and stacked
        // case labels share one route.
        switch (action) {
            case "lookComment":
                TRoute.obtain("/myhome/comment/commentList")
                        .withString("yid", yid)
                        .navigation();
                break;
            case "viewContract":
                TRoute.obtain("/myhome/contract/list")
                        .withString("yid", yid)
                        .navigation();
                break;
            case "onlinePay":
                TRoute.obtain("/money/order/detail")
                        .withString("yid", yid)
                        .withBoolean("isRefresh", true)
                        .navigation();
                break;
            case "lookPay":
                TRoute.obtain("/newhome/commonListPageActivity")
                        .withString("project_id", yid)
                        .withInt("page_type", 1)
                        .navigation();
                break;
            case "lookTrusteeship":
                TRoute.obtain("/money/order/detail")
                        .withString("yid", yid)
                        .withBoolean("isRefresh", true)
                        .navigation();
                break;
            case "viewSigningVideo":
                TRoute.obtain("/newhome/contractVideo")
                        .withString("yid", yid)
                        .navigation();
                break;
            case "lookTaskReport":
                TRoute.obtain("/newhome/qualityrecord")
                        .withString("yid", yid)
                        .navigation();
                break;
            case "lookFund":
            case "confirmFund":
                TRoute.obtain("/newhome/commonListPageActivity")
                        .withString("project_id", yid)
                        .withInt("page_type", 5)
                        .navigation();
                break;
            case "lookTime":
            case "confirmTime":
            case "timeConfirm":
            case "timeMistake":
                TRoute.obtain("/newhome/confirmCompletionDateActivity")
                        .withString("projectId", yid)
                        .navigation();
                break;
            case "contactPhone":
                // Nothing happens when "phone" is absent or empty; otherwise the number is posted
                // in an ActionConfig on the event bus for its listener to handle.
                if (obj.has("phone")) {
                    String phone = obj.get("phone").getAsString();
                    if (!TextUtils.isEmpty(phone)) {
                        EventDispatcher.getDefault().post(new ActionConfig(18, phone));
                    }
                }
                break;
            case "applyTask":
                TRoute.obtain("/newhome/newHomeQualityCheckActivity")
                        .withString("yid", yid)
                        .withInt("mJd", obj.get("type").getAsInt())
                        .navigation();
                break;
            case "measureReportDetail":
                TRoute.obtain("/base/web/collect/detail")
                        .withString("url", url)
                        .navigation();
                break;
            case "selectCompany":
                //跳转匹配公司详情
                int selected_company_id = obj.get("companyId").getAsInt();
                String cityName = obj.get("cityName").getAsString();
                TRoute.obtain("/company/detail/act")
                        .withInt("companyId", selected_company_id)
                        .withString("distance", "")
                        .withString("cityName", cityName)
                        .navigation();
                break;
            // Posts an ActionConfig event first, then opens the payload url in the web page.
            case "lookChargeWholeGoods":
                //一站式采购
                EventDispatcher.getDefault().post(new ActionConfig(22));
                TRoute.obtain("/base/web/collect/detail")
                        .withString("url", url)
                        .navigation();
                break;
            case "type_tips":
                TRoute.obtain("/base/web/collect/detail")
                        .withString("url", url)
                        .navigation();
                break;
            case "lookOnlineCompensate":
            case "applyOnlineCompensate":
            case "onlineCompensate":
                TRoute.obtain("/newhome/applyOnline4PaymentActivity")
                        .withString("projectId", yid)
                        .navigation();
                break;
            case "disagreePay":
                TRoute.obtain("/project/disagree/remit")
                        .withString("yid", yid)
                        .withString("gcjd", "" + obj.get("type").getAsInt())
                        .navigation();
                break;
            default:
                // Any unknown action with a non-empty url just opens that url; the break inside
                // the if skips the finish-button path.
                if (!TextUtils.isEmpty(url)) {
                    TRoute.obtain("/base/web/collect/detail")
                            .withString("url", url)
                            .navigation();
                    break;
                }
                // Without a url the payload becomes a finish-node button; absent "type" and
                // "newcaiwu" default to 0 and absent "isDoorValidate" to false.
                int type = obj.has("type") ? obj.get("type").getAsInt() : 0;
                int taskId = obj.has("newcaiwu") ? obj.get("newcaiwu").getAsInt() : 0;
                isDesign = obj.has("isDoorValidate") ? obj.get("isDoorValidate").getAsBoolean() : false;

                try {
                    // Integer.valueOf throws for a null or non-numeric project id; the exception
                    // is swallowed, setYid is skipped and the handler keeps whatever yid it had.
                    NewHomeActionHandler.getInstance().setYid(Integer.valueOf(yid));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                // The title comes from the static NewHomeActionHandler.overrideTitle, not from
                // jumpTitle, and the button is bound to whatever fragment that handler currently
                // holds.
                NewHomeActionHandler.getInstance().bindFinishButton(
                        new TNewHomeFinishNodeButton(action, url, type, taskId, NewHomeActionHandler.overrideTitle, isDesign),
                        NewHomeActionHandler.getInstance().getFragment());
                break;
        }
    }
}
