/*
 * Holds one recommended search result for display: title, must-see tags, thumbnail, user info and
 * a router string. getReportBundle turns the private report list of key and value pairs into a new
 * Bundle on every call.
 */
package com.lorvelia.housekeeper.search.bean;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.api.entity.base.UserInfoBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.util.List;

public class TSearchResultRecommend {

    /**
     * Inner rather than static class, so each MustSeeIcon needs an enclosing
     * TSearchResultRecommend instance.
     */
    public class MustSeeIcon{
        public String mustSeeIcon;
        public String mustSeeTip;
    }

    public String title;
    public String mustSeeIcon;//必看标签icon，如果不为空展示该icon，如果为空不展示
    public String mustSeeTip;//必看标签文案，如果不为空展示，
    public List<MustSeeIcon> mustSeeList;
    public String thumbnailUrl;
    public UserInfoBean userInfo;
    public String router;
    private List<FlowItem.ReportBean> report;

    /**
     * A null report list gives an empty Bundle, and pairs with an empty value are skipped. With a
     * repeated key the later pair wins, because putString replaces an existing entry.
     */
    public Bundle getReportBundle() {
        Bundle bundle = new Bundle();
        if (report != null) {
            for (FlowItem.ReportBean reportBean : report) {
                String value = reportBean.getValue();
                if (!TextUtils.isEmpty(value)) {
                    bundle.putString(reportBean.getKey(), value);
                }
            }
        }
        return bundle;
    }

}
