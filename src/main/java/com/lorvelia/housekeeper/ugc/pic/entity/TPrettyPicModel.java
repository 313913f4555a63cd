/*
 * A flow item for one picture that can open the immersion page as a slide. It carries the position
 * and similar-list state for that page.
 */
package com.lorvelia.housekeeper.ugc.pic.entity;

import android.text.TextUtils;

import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;


public class TPrettyPicModel extends FlowCommonItem implements TSlideMultiType {

    /**
     * Stored and returned unchanged; this class never derives it.
     */
    private int realPosition;
    private boolean isFromSimilarList = false;


    @Override
    public String getPageRouter() {
        return "/prettypic/immersion/fragment";
    }

    /**
     * Joins the content id, sourceOldcid, source, cover size and similar-list flag into JSON. The
     * cover URLs are added, in single quotes, only when they are non-empty. For example, id 7,
     * oldcid 3, source 1, a 600×800 cover and empty URLs give
     * {"pid":7,"caseId":3,"caseSource":1,"originWidth":600,"originheight":800,"isFromSimilarList":false}.
     */
    @Override
    public String getParamJson() {

        return "{\"pid\":" + getContent().getId() +
                ",\"caseId\":" + getContent().sourceOldcid +
                ",\"caseSource\":" + getContent().source +
                ",\"originWidth\":" + getCover().width +
                ",\"originheight\":" + getCover().height +
                ",\"isFromSimilarList\":" + isFromSimilarList +
                (TextUtils.isEmpty(getCover().imgUrl) ? "" : ",\"thumbCover\":'" + getCover().imgUrl + "'") +
                (TextUtils.isEmpty(getCover().originUrl) ? "" : (",\"originCover\":'" + getCover().originUrl + "'")) +
                "}";
    }

    public int getRealPosition() {
        return realPosition;
    }

    public boolean isFromSimilarList() {
        return isFromSimilarList;
    }

    public void setFromSimilarList(boolean fromSimilarList) {
        isFromSimilarList = fromSimilarList;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }
}
