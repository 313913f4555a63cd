/*
 * Home-page analytics helpers. PageShowMarker stores in a fragment's arguments whether the page
 * was reached by scrolling or by clicking. HomeReport's nested classes build show and click widget
 * events for the top banner, the kingkong buttons, feed items and search recommendations, and
 * report them straight away. AdEventBuilder returns a banner event without reporting it, leaving
 * the event name and reporting to the caller. trackTabEvent has an empty body.
 */
package com.lorvelia.housekeeper.index.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页埋点追踪
 */
public class HomeTracker {

    /**
     * Empty body, so calling it records nothing.
     */
    public static void trackTabEvent(AppDynamicTab tab, String pageShowMethod, int position) {

    }

    public static class PageShowMarker {
        /**
         * true stores "scroll" and false stores "click" under the page_show_method argument.
         */
        public static void markPageShow(boolean showScroll, Fragment pageFragment) {
            if (showScroll) {
                setShowMethod(pageFragment, "scroll");
            } else {
                setShowMethod(pageFragment, "click");
            }
        }


        /**
         * Reuses the fragment's existing arguments bundle so other arguments survive, and only
         * creates a new one when none is set; a null fragment is ignored.
         */
        private static void setShowMethod(Fragment parent, String pageShowMethod) {
            if (parent != null) {
                Bundle bundle = parent.getArguments();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("page_show_method", pageShowMethod);
                try {
                    parent.setArguments(bundle);
                } catch (Exception e) {
                    // Fragment 状态已保存时 setArguments 会抛出异常，忽略
                }
            }
        }
    }

    public static class HomeReport {
        public static int reportCounter = 0;

        public static class ShowReport {
            /**
             * Top-banner exposure, with ad_type fixed to "ad" and the caller's index reported as
             * widget_index.
             */
            public static void showTopBanner(int position, String adId, String adSrc, String widgetHref, String widgetTitle) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("homepage_top_banner")
                        .putString("widget_href", widgetHref)
                        .putString("widget_title", widgetTitle)
                        .putString("ad_type", "ad")
                        .putString("ad_id", adId)
                        .putString("ad_src", adSrc)
                        .putInt("widget_index", position)
                        .report();
            }

            /**
             * groupNum is sent as a string under user_tag, for example 3 becomes "3"; widget_type
             * and widget_tag are added only when non-empty.
             */
            public static void showKingKongButton(int adId, String adSrc, String widgetHref, String widgetTitle, int position, String ad_type, int groupNum, String widget_type, String widget_tag) {
                AppEvent build = AppWidgetShowEvent.build()
                        .setWidgetUid("homepage_kimkong_btn")
                        .putString("ad_type", ad_type)
                        .putInt("ad_id", adId)
                        .putString("ad_src", adSrc)
                        .putString("widget_href", widgetHref)
                        .putString("widget_title", widgetTitle)
                        .putInt("widget_index", position)
                        .putString("user_tag", groupNum + "");
                if(!TextUtils.isEmpty(widget_type)){
                    build.putString("widget_type",widget_type);
                }
                if(!TextUtils.isEmpty(widget_tag)){
                    build.putString("widget_tag",widget_tag);
                }
                build.report();
            }

            /**
             * No widget uid is set here; the identifying fields come entirely from the item's
             * report bundle.
             */
            public static void showFlowItem(int position, THomeFlowBean flowItem) {
                AppWidgetShowEvent.build()
                        .putInt("widget_index", position)
                        .putAll(flowItem.getReportBundle())
                        .report();
            }

            /**
             * flowItem.getContent() is dereferenced, so the item must carry content.
             */
            public static void showGuessFlowItem(int position, THomeFlowBean flowItem) {
                AppEvent event = AppWidgetShowEvent.build();
                event.putInt("widget_index", position);
                boolean isGuessInsert = flowItem.isGuessInsert;
                // Only guess-inserted items get ad_type "active_recommend".
                event.putString(isGuessInsert ? "ad_type" : "", isGuessInsert ? "active_recommend" : "");
                event.putAll(flowItem.getReportBundle());
                String collectSource = flowItem.getContent().getCollectSource();
                // collect_source is added only when non-empty, whereas the click counterpart
                // always adds it.
                if (!TextUtils.isEmpty(collectSource)) {
                    event.putString("collect_source", collectSource);
                }
                event.report();
            }

