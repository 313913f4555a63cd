/*
 * Base reporter that turns feed interactions into analytics widget events. Each subclass singleton
 * fixes pageClass and widgetUid in its constructor, and forPage picks the singleton for a given
 * page object. The report methods build a Bundle from a TopicFeed, mostly through putBizExtras.
 * They then go through report, reportWidget and reportTo down to sendEvent, the one place an event
 * is built, so a subclass overriding sendEvent sees every report. The static put helpers add
 * business, live and topic keys to a caller's bundle.
 */
package app.community.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.community.detail.TopicHotFragment;
import com.lorvelia.housekeeper.community.detail.TopicNewsFragment;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.ui.HomeFollowingFeedFragment;
import com.lorvelia.housekeeper.community.ui.HomeHotFeedFragment;
import com.lorvelia.housekeeper.company.personal.TCompanyPersonalActFragment;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.material.content.TSelectedContentActivity;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalActFragment;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;

import common.CollectionUtils;

public class WidgetReporter {
    /**
     * Page and default widget id used by report(); subclass constructors set them, and they stay
     * null on a plain WidgetReporter.
     */
    public Class pageClass;
    public String widgetUid;

    /**
     * Tests the argument against known page types in order and returns the first match. The
     * picture activity matches only when its Class object itself is passed, and anything
     * unmatched, including null, falls back to the hot feed reporter.
     */
    public static WidgetReporter forPage(Object object) {
        if (object instanceof TCompanyPersonalActFragment) {
            return CompanyPersonalReporter.getInstance();
        } else if (object instanceof TCompanyDetailActivity) {
            return CompanyDetailReporter.getInstance();
        } else if (object instanceof TopicNewsFragment) {
            return TopicReporter.TopicNewsReporter.getInstance();
        } else if (object instanceof TopicHotFragment) {
            return TopicReporter.TopicHotReporter.getInstance();
        } else if (object instanceof HomeHotFeedFragment) {
            return CommunityReporter.HotFeedReporter.getInstance();
        } else if (object instanceof HomeFollowingFeedFragment) {
            return CommunityReporter.FollowingFeedReporter.getInstance();
        } else if (object == TCommunityPictureActivity.class) {
            return CommunityReporter.PictureReporter.getInstance();
        }
        else if (object instanceof TUcenterHomePageActivity) {
            return UcenterHomeReporter.getInstance();
        }
        else if (object instanceof THomePagePersonalActFragment) {
            return UcenterHomeReporter.getInstance();
        }
        else if (object instanceof THomePagePersonalActFragment.DesignerPage) {
            return DesignerPageReporter.getInstance();
        }
        else if (object instanceof THomePagePersonalActFragment.DesignerPage96) {
            return DesignerDetailReporter.getInstance();
        }
        else if (object instanceof THomePagePersonalActFragment.OwnerSaidPage) {
            return OwnerSaidReporter.getInstance();
        }
        else if (object instanceof TSelectedContentActivity) {
            return SelectedContentReporter.getInstance();
        }
        return CommunityReporter.HotFeedReporter.getInstance();
    }

    /**
     * Starts a feed bundle holding only business extras; TopicPageReporter overrides it to add the
     * topic fields.
     */
    public Bundle buildBundle(TopicFeed mTopicFeed) {
        Bundle bundle = new Bundle();
        putBizExtras(bundle, mTopicFeed);
        return bundle;
    }

    /**
     * Returns the canonical class name of the page, or null when no page class is set.
     */
    public String getPageName() {
        if (pageClass != null) return pageClass.getCanonicalName();
        else return null;
    }

    /**
     * Adds business and live extras plus the author uid, sent under author_btn instead of the
     * default widget id; position is not read.
     */
    public void reportAuthorClick(int position, TopicFeed mTopicFeed) {
        Bundle bundle = new Bundle();
        putBizExtras(bundle, mTopicFeed);
        putLiveExtras(bundle, mTopicFeed);
        bundle.putInt("widget_user_id", mTopicFeed.getAuthor().uid);
        reportWidget("appWidgetClick", "author_btn", bundle);
    }

