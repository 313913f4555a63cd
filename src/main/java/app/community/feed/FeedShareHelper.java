/*
 * Starts a share of a feed item through the MSTShareHelper singleton and picks one of two paths.
 * Feeds with server-supplied shareData, and upload-ready feeds with neither share nor shareData,
 * go to FeedTrackingShare.shareWithTracking. Upload-ready feeds that have share and a bizType are
 * handled here: the bizType chooses the tracking keys, an optional mini-program target and a
 * report type. Each step configures the singleton before the final share(context) call, so that
 * call must stay last, and a feed matching none of the checks is not shared.
 */
package app.community.feed;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.CollectionUtils;

public class FeedShareHelper {

    /**
     * The checks run in order, so shareData takes precedence: a feed with both share and shareData
     * goes to the tracking path.
     */
    public static void shareFeed(Object page, Context context, TopicFeed feed) {
        // 直接上报分享
        if (FeedClickHandler.isUploadReady(feed) && feed.share == null && feed.shareData == null) {
            FeedTrackingShare.shareWithTracking(page, context, feed);
            return;
        }
        // 服务端返回的分享数据
        if (feed.shareData != null) {
            FeedTrackingShare.shareWithTracking(page, context, feed);
            return;
        }

        // 有分享数据，走分享
        if (FeedClickHandler.isUploadReady(feed) && feed.share != null && feed.bizType != null) {
            Map<String, String> allTianEyeData = new HashMap<>();
            String bizIdStr = feed.bizId + "";

            // TopicStateHolder.cachedTopic is static state shared across pages; while it is null,
            // no page_title or page_topic_id keys are added.
            CommunityTopic pageTopic = TopicStateHolder.cachedTopic;
            if (pageTopic != null) {
                allTianEyeData.put("page_title", pageTopic.getTitle());
                allTianEyeData.put("page_topic_id", String.valueOf(TopicStateHolder.cachedTopic.getId()));
            }
            // -1 means no report type is set on the singleton. It stays -1 for b0041, b0051 and
            // any bizType not listed.
            int reportType = -1;
            switch (feed.bizType) {
                case "b0003":
                    allTianEyeData.put("case_type", "3d_case");
                    allTianEyeData.put("case_id", bizIdStr);
                    // The mini-program target is set on the shared singleton before share() runs.
                    // feed.getAuthor() must be non-null here because its uid is read.
                    MSTShareHelper.getInstance()
                            .setShareMiniProgram(new MSTMiniProgramHelper.Builder("pages/3dcase/3dcase")
                                    .addParams("scene_id", bizIdStr)
                                    .addParams("companyId", feed.getAuthor().uid + "")
                                    .addParams("yid", "")
                                    .addParams("to8to_from", "android")
                            );
                    reportType = 10;
                    break;
                case "b0007":
                    allTianEyeData.put("article_type", "article");
                    allTianEyeData.put("article_id", bizIdStr);
                    MSTShareHelper.getInstance()
                            .setShareMiniProgram(new MSTMiniProgramHelper.Builder("pages/landingPage/strategyDetail/strategyDetail")
                                    .addParams("pageIndex", bizIdStr)
                            );
                    reportType = 12;
                    break;
                case "b0011":
                    allTianEyeData.put("diary_type", "sheet");
                    allTianEyeData.put("diary_id", bizIdStr);
                    MSTShareHelper.getInstance()
                            .setShareMiniProgram(new MSTMiniProgramHelper.Builder("servicePackage/diary/detail/detail")
                                    .addParams("id", bizIdStr)
                            );
                    reportType = 14;
                    break;
                case "b0014":
                    allTianEyeData.put("case_type", "des_case");
                    allTianEyeData.put("case_id", bizIdStr);
                    MSTShareHelper.getInstance()
                            .setShareMiniProgram(new MSTMiniProgramHelper.Builder("pages/landingPage/designerDetail/designerDetail")
                                    .addParams("caseId", bizIdStr)
                            );
                    reportType = 11;
                    break;
                // b0016, b0032 and b0033 add tracking keys and a report type but no mini-program
                // target.
                case "b0016":
                    allTianEyeData.put("ugc_type", "ugc");
                    allTianEyeData.put("ugc_id", bizIdStr);
                    reportType = 17;
                    break;
                case "b0017":
                    allTianEyeData.put("case_type", "case");
                    allTianEyeData.put("case_id", bizIdStr);
                    MSTShareHelper.getInstance()
                            .setShareMiniProgram(new MSTMiniProgramHelper.Builder("pages/decorationCompany/decorateCase/decorateCase_detail/decorateCase_detail")
                                    .addParams("scene_id", bizIdStr)
                                    .addParams("companyId", feed.getAuthor().uid + "")
                                    .addParams("yid", "")
                                    .addParams("to8to_from", "android")
                            );
                    reportType = 1;
                    break;
                // b0021 and b0022 set only a report type and add no content tracking keys.
                case "b0021":
                    reportType = 16;
                    break;
                case "b0022":
                    reportType = 15;
                    break;
                case "b0032":
                    allTianEyeData.put("ugc_type", "mcn");
                    allTianEyeData.put("ugc_id", bizIdStr);
                    reportType = 5;
                    break;
                case "b0033":
                    allTianEyeData.put("article_type", "ugc_article");
                    allTianEyeData.put("article_id", bizIdStr);
                    reportType = 6;
                    break;
                case "b0035":
                    allTianEyeData.put("case_type", "des_case");
                    allTianEyeData.put("case_id", bizIdStr);
                    MSTShareHelper.getInstance()
                            .setShareMiniProgram(new MSTMiniProgramHelper.Builder("servicePackage/newDesinerCase/newDesinerCase")
                                    .addParams("sid", bizIdStr)
                            );
                    reportType = 3;
                    break;
                case "b0037":
                    allTianEyeData.put("video_type", "video");
                    allTianEyeData.put("video_id", bizIdStr);
                    // The video types fill in a default title when it is null or empty. The title
                    // is written into feed.share, so it stays on the feed object after the share.
                    if (TextUtils.isEmpty(feed.share.title)) {
                        feed.share.title = "这个视频太赞了，分享给你";
                    }
                    reportType = 7;
                    break;
                case "b0038":
                    allTianEyeData.put("video_type", "ugc_video");
                    allTianEyeData.put("video_id", bizIdStr);
                    if (TextUtils.isEmpty(feed.share.title)) {
                        feed.share.title = "这个视频太赞了，分享给你~";
                    }
                    reportType = 8;
                    break;
                case "b0039":
                    allTianEyeData.put("video_type", "pugc_video");
                    allTianEyeData.put("video_id", bizIdStr);
                    if (TextUtils.isEmpty(feed.share.title)) {
                        feed.share.title = "这个视频太赞了，分享给你~";
                    }
                    reportType = 9;
                    break;
                case "b0041":
                    allTianEyeData.put("video_type", "ogc_video");
                    allTianEyeData.put("video_id", bizIdStr);
                    if (TextUtils.isEmpty(feed.share.title)) {
                        feed.share.title = "这个视频太赞了，分享给你~";
                    }
                    reportType = -1;
                    break;
                case "b0051":
                    allTianEyeData.put("video_type", "aigc_video");
                    allTianEyeData.put("video_id", bizIdStr);
                    if (TextUtils.isEmpty(feed.share.title)) {
                        feed.share.title = "这个视频太赞了，分享给你~";
                    }
                    reportType = -1;
                    break;
            }
            // The report id is the bizId as text; bizType b0007 with bizId 42 sets report type 12
            // and id "42".
            if (reportType != -1) {
                MSTShareHelper.getInstance()
                        .setReportType(reportType)
                        .setReportId(String.valueOf(feed.bizId));
            }
            // feed.set must be non-null. Null topics are skipped, and the ids and titles are
            // joined by ArrayList.toString, so ids 12 and 34 give "[12, 34]".
            if (CollectionUtils.isNotEmpty(feed.set.tweet)) {
                List<String> tweetId = new ArrayList<>(feed.set.tweet.size());
                List<String> tweetName = new ArrayList<>(feed.set.tweet.size());
                for (CommunityTopic communityTopic : feed.set.tweet) {
                    if (communityTopic == null) continue;
                    tweetId.add(communityTopic.getId() + "");
                    tweetName.add(communityTopic.getTitle());
                }
                allTianEyeData.put("widget_topic_id", tweetId.toString());
                allTianEyeData.put("widget_value", tweetName.toString());
            }

            // The map is passed first, page_uid and widget_uid are added by separate setter calls,
            // and share(context) comes last, after every setter.
            MSTShareHelper.getInstance()
                    .setTianEyeUploadData(allTianEyeData)
                    .setTianEyeUploadData("page_uid", WidgetReporter.forPage(page).getPageName())
                    .setTianEyeUploadData("widget_uid", WidgetReporter.forPage(page).widgetUid)
                    .setShareBody(feed.moduleCode, String.valueOf(feed.bizId))
                    .share(context);
        }
    }
}
