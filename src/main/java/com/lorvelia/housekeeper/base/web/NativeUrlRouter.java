/*
 * Maps an appNativeType code and child id sent by an H5 page to a native screen or an event-bus
 * post, with ARouter or TRoute doing the navigation. It keeps no state between calls.
 * HousekeeperWebClient calls route when a link carries both query parameters. For types 1 and 8 a
 * child id of "0" opens a tab page instead of a detail, and for type 2 it posts a FollowEvent.
 */
package com.lorvelia.housekeeper.base.web;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.util.CityUtils2;

import app.model.FollowEvent;
import app.model.SwitchBean;

import app.lib.event.bus.EventDispatcher;

/**
 * Native 链接 H5 路由
 */
public final class NativeUrlRouter {
    /**
     * @param appNativeType H5 端传过来的 appNativeType参数
     * @param appNativeChildId  H5 端传过来的 appNativeChildId参数
     */
    public static void route(Context context, int appNativeType, String appNativeChildId) {
        // appNativeType codes come from the H5 page. Unknown codes do nothing. Several branches
        // call Integer.parseInt on appNativeChildId; type 2 throws on non-numeric ids, others ignore them.
        switch (appNativeType) {
            case 2:
                // Example: "57" opens company 57 with the currently selected company city; a null
                // id does nothing.
                if (TextUtils.equals("0", appNativeChildId)) {
                    EventDispatcher.getDefault().post(new FollowEvent(1));
                } else if (appNativeChildId!=null){
                    // 公司详情
                    ARouter.getInstance().build("/company/detail/act").withInt("companyId", Integer.parseInt(appNativeChildId))
                            .withString("cityName", CityUtils2.getCompanySelectedCity())
                            .navigation(context);
                }
                break;

            case 13:
                // Types 13, 14 and 15 open the same learn page on tabs 0, 1 and 2; type 1 with id
                // "0" also lands on tab 2.
                TRoute.obtain("/app/learn/decorate").withInt("viewPagerPage", 0).navigation();
                break;
            case 14:
                TRoute.obtain("/app/learn/decorate").withInt("viewPagerPage", 1).navigation();
                break;

            case 6:
                // Types 6 and 7 open the same detail screen with the id as text, differing only in
                // tag, 1 for type 6 and 2 for type 7.
                ARouter.getInstance().build("/decorate/detail/act").withString("id", appNativeChildId)
                        .withString("title", "")
                        .withInt("tag", 1)
                        .navigation(context);
                break;
            case 7:
                ARouter.getInstance().build("/decorate/detail/act").withString("id", appNativeChildId)
                        .withString("title", "")
                        .withInt("tag", 2)
                        .navigation(context);
                break;

            case 1:
                // Any other id goes to the detail screen as a string, so no numeric check is made.
                if (TextUtils.equals("0", appNativeChildId)) {
                    TRoute.obtain("/app/learn/decorate").withInt("viewPagerPage", 2).navigation();
                } else {
                    //楼盘
                    ARouter.getInstance()
                            .build("/locale/detail/act")
                            .withBoolean("shouldrecordposition", true)
                            .withBoolean("isLast", true)
                            .withString("localeid", appNativeChildId)
                            .withBoolean("isdesc", false)
                            .navigation(context);
                }
                break;
            case 8:
                // With id "0" type 8 opens the case page on tab 0, as types 9 and 18 do on tabs 1
                // and 2; any other id is parsed, and a non-numeric one is ignored without
                // navigating.
                if (TextUtils.equals("0", appNativeChildId)) {
                    TRoute.obtain("/app/choose/case").withInt("viewPagerPage", 0).navigation();
                } else {
                    // 美图详情
                    try {
                        TRouteTable.PrettyPic.startImmersionPic(context, Integer.parseInt(appNativeChildId));
                    } catch (NumberFormatException ignored) {
                    }
                }
                break;
            case 9:
                TRoute.obtain("/app/choose/case").withInt("viewPagerPage", 1).navigation();
                break;

            case 18:
                TRoute.obtain("/app/choose/case").withInt("viewPagerPage", 2).navigation();
                break;

            // Like types 9, 10, 13 to 15, 18, 19 and 22 to 24, this one ignores appNativeChildId.
            case 12:
                //问答
                TRoute.go("/ask/main/act");
                break;

            case 11:
                //视频
                TRoute.obtain("/video/act").withString("type", "TV")
                        .withString("videoId", appNativeChildId).navigation();
                break;

            case 22:
                //写装修日记
                TRoute.go("/locale/diary/write");
                break;
            // Types 3, 4 and 5 share one case-detail route, each sent with type 1; a non-numeric
            // id is dropped without navigating.
            case 3:
            case 4:
            case 5:
                try {
                    ARouter.getInstance().build("/welnovik/case/detail/act")
                            .withInt("caseId", Integer.parseInt(appNativeChildId))
                            .withInt("type", 1)
                            .navigation(context);
                } catch (NumberFormatException ignored) {
                }
                break;
            case 10:
                TRoute.obtain("/strategy/activity").navigation();
                break;

            case 15:
                TRoute.obtain("/app/learn/decorate").
                        withInt("viewPagerPage", 2)
                        .navigation();
                break;
            case 19:
                // No navigation happens here; a SwitchBean is posted for whichever subscriber
                // handles it.
                EventDispatcher.getDefault().post(new SwitchBean());
                break;
            case 23:
                //提问
                TRoute.obtain("/ask/issue/act").navigation();
                break;
            case 24:
                TRoute.obtain("/ugc/pic/edit/transparent").navigation();
                break;
            // Codes absent from the switch, e.g. 16, 17, 20, 21 or anything above 24, end here.
            default:
                break;
        }
    }
}
