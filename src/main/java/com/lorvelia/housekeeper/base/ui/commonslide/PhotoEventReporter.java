/*
 * Sends analytics events for the photo slide page through the AppWidgetEvent, AppWidgetClickEvent
 * and AppWidgetShowEvent builders: a reporting method builds one event, chains key/value pairs
 * onto it and calls report. Many methods read a TPrettyDetailBean, a few read TUgcPicDetail or
 * TImageInfo, and getAuthorType, buildPhotoEvent and buildPhotoEventSimple are helpers the others
 * build on. Photo and case show events are guarded by a hasShow flag that is set after reporting,
 * so a repeat call on the same object sends nothing. uploadPhotoType and uploadUgcPhotoId report
 * nothing; they store photo fields on the MSTShareHelper singleton.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.content.Context;
import android.os.Bundle;

import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

public class PhotoEventReporter {

    /**
     * A null ad still produces the event, with every ad field sent as an empty string; info itself
     * is dereferenced at once and must not be null.
     */
    public static void reportAdClick(TPrettyDetailBean info) {
        TPrettyDetailBean.AdBean adBean = info.getAd();
        buildPhotoEvent("appWidgetClick", info.getOldaid() + "", info.getDesc(), false)
                .putString("widget_title", adBean==null?"":adBean.getTitle())
                .putString("widget_uid", "fabiao_btn")
                .putString("ad_type","ad")
                .putString("ad_id",adBean==null?"": String.valueOf(adBean.getAdId()))
                .putString("ad_title",adBean==null?"":adBean.getTitle())
                .putString("ad_src",adBean==null?"":adBean.getImgUrl())
                .putString("widget_href", adBean!=null?adBean.getTargetUrl():"")
                .report();
    }

    /**
     * author_type here is computed from the case detail's caseSource together with the bean's
     * author identity.
     */
    public static void reportCaseClick(TPrettyDetailBean info) {
        if(!ObjectUtil.isEmpty2(info)
                && !ObjectUtil.isEmpty2(info.getCaseDetail())) {
            TPrettyDetailBean.CaseDetailBean caseDetailBean = info.getCaseDetail();
            AppWidgetEvent
                    .build("appWidgetClick")
                    .setWidgetTitle(caseDetailBean.getTitle())
                    .setWidgetUid("source_case")
                    .putString("case_id", caseDetailBean.getCaseId() + "")
                    .putString("author_id", info.getAuthorId() + "")
                    .putString("author_type", getAuthorType(caseDetailBean.getCaseSource(), info.getAuthorIdentity()))
                    .report();
        }

    }

    /**
     * Sends an empty photo title and a fixed widget index of 0.
     */
    public static void reportSourceCaseClick(TPrettyDetailBean info) {
        buildPhotoEvent("appWidgetClick", info.getOldaid() + "", "", false)
                .setWidgetUid("source_case")
                .setWidgetIndex("0")
                .report();

    }

    public static void reportDesignerClick(TPrettyDetailBean info, String buttonId,String ptag) {
        AppEvent clickEvent = AppWidgetClickEvent
                .build()
                .setWidgetUid(buttonId);

        clickEvent.putString("content_type", ptag);

        // content_id is the signed-in account id and is left out entirely when no user is signed
        // in.
        if (TUserManager.getInstance().getUser() != null)
            clickEvent.putString("content_id", TUserManager.getInstance().getUser().getAccountId());

        //案例来源 ("des_photo" -- 设计图片, "ugc_photo" -- 普通用户的图片)
        clickEvent.putString("photo_type", "des_photo");
        clickEvent.putInt("photo_id", info.getOldaid());
        // getIm() is dereferenced, so the bean's im part must be non-null. Below, source 11 adds
        // designer fields, source 9 adds company fields, any other source adds neither, and
        // author_type is still taken from getAuthorType.
        clickEvent.putString("widget_title", info.getIm().getButton());

        //操作对象类型
        if (info.getSource() == 11) {
            clickEvent.putString("designer_type", "t8t_designer");
            clickEvent.putString("designer_id", String.valueOf(info.getAuthorId()));
        } else if (info.getSource() == 9) {
            clickEvent.putString("cmp_type", "cmp");
            clickEvent.putString("cmp_id", String.valueOf(info.getAuthorId()));
        }
        clickEvent.putInt("author_id", info.getAuthorId());
        clickEvent.putString("author_type", getAuthorType(info.getSource(), info.getAuthorIdentity()));
        clickEvent.report();
    }

    /**
     * Carries the same photo, designer or company, and author fields as reportDesignerClick, but
     * as a show event for the single-message button with a fixed content_type.
     */
    public static void reportImShow(TPrettyDetailBean info) {
        AppEvent showEvent = AppWidgetShowEvent.build().setWidgetUid("im_single_btn");
        showEvent.putString("content_type", "single_message");

        if (TUserManager.getInstance().getUser() != null)
            showEvent.putString("content_id", TUserManager.getInstance().getUser().getAccountId());
        //案例来源
        showEvent.putString("photo_type", "des_photo");
        showEvent.putInt("photo_id", info.getOldaid());

        //操作对象类型
        if (info.getSource() == 11) {
            showEvent.putString("designer_type", "t8t_designer");
            showEvent.putString("designer_id", String.valueOf(info.getAuthorId()));
        } else if (info.getSource() == 9) {
            showEvent.putString("cmp_type", "cmp");
            showEvent.putString("cmp_id", String.valueOf(info.getAuthorId()));
        }

        showEvent.putString("widget_title", info.getIm().getButton());

        showEvent.putInt("author_id", info.getAuthorId());
        showEvent.putString("author_type", getAuthorType(info.getSource(), info.getAuthorIdentity()));

        showEvent.report();
    }

    /**
     * Unlike the other show events, the fields go in through a Bundle set on the event, and the
     * cmp fields are sent whatever the author's source; widget_title again needs a non-null im
     * part.
     */
    public static void reportFreeBidShow(TPrettyDetailBean info) {

        AppEvent showEvent = AppWidgetShowEvent.build().setWidgetUid("free_bid_btn");
        Bundle bundle = new Bundle();
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmp_id", String.valueOf(info.getAuthorId()));
        bundle.putString("widget_title", info.getIm().getButton());

        //案例来源
        bundle.putString("photo_type", "des_photo");
        bundle.putInt("photo_id", info.getOldaid());
        bundle.putString("widget_ptag", "Android_rendering_reservation");

        showEvent.setBundle(bundle);
        showEvent.report();
    }

    public static void reportFollow(String userID, boolean follow, int authorSource, int authorIdentity) {

        String eventName = follow ? "follow" : "cancelFollow";
        AppEvent event = AppWidgetEvent
                .build(eventName)
                .setWidgetUid("follow_btn")
                ;

        //关注用户的用户uid
        event.putString("widget_user_id", userID);

        // cmp_type is added only for identity 2, while designer_type is put on every event:
        // t8t_designer for source 11, designer for source 5 and null for any other source.
        if (authorIdentity == 2) {
            event.putString("cmp_type", "cmp");
        }
        //设计师关注时有这个
        event.putString("designer_type", authorSource == 11 ? "t8t_designer" : (authorSource == 5 ? "designer" : null));

        event.report();

    }

    /**
     * Identity 2 takes precedence over any source: getAuthorType(11, 2) gives cmp,
     * getAuthorType(14, 0) gives t8t_designer, getAuthorType(5, 0) gives designer and
     * getAuthorType(0, 0) gives com_user.
     */
    public static String getAuthorType(int authorSource, int authorIdentify) {
        String authorType;
        if (authorIdentify == 2) {
            authorType = "cmp";
        } else if (authorSource == 11 || authorSource == 14) {
            authorType = "t8t_designer";
        } else if (authorSource == 5) {
            authorType = "designer";
        } else {
            authorType = "com_user";
        }
        return authorType;
    }

    public static void uploadPhotoType(Context context, boolean isUGC, TPrettyDetailBean info) {

        int source = info.getSource();
        // Source 9 maps to photo, sources 7, 8 and 10 map to ugc_photo, and any other source maps
        // to des_photo; both values are stored on MSTShareHelper instead of being reported here.
        String photoType = source == 9 ? "photo" : (source == 7 ||
                source == 8 ||
                source == 10 ?
                "ugc_photo" : "des_photo");

        MSTShareHelper.getInstance()
                .setTianEyeUploadData("photo_type", photoType)
                .setTianEyeUploadData("photo_id", info.getOldaid() + "");

    }

    public static void uploadUgcPhotoId(TUgcPicDetail info) {
        MSTShareHelper.getInstance()
                .setTianEyeUploadData("photo_type", "ugc_photo")
                .setTianEyeUploadData("photo_id", info.getBaseId() + "");
    }

    public static void reportPhotoShow(Context context, TPrettyDetailBean info, int photoIndex) {

        // Label names are joined with '|'; e.g. labels X and Y build "X|Y|", which is cut to
        // "X|Y". With no labels the tag is the empty string, and it is built even when the event
        // was already shown.
        StringBuilder tagBuilder = new StringBuilder();
        if (info.getLabelList() != null && info.getLabelList().size() > 0) {
            for (TPrettyDetailBean.LabelListBean labelListBean : info.getLabelList()) {
                tagBuilder.append(labelListBean.getLabelName()).append("|");
            }
        }

        String photoTag = tagBuilder.toString();
        if (tagBuilder.length() > 1) {
            photoTag = tagBuilder.substring(0, tagBuilder.length() - 1);
        }

        if (!info.isHasShow()) {
            //需要触发曝光上报
            String photoSrc = info.getDetailPic() != null && !info.getDetailPic().isEmpty() ? info.getDetailPic().get(0).getPicPath() : "";
            buildPhotoEvent("appWidgetShow", info.getOldaid() + "", info.getDesc(), false)
                    .putString("photo_src", photoSrc)
                    .putString("widget_uid", "photo_item")
                    .putString("photo_tag", photoTag)
                    .putInt("author_id", info.getAuthorId())
                    .putString("author_type", getAuthorType(info.getSource(), info.getAuthorIdentity()))
                    .report();
            // Setting the flag only after report makes later calls for this bean skip the event.
            info.setHasShow(true);
        }
    }

    public static void reportCaseShow(TPrettyDetailBean info, int photoIndex) {
        // Returns quietly for a null bean or a missing case detail. Any exception while building
        // or reporting is swallowed, so if report throws, hasShow stays false and a later call
        // tries again.
        if (ObjectUtil.isEmpty2(info) || ObjectUtil.isEmpty2(info.getCaseDetail())) return;
        try {
            TPrettyDetailBean.CaseDetailBean caseDetailBean = info.getCaseDetail();
            // This uses the same hasShow flag as reportPhotoShow, so whichever of the two reports
            // first suppresses the other for that bean. The event it sends is named
            // appWidgetShow.
            if (!info.isHasShow()) {
                AppWidgetEvent
                        .build("appWidgetShow")
                        .setWidgetTitle(caseDetailBean.getTitle())
                        .setWidgetIndex(photoIndex + "")
                        .setWidgetUid("photo_item")
                        .putString("case_id", caseDetailBean.getCaseId() + "")
                        .putString("author_id", info.getAuthorId() + "")
                        .putString("author_type", getAuthorType(caseDetailBean.getCaseSource(), info.getAuthorIdentity()))
                        .report();
                info.setHasShow(true);
            }
        } catch (Exception ignored) {
        }


    }

    public static void reportUgcPhotoShow(TImageInfo tImageInfo, TUgcPicDetail info, int photoIndex) {

        // The guard sits on each TImageInfo, so every image of one UGC post is reported once, not
        // the post as a whole.
        if (!tImageInfo.hasShow) {
            StringBuilder tagBuilder = new StringBuilder();
            if (info.getContentTags() != null && info.getContentTags().size() > 0) {
                for (TPictureTag pictureTag : info.getContentTags()) {
                    tagBuilder.append(pictureTag.getTagContent()).append("|");
                }
            }

            // Unlike reportPhotoShow, photoTag stays null rather than empty when there are no
            // tags.
            String photoTag = null;
            if (tagBuilder.length() > 1) {
                photoTag = tagBuilder.substring(0, tagBuilder.length() - 1);
            }
            buildPhotoEventSimple("appWidgetShow", info.getBaseId() + "", true)
                    .putString("photo_src", tImageInfo.getImgPath())
                    .putString("photo_tag", photoTag)
                    .putString("widget_uid", "photo_item")
                    .putInt("photo_index", photoIndex)
                    .putString("author_id", info.getAuthorId())
                    .putString("author_type", getAuthorType(info.getSource(), info.getAuthorIdentity()))
                    .report();

            tImageInfo.hasShow = true;
        }
    }


    /**
     * Shared starting point for photo events: sets photo_type from isUgc plus photo_id and
     * photo_title, and returns the event unreported so callers can chain more fields before
     * calling report.
     */
    public static AppWidgetEvent buildPhotoEvent(String eventName, String photoId, String photoTitle, boolean isUgc) {

        return (AppWidgetEvent) AppWidgetEvent
                .build(eventName)
                .putString("photo_type", isUgc ? "ugc_photo" : "des_photo")
                .putString("photo_id", photoId)
                .putString("photo_title", photoTitle);

    }

    /**
     * Same as buildPhotoEvent but without photo_title.
     */
    public static AppWidgetEvent buildPhotoEventSimple(String eventName, String photoId, boolean isUgc) {

        return (AppWidgetEvent) AppWidgetEvent
                .build(eventName)
                .putString("photo_type", isUgc ? "ugc_photo" : "des_photo")
                .putString("photo_id", photoId);

    }

    /**
     * photo_type uses the same source mapping as uploadPhotoType; reportUgcScreenShot repeats it
     * for TUgcPicDetail, with baseId as photo_id.
     */
    public static void reportScreenShot(TPrettyDetailBean info) {
        int source = info.getSource();

        String photoType = source == 9 ? "photo" : (source == 7 ||
                source == 8 ||
                source == 10 ?
                "ugc_photo" : "des_photo");

        AppWidgetEvent
                .build("screenShot")
                .putString("share_url", info.getShareUrl())
                .putString("photo_id", String.valueOf(info.getOldaid()))
                .putString("photo_type", photoType)
                .report();
    }

    public static void reportUgcScreenShot(TUgcPicDetail info) {
        int source = info.getSource();

        String photoType = source == 9 ? "photo" : (source == 7 ||
                source == 8 ||
                source == 10 ?
                "ugc_photo" : "des_photo");

        AppWidgetEvent
                .build("screenShot")
                .putString("share_url", info.getShareUrl())
                .putString("photo_id", String.valueOf(info.getBaseId()))
                .putString("photo_type", photoType)
                .report();
    }

    /**
     * Show counterpart of reportAdClick with the same fields; it has no hasShow guard, so every
     * call reports.
     */
    public static void reportAdShow(TPrettyDetailBean info) {
        TPrettyDetailBean.AdBean adBean = info.getAd();
        buildPhotoEvent("appWidgetShow", info.getOldaid() + "", info.getDesc(), false)
                .putString("widget_title", adBean==null?"":adBean.getTitle())
                .putString("widget_uid", "fabiao_btn")
                .putString("ad_type","ad")
                .putString("ad_id",adBean==null?"":String.valueOf(adBean.getAdId()))
                .putString("ad_title",adBean==null?"":adBean.getTitle())
                .putString("ad_src",adBean==null?"":adBean.getImgUrl())
                .putString("widget_href", adBean!=null?adBean.getTargetUrl():"")
                .report();
    }

    /**
     * Both times are passed through as given; no duration is computed here.
     */
    public static void reportAlgorithmShow(int photoId, boolean isUGC,long pageShowTime,long pageHideTime) {
        AppWidgetEvent
                .build("appAlgorithm")
                .setWidgetUid("photo_item")
                .putInt("photo_id", photoId)
                .putString("photo_type", isUGC?"ugc_photo":"des_photo")
                .putLong("page_show_time", pageShowTime)    //  page_show_time  LONG    页面初始化时间
                .putLong("page_hide_time", pageHideTime)    //  page_hide_time  LONG    页面退后台时间
                .report();
    }
}
