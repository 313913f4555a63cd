/*
 * A floating action view for a case detail screen. It inflates its own layout, and a tap reads the
 * case's floatingWindow value to start one of four flows: an IM chat, a free-bid appointment
 * popup, a free-design web page, or the designer's web page. Each flow reports a click event built
 * from case fields and from the host activity's reading progress. The host TCaseDetailActivity is
 * captured from the Context at construction, and the case data arrives through the public
 * caseDetail field. Static helpers start the IM or designer flow from just a Context, and
 * buildSourceInfo packs a case into the source-card string that IM chats attach for some
 * identification types.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.company.over.TCaldaBexActivity;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import app.caldabex.CaldaBexHelper;
import antispam.ReportTypeCodes;

import io.rong.message.RichContentMessage;

import java.util.HashMap;
import java.util.Map;

import appoint.AppointLauncher;

/**
 * Both constructors take an AttributeSet, so this view is meant to be created by layout inflation,
 * and each one funnels into initView.
 */
public class TCaseDetailFloatView extends LinearLayout {
    public View rootView;
    /**
     * Set from outside this class. handleFloatClick ignores taps while it is null, but the private
     * flows read it without checking again.
     */
    public TCaseDetail caseDetail;
    /**
     * Assigned only when the inflating Context is a TCaseDetailActivity, and null otherwise. The
     * instance flows dereference it for tracking values, cpcAdKey and freeDesignTarget, so they
     * need the view to sit inside that activity.
     */
    private TCaseDetailActivity caseActivity;
    private ImageView floatTagView;

    public TCaseDetailFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TCaseDetailFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The caller must pass a non-null case, because its fields are read directly. The method
     * builds the source card that is handed to the chat helpers along with the rich message.
     */
    public static String buildSourceInfo(TCaseDetail caseDetail) {
        // This extension map is passed unchanged to buildSourcePageInfo and carries the module
        // code and case id next to the display fields.
        Map<String, Object> case_extend = new HashMap<>();
        case_extend.put("case_type", caseDetail.getModuleCode());
        case_extend.put("case_id", caseDetail.caseId);

        StringBuilder descSb = new StringBuilder();
        // Each non-empty field among city, houseType, budget and area is appended with a trailing
        // separator, so missing fields leave no empty slots.
        if (!TextUtils.isEmpty(caseDetail.city)) {
            descSb.append(caseDetail.city);
            descSb.append("|");
        }
        if (!TextUtils.isEmpty(caseDetail.houseType)) {
            descSb.append(caseDetail.houseType);
            descSb.append("|");
        }
        if (!TextUtils.isEmpty(caseDetail.budget)) {
            descSb.append(caseDetail.budget);
            descSb.append("|");
        }
        if (!TextUtils.isEmpty(caseDetail.area)) {
            descSb.append(caseDetail.area);
            descSb.append("|");
        }

        String abstractStr = descSb.toString();
        // Only the final separator is removed. For example, city "Shenzhen", houseType "3BR", an
        // empty budget and area "90" give "Shenzhen|3BR|90|", which becomes "Shenzhen|3BR|90". If
        // all four fields are empty, the string stays "".
        if (descSb.length() > 0 && abstractStr.endsWith("|")) {
            abstractStr = abstractStr.substring(0, abstractStr.length() - 1);
        }

        // The card combines the cover image, title, joined abstract, the constant 1 and an in-app
        // router link built from caseId and caseSource.
        return TCaldaBexActivity.buildSourcePageInfo(caseDetail.coverPic, caseDetail.title, abstractStr, 1, "to8to://tbtrouter/welnovik/case/detail/act?caseId=" + caseDetail.caseId + "&type=" + caseDetail.caseSource, case_extend);

    }