            /**
             * Gathers each guide word's content, in list order, into one search_key_word array;
             * getGuideWordVos must not return null or the loop throws.
             */
            public static void showSearchRecommend(FlowRecommendCardBean bean) {
                ArrayList<String> list = new ArrayList<>();
                List<FlowRecommendCardBean.GuideWordVosBean> guideWordVos = bean.getGuideWordVos();
                for (FlowRecommendCardBean.GuideWordVosBean guideWordVo : guideWordVos) {
                    list.add(guideWordVo.getContent());
                }
                AppWidgetShowEvent.build()
                        .putString("widget_uid", "homepage_info_list")
                        .putStringArrayList("search_key_word", list)
                        .putString("ad_type", "search_recommend")
                        .report();
            }
        }

        public static class ClickReport {


            /**
             * Same fields as the top-banner show event, reported as a click.
             */
            public static void clickTopBanner(int position, String adId, String adSrc, String widgetHref, String widgetTitle) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("homepage_top_banner")
                        .putString("ad_type", "ad")
                        .putString("ad_id", adId)
                        .putString("ad_src", adSrc)
                        .putString("widget_href", widgetHref)
                        .putString("widget_title", widgetTitle)
                        .putInt("widget_index", position)
                        .report();
            }


            /**
             * 默认的widget_title为城市
             */
            public static void clickWidget(String clickWhat) {
                clickWidgetWithTitle(clickWhat, "城市");
            }

            /**
             * Mirrors showKingKongButton field for field, including the non-empty checks for
             * widget_type and widget_tag.
             */
            public static void clickKingKongButton(int adId, String adSrc, String widgetHref, String widgetTitle, int position, String ad_type, int groupNum, String widget_type, String widget_tag) {
                AppEvent build = AppWidgetClickEvent.build()
                        .setWidgetUid("homepage_kimkong_btn")
                        .putString("ad_type", ad_type)
                        .putInt("ad_id", adId)
                        .putString("ad_src", adSrc)
                        .putString("widget_href", widgetHref)
                        .putString("widget_title", widgetTitle)
                        .putInt("widget_index", position)
                        .putString("user_tag", groupNum + "");
                if (!TextUtils.isEmpty(widget_type)) {
                    build.putString("widget_type", widget_type);
                }
                if (!TextUtils.isEmpty(widget_tag)) {
                    build.putString("widget_tag", widget_tag);
                }
                build.report();
            }


            /**
             * Reports a click carrying only a widget uid and a title.
             */
            public static void clickWidgetWithTitle(String clickWhat, String widgetTitle) {
                AppWidgetClickEvent.build()
                        .setWidgetUid(clickWhat)
                        .putString("widget_title", widgetTitle)
                        .report();
            }

            /**
             * Like showFlowItem, relies on the report bundle for everything except the index.
             */
            public static void clickFlowItem(int position, THomeFlowBean flowItem) {
                AppWidgetClickEvent.build()
                        .putInt("widget_index", position)
                        .putAll(flowItem.getReportBundle())
                        .report();
            }

            /**
             * Unlike the show version, collect_source is put even when null or empty, and it is
             * put before putAll adds the report bundle.
             */
            public static void clickGuessFlowItem(int position, THomeFlowBean flowItem) {
                AppEvent event = AppWidgetClickEvent.build();
                event.putInt("widget_index", position);
                boolean isGuessInsert = flowItem.isGuessInsert;
                event.putString(isGuessInsert ? "ad_type" : "", isGuessInsert ? "active_recommend" : "")
                        .putString("collect_source", flowItem.getContent().getCollectSource())
                        .putAll(flowItem.getReportBundle())
                        .report();
            }


            public static void clickWidgetUid(String operatePlanB) {
                // Reports a click with only the widget uid set.
                AppWidgetClickEvent.build()
                        .setWidgetUid(operatePlanB)
                        .report();
            }
        }

        public static class AdEventBuilder {

            /**
             * 生成首页顶部banner广告埋点事件
             */
            public static AppEvent buildTopBannerEvent(Class pageUid, String clickEvent, int idx, String adId, String adSrcUrl, String linkUrl, String adName) {
                // Returns the unreported event, so the caller decides the event name and when to
                // report it; this lets one builder serve both show and click banner events.
                return AppWidgetEvent.build()
                        .setEventName(clickEvent)
                        .setPageUid(pageUid)
                        .setWidgetUid("homepage_top_banner")
                        .putString("ad_type", "ad")
                        .putString("ad_id", adId)
                        .putString("ad_src", adSrcUrl)
                        .putString("widget_href", linkUrl)
                        .putString("widget_title", adName)
                        .putInt("widget_index", idx);
            }
        }
    }


}
