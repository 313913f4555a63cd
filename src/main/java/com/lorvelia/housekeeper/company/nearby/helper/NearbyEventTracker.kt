/*
 * Holds static helpers for the nearby screens: one fills a float layout with label chips, one
 * opens the company detail route, one builds a NearbyLocationBean and hands it to the map chooser,
 * and the rest report click analytics. Each reporter builds an AppWidgetClickEvent (no event name)
 * or an AppWidgetEvent (caller's event name), sets a widget uid and fields, and calls report()
 * last. The map marker reporters all go through reportMapItemClick, and the case reporters turn
 * their int type into a string through caseTypeName. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.lorvelia.housekeeper.company.nearby.helper

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.mirovo.tmui.widget.TMUIFloatLayout
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.map.dialog.BottomLocationDialog
import com.lorvelia.housekeeper.base.map.entity.NearbyLocationBean
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean
import com.lorvelia.tianeye.event.AppEvent
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import app.location.MapNavigator

/**
 * The class has no instance members; everything lives in the companion, so callers use it only as
 * a namespace.
 */
class NearbyEventTracker {

    companion object {

        /**
         * Builds one chip from the label_tags layout and shows the label's tabTitle in its
         * tv_content text view.
         */
        private fun createLabelView(
            vo: TNearbyDataBean.LabelVo,
            context: Context
        ): View {
            // With a null parent, the layout_* attributes on the XML root are not applied, so the
            // float layout gives the chip its own default layout params when it is added.
            val view = LayoutInflater.from(context).inflate(R.layout.label_tags, null)
            val res = view.findViewById<TextView>(R.id.tv_content)
            res.text = vo.tabTitle
            return view
        }

        /**
         * Replaces the layout's children with one chip per label that has a title, keeping the
         * list order.
         */
        fun showLabels(list: List<TNearbyDataBean.LabelVo>?, layout: TMUIFloatLayout) {
            // Clearing first makes repeated calls replace the chips instead of appending to them,
            // and a null or empty list leaves the layout empty.
            layout.removeAllViews()
            if (list != null && list.isNotEmpty()) {
                for (i in list.indices) {
                    val vo: TNearbyDataBean.LabelVo = list[i]
                    // Labels with a null or empty title get no chip, so titles ["A", "", "B"]
                    // produce two chips.
                    if (!TextUtils.isEmpty(vo.tabTitle)) {
                        layout.addView(createLabelView(vo, layout.context))
                    }
                }
            }
        }

        /**
         * Opens the company detail page by route path, with the id passed as the Int extra
         * "companyId".
         */
        fun openCompanyDetail(companyId: Int, from: Int? = 0) {
            TRoute.obtain("/company/detail/act")
                .withInt("companyId", companyId)
                .navigation()
        }


        /**
         * The destination arrives as doubles and the origin as strings, and both end up as strings
         * on the bean handed to the map chooser.
         */
        fun navigateToMap(
            context: Context,
            latitude: Double,
            longitude: Double,
            fromPlace: String,
            toPlace: String,
            fromLatitude: String,
            fromLongitude: String,
            onLocationSelectedListener: BottomLocationDialog.OnLocationSelectedListener? = null,
            onMapSelectedListener: MapNavigator.OnMapSelectedListener? = null
        ) {
            // 将参数转换为 NearbyLocationBean 对象
            val locationBean = NearbyLocationBean()
            // toString keeps Kotlin's double format, so 31.2 becomes "31.2".
            locationBean.setLatitude(latitude.toString())
            locationBean.setLongitude(longitude.toString())
            locationBean.setDestName(toPlace)
            locationBean.setFromAddress(fromPlace)
            locationBean.setLatitudeFrom(fromLatitude)
            // A new MapNavigator is created on every call, and both listeners may be null.
            locationBean.setLongitudeFrom(fromLongitude)
            // 调用 showMapChooser 处理导航
            MapNavigator().showMapChooser(
                context,
                locationBean,
                onLocationSelectedListener,
                onMapSelectedListener
            )
        }

        /**
         * This is a click event with a fixed uid, so no event name is passed, unlike the
         * AppWidgetEvent reporters below.
         */
        fun reportMapCompanyButtonClick(
            widgetTitle: String,
            widgetSubtitle: String,
            widgetValue: String,
            companyId: String
        ) {
            AppWidgetClickEvent.build()
                .setWidgetUid("map_cmp_button_btn")
                .putString("widget_title", widgetTitle)
                .putString("widget_subtitle", widgetSubtitle)
                .putString("widget_type", "装企")
                .putString("widget_value", widgetValue)
                .putString("cmp_type", "cmp")
                .putString("cmp_id", companyId)
                .report()
        }

        /**
         * Reports a company's navigate button under the caller's event name, with the company id
         * and name as strings.
         */
        fun reportCompanyGotoClick(
            eventName: String,
            companyId: String,
            companyName: String
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("goto_btn")
                .putString("widget_type", "装企")
                .putString("cmp_type", "cmp")
                .putString("cmp_id", companyId)
                .putString("cmp_title", companyName)
                .report()
        }

        /**
         * One flag sets both widget_type and content_type, so the pair always matches: true gives
         * a measure report, false gives a site.
         */
        fun reportGotoClick(
            eventName: String,
            contentId: String,
            isMeasureReport: Boolean
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("goto_btn")
                .putString("widget_type", if (isMeasureReport) "量房报告" else "工地")
                .putString("content_type", if (isMeasureReport) "measure_report" else "site")
                .putString("content_id", contentId)
                .report()
        }

        /**
         * widget_class carries the caller's layout mode, and case_type comes from caseTypeName, so
         * an unknown type is sent as "".
         */
        fun reportCaseImClick(
            caseId: String,
            type: Int,
            layoutMode: String,
            contentTitle: String?,
            contentPosition: String?
        ) {
            AppWidgetClickEvent.build()
                .setWidgetUid("im_btn")
                .putString("widget_type", "案例")
                .putString("widget_class", layoutMode)
                .putString("content_title", contentTitle)
                .putString("content_position", contentPosition)
                .putString("case_type", caseTypeName(type))
                .putString("case_id", caseId)
                .report()
        }

        /**
         * Same fields as reportCompanyGotoClick, but under the "im_btn" uid.
         */
        fun reportCompanyImClick(
            eventName: String,
            companyId: String,
            companyName: String
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("im_btn")
                .putString("widget_type", "装企")
                .putString("cmp_type", "cmp")
                .putString("cmp_id", companyId)
                .putString("cmp_title", companyName)
                .report()
        }

        /**
         * Same as reportGotoClick, but under the "im_btn" uid.
         */
        fun reportImClick(
            eventName: String,
            contentId: String,
            isMeasureReport: Boolean
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("im_btn")
                .putString("widget_type", if (isMeasureReport) "量房报告" else "工地")
                .putString("content_type", if (isMeasureReport) "measure_report" else "site")
                .putString("content_id", contentId)
                .report()
        }

        /**
         * The title is set through setWidgetTitle, not put as a "widget_title" string.
         */
        @JvmStatic
        fun reportPositionClick(title: String) {
            AppWidgetClickEvent.build()
                .setWidgetUid("position_btn")
                .setWidgetTitle(title)
                .report()
        }

        @JvmStatic
        fun reportTabClick(
            eventName: String,
            title: String
        ) {
            // Only the three tab titles map to a uid; any other title is still reported, with an
            // empty uid.
            val widgetUid = when (title) {
                "列表" -> "list_btn"
                "地图" -> "map_btn"
                "定位" -> "located_btn"
                else -> ""
            }
            AppWidgetEvent.build(eventName)
                .setWidgetUid(widgetUid)
                .putString("widget_title", title)
                .report()
        }

        /**
         * Leaves out the optional fields, so contentTitle and contentPosition are "" and
         * isMeasureReport is false.
         */
        @JvmStatic
        fun reportMapMarker(
            type: Int,
            index: Int,
            title: String?,
            subtitle: String?,
            widgetValue: String,
            contentId: Int
        ) {
            // Passing six arguments leaves the last three at their defaults in reportMapItemClick.
            reportMapItemClick(type, index, title, subtitle, widgetValue, contentId)
        }

        /**
         * 地图点击上报，附带内容标题与位置
         */
        @JvmStatic
        fun reportMapMarkerExtended(
            type: Int,
            index: Int,
            title: String?,
            subtitle: String?,
            widgetValue: String,
            contentId: Int,
            contentTitle: String?,
            contentPosition: String?
        ) {
            // isMeasureReport is not passed and stays false, so a type 1 marker reported through
            // here is always sent as a site.
            reportMapItemClick(type, index, title, subtitle, widgetValue, contentId, contentTitle, contentPosition)
        }

        /**
         * 按类型上报地图点击：0 装企，1 工地/量房报告，2 案例
         */
        @JvmStatic
        fun reportMapItemClick(
            type: Int,
            index: Int,
            title: String?,
            subtitle: String?,
            widgetValue: String,
            contentId: Int,
            contentTitle: String? = "",
            contentPosition: String? = "",
            isMeasureReport: Boolean = false
        ) {
            // Any type other than 0, 1 or 2 matches no branch, and nothing is reported.
            when (type) {
                // Type 0 is the only branch that sends title and subtitle, and contentId is put as
                // an Int.
                0 -> {
                    AppWidgetClickEvent.build()
                        .setWidgetUid("map_cmp_btn")
                        .setWidgetIndex(index.toString())
                        .putString("widget_title", title)
                        .putString("widget_subtitle", subtitle)
                        .putString("widget_type", "装企")
                        .putString("widget_tag", "cmp_wangdian")
                        .putString("widget_value", widgetValue)
                        .putString("cmp_type", "cmp")
                        .putInt("cmp_id", contentId)
                        .report()
                }
                // Type 1 ignores title, subtitle, contentTitle and contentPosition, and only this
                // branch reads isMeasureReport.
                1 -> {
                    AppWidgetClickEvent.build()
                        .setWidgetUid("map_site_btn")
                        .setWidgetIndex(index.toString())
                        .putString("widget_type", if (isMeasureReport) "量房报告" else "工地")
                        .putString("widget_value", widgetValue)
                        .putString("content_type", if (isMeasureReport) "measure_report" else "site")
                        .putInt("content_id", contentId)
                        .report()
                }
                // Type 2 sends contentTitle and contentPosition, which are "" when the caller used
                // the defaults.
                2 -> {
                    AppWidgetClickEvent.build()
                        .setWidgetUid("map_case_btn")
                        .setWidgetIndex(index.toString())
                        .putString("widget_type", "案例")
                        .putString("widget_value", widgetValue)
                        .putString("content_type", "xiaoqu")
                        .putString("content_title", contentTitle)
                        .putString("content_position", contentPosition)
                        .putInt("content_id", contentId)
                        .report()
                }
            }
        }

        /**
         * Unlike the other company reporters, this one also sends a layout mode and a widget title
         * chosen by the caller.
         */
        fun reportCompanyCheckClick(
            eventName: String,
            layoutMode: String,
            contentId: String,
            contentTitle: String,
            widgetTitle: String
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("check_cmp_btn")
                .putString("widget_class", layoutMode)
                .putString("widget_type", "装企")
                .putString("widget_title", widgetTitle)
                .putString("cmp_type", "cmp")
                .putString("cmp_id", contentId)
                .putString("cmp_title", contentTitle)
                .report()
        }

        /**
         * Uses the same "check_cmp_btn" uid as the company check button, so the two are told apart
         * by widget_type and content_type. The flag also picks a fixed widget_title, and contentId
         * may be null.
         */
        fun reportCheckSiteClick(
            eventName: String,
            contentId: String?,
            isMeasureReport: Boolean
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("check_cmp_btn")
                .putString("widget_type", if (isMeasureReport) "量房报告" else "工地")
                .putString("widget_title", if (isMeasureReport) "查看建议书" else "预约看工地")
                .putString("content_type", if (isMeasureReport) "measure_report" else "site")
                .putString("content_id", contentId)
                .report()
        }

        /**
         * A click event with a fixed uid and no layout mode, carrying the case id and the mapped
         * case type.
         */
        fun reportCasePhoneClick(
            caseId: String,
            type: Int,
            contentTitle: String?,
            contentPosition: String?
        ) {
            AppWidgetClickEvent.build()
                .setWidgetUid("phone_btn")
                .putString("widget_type", "案例")
                .putString("content_title", contentTitle)
                .putString("content_position", contentPosition)
                .putString("case_type", caseTypeName(type))
                .putString("case_id", caseId)
                .report()
        }

        /**
         * Same fields as reportCasePhoneClick under the "goto_btn" uid, plus a fixed cmp_type.
         */
        fun reportCaseGotoClick(
            caseId: String,
            type: Int,
            contentTitle: String?,
            contentPosition: String?
        ) {
            AppWidgetClickEvent.build()
                .setWidgetUid("goto_btn")
                .putString("widget_type", "案例")
                .putString("cmp_type", "cmp")
                .putString("content_title", contentTitle)
                .putString("content_position", contentPosition)
                .putString("case_type", caseTypeName(type))
                .putString("case_id", caseId)
                .report()
        }

        /**
         * Company phone click, with the same fields as the company IM and navigate reporters.
         */
        fun reportCompanyPhoneClick(
            eventName: String,
            companyId: String,
            companyName: String
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("phone_btn")
                .putString("widget_type", "装企")
                .putString("cmp_type", "cmp")
                .putString("cmp_id", companyId)
                .putString("cmp_title", companyName)
                .report()
        }

        /**
         * Site or measure report phone click; the flag picks the paired type strings as in
         * reportGotoClick.
         */
        fun reportPhoneClick(
            eventName: String,
            contentId: String,
            isMeasureReport: Boolean
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("phone_btn")
                .putString("widget_type", if (isMeasureReport) "量房报告" else "工地")
                .putString("content_type", if (isMeasureReport) "measure_report" else "site")
                .putString("content_id", contentId)
                .report()
        }

        /**
         * Passes no widgetTitle, so the case list event never carries widget_title.
         */
        fun reportCaseListClick(
            eventName: String,
            layoutMode: String,
            caseId: String,
            type: Int,
            contentTitle: String?,
            contentPosition: String?,
            index: Int
        ) {
            reportCaseEvent("case_list_btn", eventName, layoutMode, caseId, type, contentTitle, contentPosition, index)
        }

        /**
         * Shared builder for case events: the caller picks the uid and event name, and the
         * optional title is added only when it is given.
         */
        fun reportCaseEvent(
            widgetUid: String,
            eventName: String,
            layoutMode: String,
            caseId: String,
            type: Int,
            contentTitle: String? = "",
            contentPosition: String? = "",
            index: Int,
            widgetTitle: String? = null
        ) {
            // The chain is kept in a variable so widget_title can be added conditionally before
            // the event is sent.
            val event: AppEvent = AppWidgetEvent.build(eventName)
                .setWidgetUid(widgetUid)
                .putString("widget_class", layoutMode)
                .putString("widget_index", index.toString())
                .putString("case_id", caseId)
                .putString("case_type", caseTypeName(type))
                .putString("content_title", contentTitle)
                .putString("content_position", contentPosition)
                .putString("widget_type", "案例")
            // Only null is skipped, so an empty string is still sent as widget_title.
            if (widgetTitle != null) {
                event.putString("widget_title", widgetTitle)
            }
            // report() must run after every field is set; fields put after it are not part of this
            // call's report.
            event.report()
        }

        /**
         * The list index is sent as a string in widget_index, so index 3 becomes "3".
         */
        fun reportCompanyListClick(
            eventName: String,
            layoutMode: String,
            companyId: String,
            index: Int
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("cmp_list_btn")
                .putString("widget_class", layoutMode)
                .putString("widget_index", index.toString())
                .putString("widget_tag", "cmp_wangdian")
                .putString("cmp_id", companyId)
                .putString("cmp_type", "cmp")
                .putString("widget_type", "装企")
                .report()
        }

        /**
         * The site id is sent as content_id, with its type chosen by the measure report flag as in
         * the other site reporters.
         */
        fun reportSiteListClick(
            eventName: String,
            layoutMode: String,
            siteId: String,
            index: Int,
            isMeasureReport: Boolean
        ) {
            AppWidgetEvent.build(eventName)
                .setWidgetUid("site_list_btn")
                .putString("widget_class", layoutMode)
                .putString("widget_index", index.toString())
                .putString("content_id", siteId)
                .putString("content_type", if (isMeasureReport) "measure_report" else "site")
                .putString("widget_type", if (isMeasureReport) "量房报告" else "工地")
                .report()
        }

        /**
         * Turns the numeric case type into the name sent as case_type; types 1, 2 and 3 have
         * names.
         */
        private fun caseTypeName(type: Int): String =
            when (type) {
                1 -> "case"
                2 -> "dec_case"
                3 -> "3d_case"
                else -> ""
            }

        /**
         * Reports a click on the search reminder, with its title set through setWidgetTitle and a
         * fixed widget_type.
         */
        @JvmStatic
        fun reportSearchRemindClick(widgetTitle: String) {
            AppWidgetClickEvent.build()
                .setWidgetUid("search_remind_btn")
                .setWidgetTitle(widgetTitle)
                .putString("widget_type", "附近")
                .report()
        }
    }
}
