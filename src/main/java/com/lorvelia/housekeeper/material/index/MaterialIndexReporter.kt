/*
 * Sends analytics for the material index screen in two ways. The home-page pair posts a brand
 * exposure report to the server through the context's request group, then opens the user home page
 * however the request ends. Every other method builds an AppWidgetEvent under a fixed widget uid,
 * adds the caller's title, index or content fields, and reports it at once. These methods share no
 * state and need no call order.
 */
package com.lorvelia.housekeeper.material.index

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.tianeye.event.AppWidgetEvent
import app.util.toast.TsdkLogger
import netcallback.ResponseCallback

class MaterialIndexReporter {
    companion object Tracker {
        @JvmStatic
        fun reportHomePage(context: Context, brandId: Int, targetUid: String) {
            // Passes versionIdentification 0, so callers without a version value send 0 in the
            // report body.
            reportHomePageExposure(context, brandId, targetUid, 0)
        }

        @JvmStatic
        fun reportHomePageExposure(
            context: Context, brandId: Int, targetUid: String,
            versionIdentification: Int
        ) {
            TsdkLogger.w("TMaterialReportHelper", "start  reportHomePage ...")
            // Only brandId and versionIdentification go into the request body. targetUid is never
            // sent and is used only for the navigation in the callbacks.
            val params = HashMap<String, Any>()
            params["brandId"] = brandId
            params["versionIdentification"] = versionIdentification

            val url = "tls/material/brand/exposures/report"
            // The response type is Void, so success carries no data. The callback only tells the
            // code that the request has finished.
            NetManager.getContextGroupManager(context)
                    .addRequest(TCommonJavaC1PostRequest<Void>(params, url, object : TypeToken<Void>() {
                    }.type), object : ResponseCallback<Void>() {
                        override fun onSuccess(data: Void?) {
                            TsdkLogger.w("TMaterialReportHelper", "onSuccess reportHomePage")
                            // Navigation waits for the report, so the home page opens only once a
                            // reply or an error arrives.
                            TRoute.obtain("/ucenter/homePage")
                                    .withString("target_uid", targetUid)
                                    .navigation()
                        }

                        override fun onError(e: ApiError) {
                            TsdkLogger.e("TMaterialReportHelper", "onError reportHomePage :" + e.message)
                            // An error opens the same page as success, so a failed report never
                            // keeps the user from reaching it.
                            TRoute.obtain("/ucenter/homePage")
                                    .withString("target_uid", targetUid)
                                    .navigation()
                        }
                    }).execute()
        }

        /**
         * 品牌列表提报
         */
        @JvmStatic
        fun reportBrandListItem(
            eventName: String,
            index: String,
            contentId: String,
            contentName: String,
            tabName: String
        ) {
            //品牌推荐列表事件上报
            AppWidgetEvent.build(eventName)
                    .setWidgetUid("brand_list")
                    .setWidgetClass(tabName)
                    .setWidgetIndex(index)
                    .putString("content_id", contentId)
                    .putString("content_name", contentName)
                    .report()
        }

        /**
         * A top tab click carries only the tab name as its title, with no index.
         */
        fun reportTopTabClick(
            eventName: String,
            tabName: String
        ) {
            //顶部Tab
            AppWidgetEvent.build(eventName)
                    .setWidgetUid("top_tab_btn")
                    .setWidgetTitle(tabName)
                    .report()
        }

        /**
         * Sends the same fields as reportGrassBanner and differs only in the widget uid "banner".
         * ad_type is always the fixed value "ad".
         */
        fun reportBannerItem(eventName: String, titleName: String, index: String, adId: String) {
            //轮播
            AppWidgetEvent.build(eventName)
                    .setWidgetUid("banner")
                    .setWidgetTitle(titleName)
                    .setWidgetIndex(index)
                    .putString("ad_id", adId)
                    .putString("ad_type", "ad")
                    .report()
        }

        /**
         * Uses the same "brand_list" uid as reportBrandListItem, but puts its text in the widget
         * title instead of the widget class. As a result, both event shapes are reported under one
         * uid.
         */
        fun reportBrandTitleItem(eventName: String, titleName: String, index: String, contentId: String, contentName: String) {
            AppWidgetEvent.build(eventName)
                    .setWidgetUid("brand_list")
                    .setWidgetTitle(titleName)
                    .setWidgetIndex(index)
                    .putString("content_id", contentId)
                    .putString("content_name", contentName)
                    .report()
        }

        /**
         * Sends only the event name and the uid, with no title, index or content fields.
         */
        fun reportWorthyGoods(eventName: String) {
            //值得买
            AppWidgetEvent.build(eventName)
                    .setWidgetUid("worthy_goods")
                    .report()
        }

        fun reportGrassBanner(eventName: String, titleName: String, index: String, adId: String) {
            //种草
            AppWidgetEvent.build(eventName)
                    .setWidgetUid("grass")
                    .setWidgetTitle(titleName)
                    .setWidgetIndex(index)
                    .putString("ad_id", adId)
                    .putString("ad_type", "ad")
                    .report()
        }

        /**
         * The top category adapter calls this once per category, with the adapter position as the
         * index.
         */
        fun reportSelectList(eventName: String, titleName: String, index: String) {
            AppWidgetEvent.build(eventName)
                    .setWidgetUid("select_list")
                    .setWidgetTitle(titleName)
                    .setWidgetIndex(index)
                    .report()
        }

    }
}
