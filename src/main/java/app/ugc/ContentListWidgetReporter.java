/*
 * Reports show, click and custom widget events for items of a content list, choosing field names
 * by content type: 1 writes photo_ keys, 2 article_ keys and 3 video_ keys. Show and click events
 * share the widget id content_list_item and send a type label, a title and an id, and click events
 * also carry the item's position. Any other content type sends nothing.
 */
package app.ugc;

import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

public class ContentListWidgetReporter {

    /**
     * 上报展示埋点
     *
     * @param contentType 展示类型 1：图片 2：文章  3：视频
     */
    public static void reportWidgetShow(Class classUid, int contentType, String name, int id) {
        // The page is identified by the passed Class, and the title and id go under the type's own
        // keys; contentType 2 with id 7 sends article_type article, article_title and article_id
        // 7.
        switch (contentType) {
            case 1: {
                AppWidgetShowEvent.build()
                        .setPageUid(classUid)
                        .setWidgetUid("content_list_item")
                        .putString("photo_type", "photo")
                        .putString("photo_title", name)
                        .putInt("photo_id", id)
                        .report();
                break;
            }
            case 2: {
                AppWidgetShowEvent.build()
                        .setPageUid(classUid)
                        .setWidgetUid("content_list_item")
                        .putString("article_type", "article")
                        .putString("article_title", name)
                        .putInt("article_id", id)
                        .report();
                break;
            }
            // Video items share the content_list_item widget id, so only the key prefix tells them
            // apart from photos and articles in the report.
            case 3: {
                AppWidgetShowEvent.build()
                        .setPageUid(classUid)
                        .setWidgetUid("content_list_item")
                        .putString("video_type", "video")
                        .putString("video_title", name)
                        .putInt("video_id", id)
                        .report();
                break;
            }
        }
    }

    /**
     * 上报点击事件埋点
     *
     * @param contentType 展示类型 1：图片 2：文章  3：视频
     */
    public static void reportWidgetClick(Class classUid, int contentType, int widgetIndex, String name, int id) {
        // widgetIndex becomes a string by concatenation with an empty string, so index 0 is sent
        // as 0 in text form.
        switch (contentType) {
            case 1: {
                AppWidgetClickEvent.build()
                        .setPageUid(classUid)
                        .setWidgetUid("content_list_item")
                        .setWidgetIndex(widgetIndex + "")
                        .putString("photo_type", "photo")
                        .putString("photo_title", name)
                        .putInt("photo_id", id)
                        .report();
                break;
            }
            case 2: {
                AppWidgetClickEvent.build()
                        .setPageUid(classUid)
                        .setWidgetUid("content_list_item")
                        .setWidgetIndex(widgetIndex + "")
                        .putString("article_type", "article")
                        .putString("article_title", name)
                        .putInt("article_id", id)
                        .report();
                break;
            }
            case 3: {
                AppWidgetClickEvent.build()
                        .setPageUid(classUid)
                        .setWidgetUid("content_list_item")
                        .setWidgetIndex(widgetIndex + "")
                        .putString("video_type", "video")
                        .putString("video_title", name)
                        .putInt("video_id", id)
                        .report();
                break;
            }
        }
    }

    /**
     * 用于上报一些特殊的逻辑事件
     *
     * @param widgetUid   控件uid
     * @param classUid    页面类
     * @param contentType 1：图片 2：文章  3：视频
     * @param name        要上报的标题
     */
    public static void reportWidgetEvent(String widgetUid, Class classUid, int contentType, String name) {
        // Unlike the other two methods, the widget id comes from the caller and only the title is
        // attached, under photo_title, article_title or video_title.
        switch (contentType) {
            case 1: {
                AppWidgetEvent.build(widgetUid)
                        .setPageUid(classUid)
                        .putString("photo_title", name)
                        .report();
                break;
            }
            case 2: {
                AppWidgetEvent.build(widgetUid)
                        .setPageUid(classUid)
                        .putString("article_title", name)
                        .report();
                break;
            }
            case 3: {
                AppWidgetEvent.build(widgetUid)
                        .setPageUid(classUid)
                        .putString("video_title", name)
                        .report();
                break;
            }
        }
    }

}
