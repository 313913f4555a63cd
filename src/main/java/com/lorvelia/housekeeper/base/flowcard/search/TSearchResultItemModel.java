/*
 * Search result feed item that picks a destination route and builds a parameter JSON string from
 * its module code, cover and content id. getPageRouter and getParamJson branch on the same three
 * module codes, and any other code yields an empty route and empty parameters. Content is created
 * lazily, so getContent does not return null. The highlight list has a getter but no setter here.
 */
package com.lorvelia.housekeeper.base.flowcard.search;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;

public class TSearchResultItemModel extends FlowItem implements Serializable, TSlideMultiType {

    public boolean hasReport;

    private FlowTSearchResultItemContent content;

    public List<HighlightListBean> getHighlightList() {
        return highlightList;
    }

    private List<HighlightListBean> highlightList;

    @Override
    public String getPageRouter() {
        if ("beautyChart".equals(getInteraction().getModuleCode())) { //效果图
            return "/prettypic/immersion/fragment";
        } else if ("ugcMeitu".equals(getInteraction().getModuleCode())) { //沙龙图文
            return "/ugc/pic/slidepicfragment";
        } else if ("diary".equals(getInteraction().getModuleCode())) { //装修日记
            return "/locale/fragment/diaryDetail";
        } else {
            // Any module code other than the three above gives an empty route.
            return "";
        }
    }

    @Override
    public String getParamJson() {
        String paramJson = "";
        // paramJson is assigned only once a branch's expression completes. So any exception, such
        // as a null cover or bad substring bounds, leaves it as the empty string.
        try {
            FlowItem.CoverBean cover = getCover();
            String decode;
            // The original image URL is preferred, and the thumbnail URL is used only when it is
            // empty.
            if (!TextUtils.isEmpty(cover.originUrl)) {
                decode = URLDecoder.decode(cover.originUrl);
            } else {
                decode = URLDecoder.decode(cover.getImgUrl());
            }
            // Example: decode `"imageUrl":"a\/b.jpg","width"` has the key at 1, so start + 11 = 12
            // points at 'a'. "width" is at 23, so end = 20. substring(12, 20) is `a\/b.jpg`, and
            // unescaping gives `a/b.jpg`. If "width" is absent, end is -4, substring throws, and
            // the result stays empty.
            if (decode.contains("imageUrl")) {
                int start = decode.indexOf("imageUrl");
                int end = decode.indexOf("width") - 3;
                decode = decode.substring(start + 11, end).replace("\\/", "/");
            }

            if ("beautyChart".equals(getInteraction().getModuleCode())) { //效果图
                // Built by concatenation with the URLs in single quotes. thumbCover and
                // originCover are left out when their values are empty.
                paramJson = "{\"pid\":" + getContent().getId() +
                        ",\"originWidth\":" + cover.getWidth() +
                        ",\"originheight\":" + cover.getHeight() +
                        (TextUtils.isEmpty(cover.getImgUrl()) ? "" : ",\"thumbCover\":" + "'" + cover.getImgUrl() + "'") +
                        (TextUtils.isEmpty(decode) ? "" : ",\"originCover\":" + "'" + decode + "'") +
                        "}";
            } else if ("ugcMeitu".equals(getInteraction().getModuleCode())) { //沙龙图文
                // Same shape as the beautyChart branch, but keyed by base_id and with the image
                // count added.
                paramJson = "{\"base_id\":" + getContent().getId() +
                        ",\"originWidth\":" + cover.getWidth() +
                        ",\"originheight\":" + cover.getHeight() +
                        ",\"imageNum\":" + cover.getImgNum() +
                        (TextUtils.isEmpty(cover.getImgUrl()) ? "" : ",\"thumbCover\":" + "'" + cover.getImgUrl() + "'") +
                        (TextUtils.isEmpty(decode) ? "" : ",\"originCover\":" + "'" + decode + "'") +
                        "}";
            } else if ("diary".equals(getInteraction().getModuleCode())) { //装修日记
                // Gson builds this object, so only diaryId is sent for diaries.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("diaryId", getContent().getId());
                paramJson = jsonObject.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramJson;
    }

    @Override
    public FlowTSearchResultItemContent getContent() {
        // Created on first access so callers can read or fill content without a null check.
        if (content == null) {
            content = new FlowTSearchResultItemContent();
        }
        return content;
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing item.
     */
    public class FlowTSearchResultItemContent extends FlowContentBean implements Serializable {

    }
}
