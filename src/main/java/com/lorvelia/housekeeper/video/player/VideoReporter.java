/*
 * Builds and sends the analytics events for the widgets and playback of the video detail page.
 * Each public method turns one user action or exposure into an event, with a widget uid and fields
 * read from a TVideoItemInfo. Every event is tagged with pageUid except the share event. The
 * contact button picks its widget from the item's IM type. Play reports are gated per item by
 * attachWindow and pass switchType from one report to the next.
 */
package com.lorvelia.housekeeper.video.player;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.event.TMCNDetailEvent;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.util.toast.TsdkLogger;

public class VideoReporter {
    /**
     * Public so callers can point events at another page. reportShare ignores it and passes the
     * activity class directly.
     */
    public String pageUid = TVideoSlideDetailActivity.class.getCanonicalName();
    /**
     * Per-item gate that attachWindow sets to true and reportVideoPlay sets back to false, so each
     * attach allows one play report.
     */
    protected SparseBooleanArray attachedWindows = new SparseBooleanArray();
    /**
     * Null until the first play report, so the first VIDEO_PLAY event sends a null switch_type.
     */
    protected String switchType;

    /**
     * Shared by the click and show methods, which differ only in the event name. commodity_id is
     * sent as null when the item has no goods.
     */
    private void reportProductCell(TVideoItemInfo info, String event) {
        AppWidgetEvent.build(event)
                .setPageUid(pageUid)
                .setWidgetUid("product_cell")
                .putString("video_type", info.getReportCode())
                .putString("commodity_id", info.goodsVO == null ? null : info.goodsVO.id)
                .putInt("video_id", info.getVideoId())
                .putAll(info.getReportBundle())
                .report();
    }

    /**
     * The three live fields are null when the item has no liveVO, but the event is still sent.
     */
    private void reportLiveEntry(TVideoItemInfo info, String event) {
        AppWidgetEvent.build(event)
                .setPageUid(pageUid)
                .setWidgetUid("portrait_btn")
                .putString("video_type", info.getReportCode())
                .putString("live_type", info.liveVO == null ? null : info.liveVO.liveIn)
                .putString("live_id", info.liveVO == null ? null : info.liveVO.webcastId)
                .putString("live_class", info.liveVO == null ? null : info.liveVO.liveClass)
                .putInt("video_id", info.getVideoId())
                .putAll(info.getReportBundle())
                .report();
    }

    private void reportAppointment(TVideoItemInfo info, String event) {
        AppWidgetEvent.build(event)
                .setPageUid(pageUid)
                .setWidgetUid("appointment_btn")
                .putString("widget_ptag", "Android_casevideo_reservation")
                .putString("video_type", info.getReportCode())
                .putInt("video_id", info.getVideoId())
                .putString("cmp_type", "cmp")
                .putString("cmp_id", info.getAuthor().getUid())
                .putAll(info.getReportBundle())
                .report();
    }

    private void reportFreeBid(TVideoItemInfo info, String event) {
        AppWidgetEvent.build(event)
                .setPageUid(pageUid)
                .setWidgetUid("free_bid_btn")
                .putString("cmp_type", "cmp")
                .putString("cmp_id", info.getAuthor().getUid())
                .putString("widget_ptag", "Android_casedetails_reservation")
                .putAll(info.getReportBundle())
                .report();
    }

    private void reportAd(TVideoItemInfo info, String event) {
        AppWidgetEvent.build(event).setPageUid(pageUid).setWidgetUid("fabiao_btn").putString("ad_type", "ad").putString("ad_id", info.getAd().adId).putString("widget_href", info.getAd().targetUrl).putString("ad_src", info.getAd().imgUrl).putAll(info.getReportBundle()).report();
    }

    /**
     * Dispatch by imType: "1" IM, "2" phone, "3" appointment, "4" free bid. A null IM or "0" falls
     * back to the ad button. Any other value reports nothing.
     */
    private void reportContactByImType(TVideoItemInfo info, String event) {
        TVideoItemInfo.IM im = info.getIm();
        if (im != null && !"0".equals(im.imType)) {
            if ("1".equals(im.imType)) {
                reportImSingle(info, event);
            } else if ("2".equals(im.imType)) {
                reportPhone(info, event);
            } else if ("3".equals(im.imType)) {
                reportAppointment(info, event);
            } else if ("4".equals(im.imType)) {
                reportFreeBid(info, event);
            }
        } else {
            reportAd(info, event);
        }
    }

    /**
     * content_id is the logged-in user's account id, not an id of the video. widget_title is added
     * only for items whose report code is "aigc_video".
     */
    private void reportImSingle(TVideoItemInfo info, String event) {
        boolean isAigc = TextUtils.equals(info.getReportCode(), "aigc_video");

        AppEvent evt = AppWidgetEvent.build(event)
                .setPageUid(pageUid)
                .setWidgetUid("im_single_btn")
                .putString("content_type", "single_message")
                .putString("content_id", TUserManager.getInstance().getUnNullUser().getAccountId())
                .putString("video_type", info.getReportCode())
                .putString("page_owner_id", info.getAuthor().getUid())
                .putInt("video_id", info.getVideoId())
                .putAll(info.getReportBundle());

        if (isAigc) {
            evt.putString("widget_title", "免费咨询");
        }

        evt.report();
    }

    private void reportPhone(TVideoItemInfo info, String event) {
        AppWidgetEvent.build(event).setPageUid(pageUid).setWidgetUid("phone_btn").putString("video_type", info.getReportCode()).putInt("video_id", info.getVideoId()).putString("cmp_type", "cmp").putString("cmp_id", info.getAuthor().getUid()).putAll(info.getReportBundle()).report();
    }

