/*
 * Shares a feed item through the MSTShareHelper singleton together with a map of tracking fields.
 * The map is built from the selected-content flag, the cached page topic, the bizType, the feed's
 * attached topics and the page's WidgetReporter. It is then passed in a single
 * setTianEyeUploadData call before share(context). Unlike the bizType branch in FeedShareHelper,
 * this path sets no mini-program target and no report type.
 */
package app.community.feed;

import android.content.Context;

import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;
import com.lorvelia.module_share.MSTShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.CollectionUtils;

public class FeedTrackingShare {

    /**
     * 点击分享埋点需增加对应业务字段，作为分享参数
     */
    public static void shareWithTracking(Object page, Context context, TopicFeed feed) {
        // A feed that is not ready for upload returns without sharing.
        if (!FeedClickHandler.isUploadReady(feed)) return;
        Map<String, String> allTianEyeData = new HashMap<>();
        String bizIdStr = feed.bizId + "";
        // Selected content adds photo keys here, and further down its widget_uid is replaced with
        // "info_list".
        if (feed.isSelectedContent) {
            allTianEyeData.put("photo_type", "ugc_photo");
            allTianEyeData.put("photo_id", bizIdStr);
        }

        CommunityTopic pageTopic = TopicStateHolder.cachedTopic;
        if (pageTopic != null) {
            allTianEyeData.put("page_title", pageTopic.getTitle());
            allTianEyeData.put("page_topic_id", String.valueOf(TopicStateHolder.cachedTopic.getId()));
        }
        // A bizType not listed adds no type or id keys but still shares. A null bizType is
        // handled the same way as one not listed.
        switch (feed.bizType == null ? "" : feed.bizType) {
            case "b0003":
                allTianEyeData.put("case_type", "3d_case");
                allTianEyeData.put("case_id", bizIdStr);
                break;
            case "b0007":
                allTianEyeData.put("article_type", "article");
                allTianEyeData.put("article_id", bizIdStr);
                break;
            case "b0011":
                allTianEyeData.put("diary_type", "sheet");
                allTianEyeData.put("diary_id", bizIdStr);
                break;
            case "b0014":
            // b0014, b0035 and b0043 all map to the des_case keys; b0043 is listed only here, not
            // in the switch in FeedShareHelper.
            case "b0035":
            case "b0043":
                allTianEyeData.put("case_type", "des_case");
                allTianEyeData.put("case_id", bizIdStr);
                break;
            case "b0016":
                allTianEyeData.put("ugc_type", "ugc");
                allTianEyeData.put("ugc_id", bizIdStr);
                break;
            case "b0017":
                allTianEyeData.put("case_type", "case");
                allTianEyeData.put("case_id", bizIdStr);
                break;
            case "b0032":
                allTianEyeData.put("ugc_type", "mcn");
                allTianEyeData.put("ugc_id", bizIdStr);
                break;
            case "b0033":
                allTianEyeData.put("article_type", "ugc_article");
                allTianEyeData.put("article_id", bizIdStr);
                break;
            case "b0037":
                allTianEyeData.put("video_type", "video");
                allTianEyeData.put("video_id", bizIdStr);
                break;
            case "b0038":
                allTianEyeData.put("video_type", "ugc_video");
                allTianEyeData.put("video_id", bizIdStr);
                break;
            case "b0039":
                allTianEyeData.put("video_type", "pugc_video");
                allTianEyeData.put("video_id", bizIdStr);
                break;
            case "b0041":
                allTianEyeData.put("video_type", "ogc_video");
                allTianEyeData.put("video_id", bizIdStr);
                break;
            case "b0051":
                allTianEyeData.put("video_type", "aigc_video");
                allTianEyeData.put("video_id", bizIdStr);
                break;
        }
        // feed.set must be non-null. Null topics are skipped, and ids 12 and 34 become the string
        // "[12, 34]".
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
        // page_uid and widget_uid go into the same map, so they are uploaded together with the
        // other fields in one call.
        allTianEyeData.put("page_uid", WidgetReporter.forPage(page).getPageName());
        allTianEyeData.put("widget_uid", feed.isSelectedContent ? "info_list" : WidgetReporter.forPage(page).widgetUid);
        // 组装数据
        MSTShareHelper.getInstance()
                .setTianEyeUploadData(allTianEyeData)
                .setShareBody(feed.moduleCode, String.valueOf(feed.bizId))
                .share(context);
    }
}
