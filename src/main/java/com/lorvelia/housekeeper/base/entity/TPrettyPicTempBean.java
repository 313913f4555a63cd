/*
 * Describes one picture card in a flow list and turns it into a page route plus a parameter string
 * for the immersive picture page. The route is fixed, and getParamJson reads the content and cover
 * data held by the FlowCommonItem parent together with this class's own similar-list flag.
 * realPosition is only stored here for callers and plays no part in the parameters.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;

@Keep
public class TPrettyPicTempBean extends FlowCommonItem implements TSlideMultiType {

    //是否是从相似接口拿的数据
    private boolean isFromSimilarList = false;
    private int realPosition;

    @Override
    public String getPageRouter() {
        return "/prettypic/immersion/fragment";
    }

    /**
     * Numbers and the flag go in unquoted, and each cover URL is single-quoted and left out when
     * empty; for id 12, caseId 5, source 1, an 800x600 cover, flag false and no URLs it gives
     * {"pid":12,"caseId":5,"caseSource":1,"originWidth":800,"originheight":600,"isFromSimilarList":false}.
     */
    @Override
    public String getParamJson() {
        return  "{\"pid\":" + getContent().getId() + ",\"caseId\":" + getContent().sourceOldcid + ",\"caseSource\":" + getContent().source + ",\"originWidth\":" + getCover().width
                + ",\"originheight\":" + getCover().height + ",\"isFromSimilarList\":" + isFromSimilarList
                + (TextUtils.isEmpty(getCover().imgUrl) ? "" : ",\"thumbCover\":" + "'" + getCover().imgUrl + "'")
                + (!TextUtils.isEmpty(getCover().originUrl) ? ",\"originCover\":" + "'" + getCover().originUrl + "'" : "")
                + "}";
    }

    public boolean isFromSimilarList() {
        return isFromSimilarList;
    }

    public void setFromSimilarList(boolean fromSimilarList) {
        isFromSimilarList = fromSimilarList;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }
}
