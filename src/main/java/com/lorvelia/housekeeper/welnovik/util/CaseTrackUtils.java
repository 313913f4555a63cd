/*
 * Builds and reports analytics events for case detail pages, case lists, recommendations and list
 * ads. It does this through the AppWidgetEvent builder chain, calling report() to send or
 * returning the event for the caller to finish. When a case is not from a designer source, company
 * fields (cmp_id, cmp_title, cmp_type) are added. Author id and type follow the same
 * designer-versus-company split. Separately, the upload helpers write key/value pairs into the
 * shared data map held by the MSTShareHelper singleton. Show events for ads and list items are
 * deduplicated through flags stored on the entity objects.
 */
package com.lorvelia.housekeeper.welnovik.util;

import android.content.Context;
import android.view.View;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TWelnoVik;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class CaseTrackUtils {

    /**
     * Source 2 → "cmp", 5 → "t8t_designer", and every other value, including 1, 3, 4 and unknown
     * ones, falls through to "designer".
     */
    public static String getDesignerType(int caseSource) {
        String designerType = "designer";
        if (caseSource == CaseSourceUtils.TCASE_FROM_CMP) {
            designerType = "cmp";
        } else if (caseSource == CaseSourceUtils.DESIGNSKETCH_FROM_TSJ) {
            designerType = "t8t_designer";
        }
        return designerType;
    }

    /**
     * Unlike CaseSourceUtils.getCaseTypeKey, an unknown source yields the default "des_case"
     * rather than "": 3 → "3d_case", 2 → "case", 5 → "tsj_case", anything else → "des_case".
     */
    public static String getCaseType(int caseSource) {
        String caseType = "des_case";
        if (caseSource == CaseSourceUtils.THREE_D_CASE) {
            caseType = "3d_case";
        } else if (caseSource == CaseSourceUtils.TCASE_FROM_CMP) {
            caseType = "case";
        } else if (caseSource == CaseSourceUtils.DESIGNSKETCH_FROM_TSJ) {
            caseType = "tsj_case";
        }
        return caseType;
    }

    public static boolean isDesignerCase(int caseSource) {
        return CaseSourceUtils.isDesignerSource(caseSource);
    }

    /**
     * Reports a show event for a fixed widget uid on the case detail page.
     */
    public static void reportAssistedSuccessShow() {
        AppWidgetEvent.build("appWidgetShow")
                .setPageUid(TCaseDetailActivity.class)
                .setWidgetUid("assisted_success_btn")
                .report();
    }

    /**
     * The widgetUid argument becomes the event id passed to buildCaseEvent, while alize becomes
     * the widget uid, and the author is the designer id for designer sources and the company id
     * otherwise.
     */
    public static void reportCaseAuthor(String widgetUid, TCaseDetail tCaseDetail, String alize) {
        String authorId = CaseSourceUtils.isDesignerSource(tCaseDetail.caseSource) ? tCaseDetail.designerId + "" : tCaseDetail.companyId + "";
        AppEvent appEvent = buildCaseEvent(widgetUid, tCaseDetail.caseId, tCaseDetail.title, getCaseType(tCaseDetail.caseSource)).setPageUid(TCaseDetailActivity.class)
                .setWidgetUid(alize)
                .putString("author_id", authorId + "")
                .putString("author_type", getDesignerType(tCaseDetail.caseSource));
        appEvent.report();
    }

    /**
     * Same event as reportCaseAuthor, but with the event id fixed to "appWidgetClick" and
     * fromPosition used as the widget uid.
     */
    public static void reportCaseClick(TCaseDetail welnoVik, String fromPosition) {
        String authorId = CaseSourceUtils.isDesignerSource(welnoVik.caseSource) ? welnoVik.designerId + "" : welnoVik.companyId + "";
        AppEvent appEvent = buildCaseEvent("appWidgetClick", welnoVik.caseId, welnoVik.title, getCaseType(welnoVik.caseSource)).setPageUid(TCaseDetailActivity.class)
                .setWidgetUid(fromPosition)
                .putString("author_id", authorId + "")
                .putString("author_type", getDesignerType(welnoVik.caseSource));
        appEvent.report();
    }

    /**
     * The photo position is sent as photo_id and isPanoPic as content_is_finish, and widget_uid is
     * put as a plain string field rather than through setWidgetUid.
     */
    public static void reportPhotoClick(int isPanoPic, String type, int position, TCaseDetail record, String photoType) {
        AppEvent appEvent = (AppEvent) buildCaseEvent("appWidgetClick", record.caseId, record.title, getCaseType(record.caseSource)).setPageUid(TCaseDetailActivity.class);
        if (!isDesignerCase(record.caseSource)) {
            appEvent.putString("cmp_id", record.companyId + "").putString("cmp_title", record.companyName).putString("cmp_type", "cmp");
        }
        appEvent.putString("photo_type", photoType);
        appEvent.putInt("photo_id", position);
        appEvent.putString("widget_uid", "case_photo");
        appEvent.putInt("content_is_finish", isPanoPic);
        appEvent.putString("content_position", type);
        appEvent.report();
    }

    /**
     * Returns the event without reporting it, so the caller can add fields before calling
     * report().
     */
    public static AppWidgetEvent buildCaseClickEvent(TCaseDetail welnoVik) {
        AppWidgetEvent appEvent = buildCaseEvent("appWidgetClick", welnoVik.caseId, welnoVik.title, getCaseType(welnoVik.caseSource)).setPageUid(TCaseDetailActivity.class);
        if (!isDesignerCase(welnoVik.caseSource)) {
            appEvent.putString("cmp_id", welnoVik.companyId + "").putString("cmp_title", welnoVik.companyName).putString("cmp_type", "cmp");
        }
        return appEvent;
    }

    /**
     * Adds keys to the shared MSTShareHelper map without clearing it first, so keys from earlier
     * calls that are not overwritten stay in the map.
     */
    public static void uploadCaseClickData(Context context, int isPanoPic, String type, TCaseDetail welnoVik, String pageUid) {
        MSTShareHelper.getInstance().setTianEyeUploadData("page_uid", pageUid).setTianEyeUploadData("case_type", getCaseType(welnoVik.caseSource)).setTianEyeUploadData("case_id", welnoVik.caseId + "").setTianEyeUploadData("content_is_finish", isPanoPic + "").setTianEyeUploadData("content_position", type).setTianEyeUploadData("case_title", welnoVik.title);
        if (!isDesignerCase(welnoVik.caseSource)) {
            MSTShareHelper.getInstance().setTianEyeUploadData("cmp_id", welnoVik.companyId + "").setTianEyeUploadData("cmp_title", welnoVik.companyName).setTianEyeUploadData("cmp_type", "cmp");
        }
    }

    public static void uploadCaseInfo(Context context, TCaseDetail detail, String pageUid, String widgetUid, String widgetTitle) {
        // The map is cleared first, so only the keys written here remain, and the null check
        // covers the case where no map exists yet.
        if (MSTShareHelper.getInstance().getTianEyeDataMap() != null)
            MSTShareHelper.getInstance().getTianEyeDataMap().clear();
        MSTShareHelper.getInstance().setTianEyeUploadData("page_uid", pageUid).setTianEyeUploadData("widget_uid", widgetUid).setTianEyeUploadData("widget_title", widgetTitle).setTianEyeUploadData("case_type", getCaseType(detail.caseSource)).setTianEyeUploadData("case_id", detail.caseId + "");
    }

    public static void uploadCaseShare(TCaseDetail detail, String pageUid, String widgetUid, String shareUrl) {
        if (MSTShareHelper.getInstance().getTianEyeDataMap() != null)
            MSTShareHelper.getInstance().getTianEyeDataMap().clear();
        // Writes the widgetUid argument under the share_method key.
        MSTShareHelper.getInstance().setTianEyeUploadData("page_uid", pageUid).setTianEyeUploadData("case_type", getCaseType(detail.caseSource)).setTianEyeUploadData("case_id", detail.caseId + "").setTianEyeUploadData("share_method", widgetUid).setTianEyeUploadData("share_url", shareUrl);
    }

    /**
     * The show counterpart of buildCaseClickEvent, which likewise returns the event unreported.
     */
    public static AppWidgetEvent buildCaseShowEvent(TCaseDetail welnoVik) {
        AppWidgetEvent appEvent = buildCaseEvent("appWidgetShow", welnoVik.caseId, welnoVik.title, getCaseType(welnoVik.caseSource))
                .setPageUid(TCaseDetailActivity.class);
        if (!isDesignerCase(welnoVik.caseSource)) {
            appEvent.putString("cmp_id", welnoVik.companyId + "").putString("cmp_title", welnoVik.companyName).putString("cmp_type", "cmp");
        }
        return appEvent;
    }

    /**
     * Same fields as reportPhotoClick but without content_is_finish and content_position.
     */
    public static void reportPhotoShow(int isPanoPic, String type, int position, TCaseDetail record, String photoType) {
        AppEvent appEvent = (AppEvent) buildCaseEvent("appWidgetShow", record.caseId, record.title, getCaseType(record.caseSource)).setPageUid(TCaseDetailActivity.class);
        if (!isDesignerCase(record.caseSource)) {
            appEvent.putString("cmp_id", record.companyId + "").putString("cmp_title", record.companyName).putString("cmp_type", "cmp");
        }
        appEvent.putString("photo_type", photoType);
        appEvent.putInt("photo_id", position);
        appEvent.putString("widget_uid", "case_photo");
        appEvent.report();
    }

    /**
     * The fourth argument is written under case_type, and callers pass a getCaseType result there.
     */
    public static AppWidgetEvent buildCaseEvent(String eventId, int caseId, String caseTitle, String caseSource) {
        return (AppWidgetEvent) AppWidgetEvent.build(eventId).putString("case_type", caseSource).putInt("case_id", caseId).putString("case_title", caseTitle);
    }

    /**
     * Only sets the record's shown flag, and no event is reported.
     */
    public static void markCaseShown(Context context, TWelnoVik record) {
        if (!record.isHasShow()) {
            record.setHasShow(true);
        }
    }

    public static void reportAdEvent(View view, String event, AdEntity ad, int position) {
        // Only the first ad picture supplies ad_id and ad_src, and a null ad id is sent as "".
        AppWidgetEvent.build(event).setWidgetView(view).putString("widget_uid", "case_list_ad_btn").putString("ad_id", ad.getAdPicture(0).getAdId() != null ? ad.getAdPicture(0).getAdId() : "").putString("ad_type", "ad").putString("ad_src", ad.getAdPicture(0).getPicUrl()).putString("widget_href", ad.getLinkUrl()).report();
    }

    public static void reportAdClick(View view, AdEntity ad, int position) {
        reportAdEvent(view, "appWidgetClick", ad, position);
    }

    public static void reportAdShowOnce(View view, AdEntity ad, int position) {
        // isEyeReport makes each AdEntity instance report its show event at most once, and the
        // flag is set only after reporting.
        if (!ad.isEyeReport) {
            reportAdEvent(view, "appWidgetShow", ad, position);
            ad.isEyeReport = true;
        }
    }

    public static AppEvent buildCaseListEvent(View view, String eventId, int type, String source, String adType, int adId, String title, int index, String listMode) {
        // The source argument is sent as case_id, and ad_type and ad_id are added only when adId
        // is positive, so 0 or a negative value means no ad fields.
        AppEvent appEvent = AppWidgetEvent.build(eventId).setWidgetView(view).putString("case_type", getCaseType(type)).putString("case_id", source).putString("case_title", title).putString("widget_title", "整屋案例列表").putString("page_title", "整屋案例列表页").putString("widget_uid", "list").putString("widget_index", String.valueOf(index)).putString("widget_value", listMode);
        if (adId > 0) {
            appEvent.putString("ad_type", adType).putInt("ad_id", adId);
        }
        return appEvent;
    }

    public static void reportCaseListClick(View view, TWelnoVik welnoVik, int index, String listMode) {
        AppEvent appEvent = buildCaseListEvent(view, "appWidgetClick", welnoVik.getCaseType(), welnoVik.getCaseId() + "", welnoVik.adType, welnoVik.adId, welnoVik.getTitle(), index, listMode);
        appEvent.report();
    }

    public static void reportCaseListShow(View view, TWelnoVik welnoVik, int index, String listMode) {
        // hasShow2 de-duplicates show events per TWelnoVik instance.
        if (!welnoVik.hasShow2) {
            AppEvent appEvent = buildCaseListEvent(view, "appWidgetShow", welnoVik.getCaseType(), welnoVik.getCaseId() + "", welnoVik.adType, welnoVik.adId, welnoVik.getTitle(), index, listMode);
            appEvent.report();
            welnoVik.hasShow2 = true;
        }
    }

    public static void reportRecommendClick(int type, String event, TCaseDetail welnoVik) {
        String moudle = null;
        // Returns without reporting when ObjectUtil.isEmpty2 treats the detail as empty.
        if (ObjectUtil.isEmpty2(welnoVik)) {
            return;
        }
        // Any type other than 0 to 2 leaves moudle null for the widget uid.
        if (type == 0)
            moudle = "case_community_map_btn";
        else if (type == 1)
            moudle = "edit_recommend_case_btn";
        else if (type == 2)
            moudle = "similar_case_btn";

        // Designer sources use designerId as the author, and all other sources use companyId.
        String authorId = CaseSourceUtils.isDesignerSource(welnoVik.caseSource) ? welnoVik.designerId + "" : welnoVik.companyId + "";
        // case_id is set to the case identifier.
        AppEvent appEvent = AppWidgetEvent.build(event)
                .setWidgetUid(moudle)
                .putString("case_id", welnoVik.caseId + "")
                .putString("case_title", welnoVik.title)
                .putString("case_type", getCaseType(welnoVik.caseSource))
                .putString("author_id", authorId + "")
                .putString("author_type", getDesignerType(welnoVik.caseSource));
        appEvent.report();
    }
}