    public void reportContactClick(TVideoItemInfo info) {
        reportContactByImType(info, "appWidgetClick");
    }

    /**
     * Throttled by ActionThrottle.allowScroll. When the throttle rejects the call, adReported
     * stays unset, so a later call can still report. Once reported, the flag on this info object
     * blocks repeats for that instance.
     */
    public void reportContactShowOnce(TVideoItemInfo info) {
        if (!ActionThrottle.allowScroll()) return;

        if (!info.adReported) {
            reportContactByImType(info, "appWidgetShow");
            info.adReported = true;
        }
    }

    public void reportNameClick(TVideoItemInfo info) {
        AppWidgetEvent.build("appWidgetClick").setPageUid(pageUid).setWidgetUid("name_btn").putString("video_type", info.getReportCode()).putInt("video_id", info.getVideoId()).putAll(info.getReportBundle()).report();
    }

    /**
     * Diary videos report the diary link with the item's biz id. All other videos report the
     * source content with the author as company id.
     */
    public void reportSourceClick(TVideoItemInfo info) {
        if (info.isDiaryVideo()) {
            AppWidgetClickEvent.build().setPageUid(pageUid).setWidgetUid("diarybook_link").putString("diary_type", "sheet").putString("diary_id", info.getBizId()).putAll(info.getReportBundle()).report();
        } else {
            AppWidgetClickEvent.build().setPageUid(pageUid).setWidgetUid("source_content").putString("video_type", info.getReportCode()).putInt("video_id", info.getVideoId()).putString("cmp_type", "cmp").putString("cmp_id", info.getAuthor().getUid()).putAll(info.getReportBundle()).report();
        }
    }

    /**
     * Only non-diary videos have a show event; for diary videos nothing is sent.
     */
    public void reportSourceShow(TVideoItemInfo info) {
        if (!info.isDiaryVideo()) {
            AppWidgetShowEvent.build().setPageUid(pageUid).setWidgetUid("source_content").putString("video_type", info.getReportCode()).putInt("video_id", info.getVideoId()).putString("cmp_type", "cmp").putString("cmp_id", info.getAuthor().getUid()).putAll(info.getReportBundle()).report();
        }
    }

    public void reportProductClick(TVideoItemInfo info) {
        reportProductCell(info, "appWidgetClick");
    }

    public void reportProductShow(TVideoItemInfo info) {
        reportProductCell(info, "appWidgetShow");
    }

    public void reportVideoProductClick(TVideoItemInfo info) {
        AppWidgetClickEvent.build().setPageUid(pageUid)
                .setWidgetUid("video_product_btn")
                .putString("video_type", info.getReportCode())
                .putInt("video_id", info.getVideoId())
                .putAll(info.getReportBundle())
                .report();
    }

    public void reportLiveClick(TVideoItemInfo info) {
        reportLiveEntry(info, "appWidgetClick");
    }

    public void reportLiveShow(TVideoItemInfo info) {
        reportLiveEntry(info, "appWidgetShow");
    }

    /**
     * barrage is passed through unchanged as is_barrage.
     */
    public void reportShare(TVideoItemInfo info, String barrage) {
        AppWidgetClickEvent.build().setPageUid(TVideoSlideDetailActivity.class).setWidgetUid("share_btn").putString("video_type", info.getReportCode())
                .putInt("video_id", info.getVideoId())
                .putString("is_barrage", barrage)
                .putAll(info.getReportBundle())
                .report();
    }

    /**
     * Unlike the subclass, this reports every play end, finished or not, as long as the item was
     * attached since its last report.
     */
    public void reportVideoPlay(TVideoItemInfo videoInfo, long progress, long duration, int itemId) {
        if (videoInfo == null) {
            return;
        }

        if (!attachedWindows.get(itemId)) {
            TsdkLogger.debug("video -- reportVideoPlay  ********************** detachWindow 作祟  " + itemId + "   **********************");
            return;
        }
        attachedWindows.put(itemId, false);

        int finish = 0;
        // The event gets the previous report's entry mode; this play's outcome becomes the mode
        // for the next one.
        String originalSwitchType = switchType;

        // Example: progress 30000 and duration 30000 give finish 1 and switchType "1"; progress
        // 12000 of 30000 gives 0 and "0"; 0 of 0 gives 0.
        if (progress == duration && duration != 0) {
            switchType = "1";
            finish = 1;
        } else {
            switchType = "0";
        }

        // Times are milliseconds truncated to whole seconds, e.g. 65400 becomes "65".
        TMCNDetailEvent.build(TMCNDetailEvent.VIDEO_PLAY).setPageUid(pageUid)
                .putString("video_time", String.valueOf(duration / 1000))
                .putString("play_duration", String.valueOf(progress / 1000))
                .putInt("play_is_finish", finish)
                .putString("video_type", videoInfo.getReportCode())
                .putInt("video_id", videoInfo.getVideoId())
                .putString("video_title", videoInfo.getTitle())
                .putString("switch_type", originalSwitchType)
                .putString("page_refer_uid", videoInfo.previousPage)
                .putAll(videoInfo.getReportBundle())
                .report();

        TsdkLogger.debug("video -- reportVideoPlay  item = " + itemId + " switch_type(进入方式) " + originalSwitchType + " finish(是否完整) = " + finish + " 播放时间 =" + progress);
    }

    /**
     * Must be called for an item before each reportVideoPlay, or that report is skipped.
     */
    public void attachWindow(int itemId) {
        attachedWindows.put(itemId, true);
    }
}
