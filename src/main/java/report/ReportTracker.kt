/*
 * Sends tracking events for a photo feed: follow changes, avatar clicks, photo views, list
 * exposures and viewing time. Each call builds one event, tags it with a widget uid and string
 * fields, then reports it. Callers reach these through ReportTracker directly via the named
 * companion.
 */
package report

import app.util.toast.TsdkLogger
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent

class ReportTracker {

    companion object TrackerEvents {

        // 埋点上报：关注和取消关注
        fun reportAuthorFollow(tempFlag: Int, photoId: String, authorId: String, authorType: String) {
            // A tempFlag of 0 reports follow, and any other value, including negatives, reports
            // cancelFollow.
            val followStatus = if (tempFlag == 0) "follow" else "cancelFollow"
            AppWidgetEvent.build(followStatus)
                .setWidgetUid("author_avator")
                .putString("photo_type", "ugc_photo")
                .putString("photo_id", photoId)
                .putString("author_id", authorId)
                .putString("author_type", authorType)
                .report()
        }

        // 埋点上报：点击作者头像
        fun reportAuthorClick(photoId: String, authorId: String, authorType: String) {
            AppWidgetClickEvent.build()
                .setWidgetUid("author_avator")
                .putString("photo_id", photoId)
                .putString("author_id", authorId)
                .putString("author_type", authorType)
                .report()
        }

        // 埋点上报：浏览时长
        fun reportItemView(
            index: String,
            photoId: String, photoTitle: String,
            authorId: String,
            authorType: String,
            showTime: Long, leaveTime: Long
        ) {
            // Both times are treated as milliseconds, and the event is dropped when either is
            // non-positive or leave is not after show.
            if (showTime <= 0 || leaveTime <= 0 || leaveTime <= showTime) {
                return
            }
            // Integer division truncates, so 1500 ms yields 1 second and 999 ms yields 0, which
            // the next check drops.
            val totalSeconds = ((leaveTime - showTime) / 1000)

            if (totalSeconds <= 0) return
            TsdkLogger.warnTagged(
                "TSelectedContentReportHelper",
                "上报浏览时长： leaveTime = $leaveTime, showTime = $showTime, totalSeconds = $totalSeconds"
            )
            // After a warning-level log of the raw values, the duration is sent as a whole-second
            // string in widget_show_time.
            AppWidgetEvent.build("itemView")
                .setWidgetUid("info_list")
                .setWidgetIndex(index)
                .putString("photo_id", photoId)
                .putString("photo_type", "ugc_photo")
                .putString("photo_title", photoTitle)
                .putString("author_id", authorId)
                .putString("author_type", authorType)
                .putString("widget_show_time", totalSeconds.toString())
                .report()
        }

        // 埋点上报：查看照片
        fun reportPhotoView(
            index: String,
            photoId: String, photoTitle: String,
            authorId: String,
            authorType: String
        ) {
            // Unlike reportPhotoShow, this sends a named photoView event under the widget uid
            // view_photo rather than an exposure event on info_list.
            AppWidgetEvent.build("photoView")
                .setWidgetUid("view_photo")
                .setWidgetIndex(index)
                .putString("photo_id", photoId)
                .putString("photo_type", "ugc_photo")
                .putString("photo_title", photoTitle)
                .putString("author_id", authorId)
                .putString("author_type", authorType)
                .report()
        }

        // 埋点上报：照片信息曝光
        fun reportPhotoShow(
            index: String,
            photoId: String, photoTitle: String,
            authorId: String,
            authorType: String
        ) {
            // Exposure shares the info_list uid with reportItemView, so the two are told apart
            // only by event type.
            AppWidgetShowEvent.build()
                .setWidgetUid("info_list")
                .setWidgetIndex(index)
                .putString("photo_id", photoId)
                .putString("photo_type", "ugc_photo")
                .putString("photo_title", photoTitle)
                .putString("author_id", authorId)
                .putString("author_type", authorType)
                .report()
        }

    }
}