    public void initView(Context context) {
        // With attachToRoot true, the layout's children are added under this LinearLayout and
        // inflate returns this view itself, so rootView is the same object as this.
        rootView = LayoutInflater.from(context).inflate(R.layout.house_case_fab_details_new, this, true);
        if (context instanceof TCaseDetailActivity) {
            caseActivity = (TCaseDetailActivity) context;
        }
        floatTagView = (ImageView) rootView.findViewById(R.id.iv_float_tag);
        // The listener sits on the whole view, so a tap anywhere on the float triggers the flow
        // rather than a tap on one child.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handleFloatClick();
            }
        });
    }

    /**
     * 处理浮动窗点击事件
     */
    private void handleFloatClick() {
        // Taps before the owner assigns caseDetail do nothing.
        if (caseDetail == null) {
            return;
        }

        String uid = TUserManager.getInstance().getuid();
        // The user id is compared as a string with both company and designer ids. For example, uid
        // "123" and companyId 123 give "123" equal to "123", so a toast is shown and no flow
        // starts. An empty uid skips this check.
        if (!TextUtils.isEmpty(uid) && (TextUtils.equals(uid, caseDetail.companyId + "") || TextUtils.equals(uid, caseDetail.designerId + ""))) {
            Toast.makeText(getContext(), "无法对自己发起聊天", Toast.LENGTH_SHORT).show();
            return;
        }

        // ActionThrottle gates repeated taps. The values 1 to 4 of floatingWindow map to IM, free
        // bid, free design and designer page, and any other value does nothing.
        if (ActionThrottle.allowClick() && caseDetail != null) {
            switch (caseDetail.floatingWindow) {
                case 1:
                    sendImFromCase();
                    break;
                case 2:
                    startFreeBid();
                    break;
                case 3:
                    startFreeDesign();
                    break;
                case 4:
                    openDesignerPage();
                    break;
            }
        }
    }

    /**
     * 支持外部调用，发送IM
     */
    public static void sendImFromContext(Context context, TCaseDetail caseDetail) {
        // The three guards return silently on a null argument, a non-case-detail Context or a
        // finishing activity. Past them, the activity supplies the router extra, the case source,
        // the reading-progress tracking values and the case id.
        if (context == null || caseDetail == null) {
            return;
        }

        if (!(context instanceof TCaseDetailActivity)) {
            return;
        }

        TCaseDetailActivity activity = (TCaseDetailActivity) context;
        if (activity.isFinishing()) {
            return;
        }

        // The rich message is the case card shown in the chat: cover image, title used as both
        // title and content, the activity's case router as extra, and the share URL.
        RichContentMessage rr = new RichContentMessage();
        rr.setImgUrl(caseDetail.coverPic);
        rr.setContent(caseDetail.title);
        rr.setTitle(caseDetail.title);
        rr.setExtra(activity.getCaseRouter());
        rr.setUrl(caseDetail.shareUrl);

        // 仅特定认证类型附带来源卡片信息
        String sendSourceInfo = null;
        // Only identification types 11 and 6 get a source card. For any other type, null is passed
        // to the chat helper.
        if (caseDetail.identificationType == 11 || caseDetail.identificationType == 6) {
            sendSourceInfo = buildSourceInfo(caseDetail);
        }

        // The case source picks the chat target. Designer sources open a chat with the author
        // account, and every other source opens a chat with the company.
        if (CaseSourceUtils.isDesignerSource(activity.caseSource)) {

            // The click is reported before the chat opens. author_type resolves to "cmp" when
            // isThreeDOrCompany holds, else "t8t_designer" when isTsj holds, else "designer".
            CaseTrackUtils.buildCaseClickEvent(caseDetail)
                    .setWidgetUid("im_btn")
                    .putInt("content_is_finish", activity.getContentIsFinish())
                    .putString("content_position", activity.getGetCurrentPositionRatio())
                    .putString("widget_title", "免费咨询")
                    .putString("designer_id", String.valueOf(caseDetail.designerId))
                    .putString("designer_type", CaseSourceUtils.isTsj(activity.caseSource) ? "t8t_designer" : "designer")
                    .putInt("author_id", caseDetail.designerId)
                    .putString("author_type", CaseSourceUtils.isThreeDOrCompany(activity.caseSource) ? "cmp" : (CaseSourceUtils.isTsj(activity.caseSource) ? "t8t_designer" : "designer"))
                    .putString("widget_ptag", "Android_casedetails_IM")
                    .report();

            // The source tag is the source code joined to the case id with "_". The page id and
            // previous page come from the last recorded page node, and this branch uses the
            // company-QA chat type.
            CaldaBexHelper.startDesignerPrivateChatWithSource(caseDetail.authorAccountId, ReportTypeCodes.reportCodeSeven, rr, CaseSourceUtils.getSourceCode(activity.caseSource) + "_" + activity.caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA, sendSourceInfo);
        } else {

            CaseTrackUtils.buildCaseClickEvent(caseDetail)
                    .setWidgetUid("im_btn")
                    .putInt("content_is_finish", activity.getContentIsFinish())
                    .putString("content_position", activity.getGetCurrentPositionRatio())
                    .putString("widget_title", "免费咨询")
                    .putString("cmp_id", String.valueOf(caseDetail.companyId))
                    .putInt("author_id", caseDetail.companyId)
                    .putString("author_type", CaseSourceUtils.isThreeDOrCompany(activity.caseSource) ? "cmp" : (CaseSourceUtils.isTsj(activity.caseSource) ? "t8t_designer" : "designer"))
                    .putString("widget_ptag", "Android_casedetails_IM")
                    .report();

            // The company chat is addressed by companyId and the case's IM customer id. It shows
            // shortName, falling back to companyName when shortName is empty, and uses the private
            // chat type.
            CaldaBexHelper.startCompanyPrivateChatWithSource(String.valueOf(caseDetail.companyId), caseDetail.getIMCustomerId(), TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName, ReportTypeCodes.reportCodeSeven, rr, CaseSourceUtils.getSourceCode(activity.caseSource) + "_" + activity.caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE, sendSourceInfo);
        }
    }

    /**
     * 支持外部调用，打开找TA设计页面
     */

    public static void openDesignerFromContext(Context context, TCaseDetail caseDetail) {
        if (context == null || caseDetail == null) {
            return;
        }

        if (!(context instanceof TCaseDetailActivity)) {
            return;
        }

        TCaseDetailActivity activity = (TCaseDetailActivity) context;
        if (activity.isFinishing()) {
            return;
        }

        // The designer web page, keyed by designerId, is launched first and the click is reported
        // afterwards, with the same address sent as widget_href.
        TWebCollectDetailActivity.startWeb(activity, "", "https://mapp.decor.example/wap/app/designtd?designerId=" + caseDetail.designerId);
        CaseTrackUtils.buildCaseClickEvent(caseDetail)
                .setWidgetUid("free_design_btn")
                .putInt("content_is_finish", activity.getContentIsFinish())
                .putString("content_position", activity.getGetCurrentPositionRatio())
                .putInt("content_is_finish", activity.getContentIsFinish())
                .putString("content_position", activity.getGetCurrentPositionRatio())
                .putString("widget_href", "https://mapp.decor.example/wap/app/designtd?designerId=" + caseDetail.designerId)
                .putString("widget_ptag", "3001225_19_81_7697")
                .putString("widget_title", "找TA设计")
                .report();

    }

    // 免费设计
    private void startFreeDesign() {
        // Reports the suspended free-design click under the case detail page id. cmp_name falls
        // back to companyName when shortName is empty.
        AppWidgetClickEvent.build()
                .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                .setWidgetUid("suspend_free_design_btn")
                .setWidgetTitle("免费设计")
                .putInt("content_is_finish", caseActivity.getContentIsFinish())
                .putString("content_position", caseActivity.getGetCurrentPositionRatio())
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", caseDetail.companyId)
                .putString("cmp_name", TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName)
                .putInt("case_id", caseDetail.caseId)
                .putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseType))
                .putString("widget_ptag", "Android_casedetails_design")
                .putString("case_title", caseDetail.title)

                .report();
        // The target address comes from the activity's freeDesignTarget, so it must be set before
        // this flow runs.
        TWebCollectDetailActivity.startWeb(caseActivity, "", caseActivity.freeDesignTarget);
    }

    // 免费报价流程
    private void startFreeBid() {
        // The click is reported before the appointment popup opens, with the same company and case
        // fields as the other flows.
        AppWidgetClickEvent.build()
                .setPageUid(TCaseDetailActivity.class.getCanonicalName())
                .setWidgetUid("free_bid_btn")
                .setWidgetTitle("免费报价")
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", caseDetail.companyId)
                .putString("cmp_name", TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName)
                .putInt("case_id", caseDetail.caseId)
                .putString("case_title", caseDetail.title)
                .putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseType))
                .putInt("content_is_finish", caseActivity.getContentIsFinish())
                .putString("content_position", caseActivity.getGetCurrentPositionRatio())
                .putString("widget_ptag", "Android_casedetails_reservation")
                .report();
        // This bundle repeats the tracking fields and is handed to the appointment flow through
        // setEyeBundle.
        Bundle eyeBundle = new Bundle();
        eyeBundle.putInt("case_id", caseDetail.caseId);
        eyeBundle.putString("cmp_type", "cmp");
        eyeBundle.putInt("cmp_id", caseDetail.companyId);
        eyeBundle.putString("case_type", CaseTrackUtils.getCaseType(caseDetail.caseType));
        eyeBundle.putInt("content_is_finish", caseActivity.getContentIsFinish());
        eyeBundle.putString("content_position", caseActivity.getGetCurrentPositionRatio());
        AppointLauncher appointLauncher = new AppointLauncher();
        // The appointment uses type 3, tag "Android_casedetails_reservation", page position "04"
        // and the activity's cpcAdKey. The popup is launched on caseActivity through
        // launchPopType5.
        appointLauncher.setAppointParams(new TAppointParams()
                .setCompanyId(String.valueOf(caseDetail.companyId))
                .setCompanyName(caseDetail.shortName)
                .setReferWidgetUid("free_bid_btn")
                .setEyeBundle(eyeBundle)
                .setCpcAdKey(caseActivity.cpcAdKey)
                .setCityName(caseDetail.city)
                .setAppointType(3)
                .setAppointTag("Android_casedetails_reservation")
                .setPagePosition("04")
                .build()).launchPopType5(caseActivity);

    }

    // 找ta设计
    public void openDesignerPage() {
        // The designer web page is opened and then the click is reported. Unlike
        // openDesignerFromContext, this reads the host from caseActivity and does not check
        // whether it is finishing.
        TWebCollectDetailActivity.startWeb(caseActivity, "", "https://mapp.decor.example/wap/app/designtd?designerId=" + caseDetail.designerId);
        CaseTrackUtils.buildCaseClickEvent(caseDetail)
                .setWidgetUid("free_design_btn")
                .putInt("content_is_finish", caseActivity.getContentIsFinish())
                .putString("content_position", caseActivity.getGetCurrentPositionRatio())
                .putInt("content_is_finish", caseActivity.getContentIsFinish())
                .putString("content_position", caseActivity.getGetCurrentPositionRatio())
                .putString("widget_href", "https://mapp.decor.example/wap/app/designtd?designerId=" + caseDetail.designerId)
                .putString("widget_ptag", "3001225_19_81_7697")
                .putString("widget_title", "找TA设计")
                .report();

    }


    // 私信
    public void sendImFromCase() {
        // This follows the same steps as sendImFromContext: card message, optional source card, a
        // designer or company branch, a report, and then the chat. It reads from caseActivity
        // instead of a passed Context and does not check whether the activity is finishing.
        RichContentMessage rr = new RichContentMessage();
        rr.setImgUrl(caseDetail.coverPic);
        rr.setContent(caseDetail.title);
        rr.setTitle(caseDetail.title);
        rr.setExtra(caseActivity.getCaseRouter());
        rr.setUrl(caseDetail.shareUrl);

        // 仅特定认证类型附带来源卡片信息
        String sendSourceInfo = null;
        if (caseDetail.identificationType == 11 || caseDetail.identificationType == 6) {
            sendSourceInfo = buildSourceInfo(caseDetail);
        }

        if (CaseSourceUtils.isDesignerSource(caseActivity.caseSource)) {

            CaseTrackUtils.buildCaseClickEvent(caseDetail)
                    .setWidgetUid("im_btn")
                    .putInt("content_is_finish", caseActivity.getContentIsFinish())
                    .putString("content_position", caseActivity.getGetCurrentPositionRatio())
                    .putString("widget_title", "免费咨询")
                    .putString("designer_id", String.valueOf(caseDetail.designerId))
                    .putString("designer_type", CaseSourceUtils.isTsj(caseActivity.caseSource) ? "t8t_designer" : "designer")
                    .putInt("author_id", caseDetail.designerId)
                    .putString("author_type", CaseSourceUtils.isThreeDOrCompany(caseActivity.caseSource) ? "cmp" : (CaseSourceUtils.isTsj(caseActivity.caseSource) ? "t8t_designer" : "designer"))
                    .putString("widget_ptag", "Android_casedetails_IM")
                    .report();

            CaldaBexHelper.startDesignerPrivateChatWithSource(caseDetail.authorAccountId, ReportTypeCodes.reportCodeSeven, rr, CaseSourceUtils.getSourceCode(caseActivity.caseSource) + "_" + caseActivity.caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA, sendSourceInfo);
        } else {

            CaseTrackUtils.buildCaseClickEvent(caseDetail)
                    .setWidgetUid("im_btn")
                    .putInt("content_is_finish", caseActivity.getContentIsFinish())
                    .putString("content_position", caseActivity.getGetCurrentPositionRatio())
                    .putString("widget_title", "免费咨询")
                    .putString("cmp_id", String.valueOf(caseDetail.companyId))
                    .putInt("author_id", caseDetail.companyId)
                    .putString("author_type", CaseSourceUtils.isThreeDOrCompany(caseActivity.caseSource) ? "cmp" : (CaseSourceUtils.isTsj(caseActivity.caseSource) ? "t8t_designer" : "designer"))
                    .putString("widget_ptag", "Android_casedetails_IM")
                    .report();

            CaldaBexHelper.startCompanyPrivateChatWithSource(String.valueOf(caseDetail.companyId), caseDetail.getIMCustomerId(), TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName, ReportTypeCodes.reportCodeSeven, rr, CaseSourceUtils.getSourceCode(caseActivity.caseSource) + "_" + caseActivity.caseId,
                    SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE, sendSourceInfo);
        }
    }

}