    /**
     * Uses this reporter's default widgetUid and pageClass.
     */
    public void report(String event, Bundle bundle) {
        reportWidget(event, widgetUid, bundle);
    }

    public void reportTo(String event, Class page, String widgetUid, Bundle bundle) {
        sendEvent(event, page, widgetUid, bundle);
    }

    /**
     * Keeps pageClass but lets the caller choose the widget id.
     */
    public void reportWidget(String event, String widgetUid, Bundle bundle) {
        reportTo(event, pageClass, widgetUid, bundle);
    }

    /**
     * A feed without bizType sends nothing; otherwise the default widget gets a click carrying
     * business extras only.
     */
    public void reportBizClick(int position, TopicFeed topicFeed) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(topicFeed.bizType)) return;
        putBizExtras(bundle, topicFeed);
        report("appWidgetClick", bundle);
    }

    public void reportDeleteClick(TopicFeed topicFeed) {
        Bundle bundle = new Bundle();
        putBizExtras(bundle, topicFeed);
        // The widget id is written into the bundle as widget_uid as well as set on the event.
        bundle.putString("widget_uid", "delete_btn");
        reportWidget("appWidgetClick", "delete_btn", bundle);
    }

    public void reportEditClick(TopicFeed topicFeed) {
        Bundle bundle = new Bundle();
        putBizExtras(bundle, topicFeed);
        reportWidget("appWidgetClick", "edit_btn", bundle);
    }

    /**
     * A show fires once per feed object: null, already-flagged or bizType-less feeds send nothing,
     * and the flag is set just before reporting.
     */
    public void reportShow(int position, TopicFeed topicFeed) {
        if (topicFeed != null && !topicFeed.hasReportShow) {
            Bundle bundle = new Bundle();
            // Returning here leaves hasReportShow unset, so a feed without bizType is checked
            // again on every call.
            if (TextUtils.isEmpty(topicFeed.bizType)) return;
            putBizExtras(bundle, topicFeed);
            // Live extras are considered only when the live status is 1, and putLiveExtras then
            // decides from isLiving and liveInfo.
            if (topicFeed.set != null && topicFeed.set.liveExtraData != null && topicFeed.set.liveExtraData.liveStatus == 1) {
                putLiveExtras(bundle, topicFeed);
            }
            // widget_type is 1 when the feed shows a follow button and 0 otherwise.
            bundle.putInt("widget_type", topicFeed.showFollowBtn() ? 1 : 0);
            bundle.putInt("widget_user_id", topicFeed.getAuthor().uid);
            // A null set skips the topic and title extras below.
            if (topicFeed.set != null && topicFeed.set.tweet != null && topicFeed.set.tweet.size() > 0) {
                // slot 0 holds a topic of tweet type 1, slot 1 any other; only the first two topics count
                ArrayList<String> topicIds = new ArrayList<>(2);
                topicIds.add("0");
                topicIds.add("");
                ArrayList<String> topicNames = new ArrayList<>(2);
                topicNames.add("");
                topicNames.add("");
                // E.g. a single topic of type 2, id 4, title "A" gives ids ["0", "4"] and names
                // ["", "A"].
                for (int i = 0; i < topicFeed.set.tweet.size(); i++) {
                    if (i > 1) break;
                    CommunityTopic mCommunityTopic = topicFeed.set.tweet.get(i);
                    if (mCommunityTopic.getTweetType() == 1) {
                        topicIds.set(0, mCommunityTopic.getId() + "");
                        topicNames.set(0, mCommunityTopic.getTitle());
                    } else {
                        topicIds.set(1, mCommunityTopic.getId() + "");
                        topicNames.set(1, mCommunityTopic.getTitle());
                    }
                }
                bundle.putStringArrayList("widget_topic_id", topicIds);
                bundle.putStringArrayList("widget_value", topicNames);
            }
            // The title comes from the feed's set and is skipped when set is null or its title is
            // empty.
            if (topicFeed.set != null && !TextUtils.isEmpty(topicFeed.set.title)) {
                bundle.putString("widget_title", topicFeed.set.title);
            }
            topicFeed.hasReportShow = true;
            report("appWidgetShow", bundle);

        }
    }

    /**
     * Sends cancelFollow when the extra follow status is true and follow otherwise. The widget is
     * do_not_miss_btn when this reporter's widget id is do_not_miss and follow_btn otherwise.
     * Topic lists come from putTopicExtras, and no business extras are added.
     */
    public void reportFollowClick(int position, TopicFeed topicFeed) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(topicFeed.bizType)) return;
        bundle.putInt("widget_user_id", topicFeed.getAuthor().uid);
        putTopicExtras(bundle, topicFeed);
        String btnName = TextUtils.equals(widgetUid, "do_not_miss") ? "do_not_miss_btn" : "follow_btn";
        if (topicFeed.getExtraFollowStatus()) {
            reportWidget("cancelFollow", btnName, bundle);
        } else {
            reportWidget("follow", btnName, bundle);
        }
    }

    public void reportCommentClick(TopicFeed topicFeed) {
        Bundle bundle = new Bundle();
        putBizExtras(bundle, topicFeed);
        // widget_value carries the reporter's default widget id, since the event itself goes out
        // under comment_area.
        bundle.putString("widget_value", widgetUid);
        reportWidget("appWidgetClick", "comment_area", bundle);
    }

    /**
     * Same payload as the comment click, sent under open_btn.
     */
    public void reportOpenClick(TopicFeed topicFeed) {
        Bundle bundle = new Bundle();
        putBizExtras(bundle, topicFeed);
        bundle.putString("widget_value", widgetUid);
        reportWidget("appWidgetClick", "open_btn", bundle);
    }

    public void reportTitleClick(TopicFeed topicFeed) {
        Bundle bundle = new Bundle();
        putBizExtras(bundle, topicFeed);
        bundle.putString("widget_value", widgetUid);
        reportWidget("appWidgetClick", "title_btn", bundle);
    }

    /**
     * Reports a click on one topic of a feed: that topic's id as a one-element list, its tweet
     * type and title, plus business extras and the author uid. The feed and its author must be
     * non-null.
     */
    public void reportTopicClick(CommunityTopic topic, TopicFeed feed) {
        Bundle bundle = new Bundle();
        putBizExtras(bundle, feed);
        bundle.putInt("widget_user_id", feed.getAuthor().uid);
        bundle.putString("widget_value", widgetUid);
        ArrayList<String> topicIds = new ArrayList<>(1);
        topicIds.add(topic.getId() + "");
        bundle.putStringArrayList("widget_topic_id", topicIds);
        bundle.putInt("widget_topic_type", topic.getTweetType());
        bundle.putString("widget_title", topic.getTitle());
        reportWidget("appWidgetClick", "topic_btn", bundle);
    }

    /**
     * Single exit for all report paths; the bundle is attached only when non-null.
     */
    public void sendEvent(String event, Class page, String widgetUid, Bundle bundle) {
        AppEvent appWidgetEvent = AppWidgetEvent.build(event).setPageUid(page).setWidgetUid(widgetUid);
        if (bundle != null) appWidgetEvent.setBundle(bundle);
        appWidgetEvent.report();
    }

    /**
     * Adds live keys only for a feed that has a bizType and that isLiving reports as live, reading
     * class and id from liveInfo.
     */
    public static void putLiveExtras(Bundle bundle, TopicFeed data) {
        if (TextUtils.isEmpty(data.bizType)) return;
        if (data.isLiving()) {
            bundle.putString("live_type", "1");
            bundle.putString("live_class", data.liveInfo.liveClass);
            bundle.putInt("live_id", data.liveInfo.webcastId);
        }
    }

    /**
     * Maps bizType to one type and id key pair, e.g. b0017 puts case_type "case" and case_id set
     * to bizId. Several codes share the case or video keys with different values, and unknown
     * codes or an empty bizType add nothing.
     */
    public static void putBizExtras(Bundle bundle, TopicFeed data) {
        if (TextUtils.isEmpty(data.bizType)) return;
        switch (data.bizType) {
            case "b0007"://文章
                bundle.putString("article_type", "article");
                bundle.putInt("article_id", data.bizId);
                break;
            case "b0016"://pugc
                bundle.putString("ugc_type", "ugc");
                bundle.putInt("ugc_id", data.bizId);
                break;
            case "b0021"://提问
                bundle.putString("qa_type", "ask");
                bundle.putInt("qa_id", data.bizId);
                break;
            case "b0022"://回答
                bundle.putString("qa_type", "qa");
                bundle.putInt("qa_id", data.bizId);
                break;
            case "b0035"://效果图
                bundle.putString("case_type", "des_case");
                bundle.putInt("case_id", data.bizId);
                break;
            case "b0017"://方案
                bundle.putString("case_type", "case");
                bundle.putInt("case_id", data.bizId);
                break;
            case "b0003"://极简方案
                bundle.putString("case_type", "3d_case");
                bundle.putInt("case_id", data.bizId);
                break;
            case "b0011"://设计日记
                bundle.putString("diary_type", "sheet");
                bundle.putInt("diary_id", data.bizId);
                break;
            case "b0014"://设计讨论
                bundle.putString("case_type", "des_case");
                bundle.putInt("case_id", data.bizId);
                break;
            case "b0043"://实景宅
                bundle.putString("case_type", "tsj_case");
                bundle.putInt("case_id", data.bizId);
                break;
            case "b0032"://MCN转播
                bundle.putString("ugc_type", "mcn");
                bundle.putInt("ugc_id", data.bizId);
                break;
            case "b0033"://pugc文章
                bundle.putString("article_type", "ugc_article");
                bundle.putInt("article_id", data.bizId);
                break;
            case "b0041"://ogc视频
                bundle.putString("video_type", "ogc_video");
                bundle.putInt("video_id", data.bizId);
                break;
            case "b0037"://ugc视频
                bundle.putString("video_type", "video");
                bundle.putInt("video_id", data.bizId);
                break;
            case "b0039"://pugc视频
                bundle.putString("video_type", "pugc_video");
                bundle.putInt("video_id", data.bizId);
                break;
            case "b0038"://ugc短视频
                bundle.putString("video_type", "ugc_video");
                bundle.putInt("video_id", data.bizId);
                break;
            case "b0051"://aigc视频
                bundle.putString("video_type", "aigc_video");
                bundle.putInt("video_id", data.bizId);
                break;
            // Live items take status, class name and room id from liveExtraData rather than bizId,
            // and add nothing when set or liveExtraData is null.
            case "live":
                if (data.set != null && data.set.liveExtraData != null) {
                    bundle.putString("live_type", String.valueOf(data.set.liveExtraData.liveStatus));
                    bundle.putString("live_class", data.set.liveExtraData.classifiedName);
                    bundle.putInt("live_id", data.set.liveExtraData.roomId);
                }
                break;
            // Trailers use bizId as live_id with a fixed live_trailer type, yet still need
            // liveExtraData for the class name.
            case "liveTrailer":
                if (data.set != null && data.set.liveExtraData != null) {
                    bundle.putString("live_class", data.set.liveExtraData.classifiedName);
                    bundle.putString("live_type", "live_trailer");
                    bundle.putInt("live_id", data.bizId);
                }
                break;
        }
    }

    /**
     * Unlike the two-slot lists in reportShow, this keeps every non-null topic in order, so ids
     * and names stay aligned index by index; set must be non-null.
     */
    public static void putTopicExtras(Bundle bundle, TopicFeed topicFeed) {
        if (CollectionUtils.isNotEmpty(topicFeed.set.tweet)) {
            ArrayList<String> topicIds = new ArrayList<>(topicFeed.set.tweet.size());
            ArrayList<String> topicNames = new ArrayList<>(topicFeed.set.tweet.size());
            for (CommunityTopic o : topicFeed.set.tweet) {
                if (o == null) continue;
                topicIds.add(o.getId() + "");
                topicNames.add(o.getTitle());
            }
            bundle.putStringArrayList("widget_topic_id", topicIds);
            bundle.putStringArrayList("widget_value", topicNames);
        }
    }
}
