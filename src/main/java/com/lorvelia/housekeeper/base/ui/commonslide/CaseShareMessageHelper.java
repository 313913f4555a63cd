/*
 * Builds the JSON text of a case-share chat message and reports case widget events.
 * buildCaseShareMessage joins a city and the house, budget and area tags of a TPrettyDetailBean
 * into a '|'-separated summary, then passes it to buildShareMessage with message type 1.
 * buildShareMessage fills a TCommonMsgThird and serializes it with Gson. getCaseType maps a case
 * source to a type label, and reportCaseEvent combines it with the private button id and title
 * lookups to send an AppWidgetEvent.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.custom.message.TCommonMsgThird;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 帮助构建分享消息体
 *
 */
public class CaseShareMessageHelper {

    public static String buildCaseShareMessage(TPrettyDetailBean info) {

        Map<String, Object> customJson = new HashMap<>();
        customJson.put("case_type", info.moduleCode);
        // caseId and caseSource stay 0 when the bean has no case detail; the jump link is then
        // still built with those zeros, while customJson has no case_id.
        int caseId = 0;
        int caseSource = 0;
        if (!ObjectUtil.isEmpty2(info.getCaseDetail())) {
			caseId = info.getCaseDetail().getCaseId();
            caseSource = info.getCaseDetail().getCaseSource();
            customJson.put("case_id", caseId);
        }

        // Each non-empty part is added with a trailing '|'; e.g. city "A", house "B", no budget
        // and area "D" give "A|B|D|", which becomes "A|B|D" once the last '|' is cut. With every
        // part empty the summary is the empty string.
        StringBuilder converInfoBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(CityUtils2.getCompanySelectedCity())) {
            converInfoBuilder.append(CityUtils2.getCompanySelectedCity() + "|");
        }
        if (!TextUtils.isEmpty(info.houseTag)) {
            converInfoBuilder.append(info.houseTag + "|");
        }
        if (!TextUtils.isEmpty(info.budgetTag)) {
            converInfoBuilder.append(info.budgetTag + "|");
        }
        if (!TextUtils.isEmpty(info.areaTag)) {
            converInfoBuilder.append(info.areaTag + "|");
        }
        String converInfo = converInfoBuilder.toString();
        //去掉最后一个字符串的'|'
        if (converInfoBuilder.length() > 0 && converInfo.endsWith("|")) {
            converInfo = converInfo.substring(0, converInfo.length() - 1);
        }

        return buildShareMessage(
                info.coverPic,
                info.title,
                converInfo,
                1,
                "to8to://tbtrouter/welnovik/case/detail/act?caseId=" + caseId + "&type=" + caseSource,
                customJson);
    }

    /**
     * 构建分享消息内容
     *
     * @param title      文本标题
     * @param summary    文本摘要
     * @param msgType    消息类型：1 整屋案例 2 直播 3 视频
     * @param url        点击跳转C端需要的链接
     * @param customJson 业务的自定义内容
     */
    public static String buildShareMessage(String coverUrl, String title, String summary, int msgType, String url, Map<String, Object> customJson) {

        TCommonMsgOne coomonMsg = new TCommonMsgThird();
        coomonMsg.coverUrl = coverUrl;
        coomonMsg.msgType = msgType;
        coomonMsg.title = title;
        coomonMsg.converInfo = summary;
        coomonMsg.setUrl(url);
        // A msgType other than 1, 2 or 3 leaves source at whatever value TCommonMsgThird starts
        // with.
        if (msgType == 1) {
            coomonMsg.source = "客户通过该 整屋案例 发起了咨询";
        } else if (msgType == 2) {
            coomonMsg.source = "客户通过该 直播 发起了咨询";
        } else if (msgType == 3) {
            coomonMsg.source = "客户通过该 视频 发起了咨询";
        }

        coomonMsg.extra = customJson;

        return new Gson().toJson(coomonMsg);
    }

    /**
     * Sources 3, 2 and 5 get their own labels; every other value, 0 included, falls through to
     * des_case.
     */
    public static String getCaseType(int caseSource) {
        String caseType;
        if (caseSource == 3) {
            caseType = "3d_case";
        } else if (caseSource == 2) {
            caseType = "case";
        } else if (caseSource == 5) {
            caseType = "tsj_case";
        } else {
            caseType = "des_case";
        }
        return caseType;
    }

    public static void reportCaseEvent(String type, int btnType, TPrettyDetailBean info, String title) {
        // Nothing is reported when info or its case detail is null. An empty title falls back to
        // the label for btnType, and a btnType outside 1 to 4 leaves both that fallback title and
        // the widget uid null.
        if (info != null && info.getCaseDetail() != null) {
            AppWidgetEvent
                    .build(type)
                    .setWidgetTitle(ObjectUtil.isEmpty2(title) ? getFreeServiceTitle(btnType) : title)
                    .setWidgetUid(getFreeServiceButtonId(btnType))
                    .putString("case_id", info.getCaseDetail().getCaseId() + "")
                    .putString("case_title", info.getCaseDetail().getTitle())
                    .putString("case_type", getCaseType(info.getCaseDetail().getCaseSource()))
                    .putString("author_id", info.getAuthorId() + "")
                    .putString("author_type", PhotoEventReporter.getAuthorType(info.getSource(), info.getAuthorIdentity()))
                    .report();
        }
    }

    private static String getFreeServiceButtonId(int btnType) {
        String uid = null;
        if (btnType == 1) {
            uid = "im_btn";
        } else if (btnType == 2) {
            uid = "free_bid_btn";
        } else if (btnType == 3) {
            uid = "suspend_free_design_btn";
        } else if (btnType == 4) {
            uid = "free_design_btn";
        }
        return uid;
    }

    private static String getFreeServiceTitle(int btnType) {

        String title = null;
        if (btnType == 1) {
            title = "免费咨询";
        } else if (btnType == 2) {
            title = "免费报价";
        } else if (btnType == 3) {
            title = "免费设计";
        } else if (btnType == 4) {
            title = "找TA设计";
        }
        return title;
    }

}
