/*
 * Represents one card of inspiration content in a flow feed. For the detail page it picks a route
 * and builds that page's parameter string, and both choices depend on the interaction's module
 * code. Only beautyChart, ugcMeitu and diary are handled; any other code gives an empty route and
 * an empty parameter string, so callers should use the two together. The cover and interaction
 * come from FlowItem, while the content and four UI state fields are held here.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.io.Serializable;
import java.net.URLDecoder;

public class TInspirationItem extends FlowItem implements TSlideMultiType {
    /**
     * Returned by getContent; no setter here sets it, and getParamJson reads its id.
     */
    private TInspirationContent content;
    private boolean hasShown; //页面是否已经展示
    private int status = 0;
    private int positionInDetail = 0; //在当前灵感详情里的位置

    public int getPositionInDetail() {
        return positionInDetail;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasShown() {
        return hasShown;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    public void setPositionInDetail(int positionInDetail) {
        this.positionInDetail = positionInDetail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public TInspirationContent getContent() {
        return content;
    }


    private boolean showDel = false;

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    @Override
    public String getPageRouter() {
        // A null or unknown module code falls through to the empty route, because each check calls
        // equals on the literal.
        if ("beautyChart".equals(getInteraction().getModuleCode()))
            return "/prettypic/immersion/fragment";
        if ("ugcMeitu".equals(getInteraction().getModuleCode()))
            return "/ugc/pic/slidepicfragment";
        if ("diary".equals(getInteraction().getModuleCode()))
            return "/locale/fragment/diaryDetail";
        return "";
    }

    @Override
    public String getParamJson() {
        // Stays empty when the module code matches no branch, or when any step below throws,
        // because the catch only logs.
        String json = "";
        try {
            CoverBean cover = getCover();
            String originalUrl = "";
            // Prefers the original URL and falls back to the thumbnail URL; a null fallback makes
            // decode throw, which leaves json empty.
            if (!TextUtils.isEmpty(cover.originUrl)) {
                originalUrl = URLDecoder.decode(cover.originUrl);
            } else {
                originalUrl = URLDecoder.decode(cover.getImgUrl());
            }
            if (originalUrl.contains("imageUrl")) {
                originalUrl = originalUrl.substring(originalUrl.indexOf("imageUrl") + 11, originalUrl.indexOf("width") - 3);
                originalUrl = originalUrl.replace("\\/", "/");
            }
            if ("beautyChart".equals(getInteraction().getModuleCode())) {
                // Built by concatenation: numbers are unquoted, the cover URLs are wrapped in
                // single quotes without escaping, and each cover key is left out when its value is
                // empty.
                json = "{\"pid\":"
                        + getContent().getId()
                        + ",\"originWidth\":"
                        + cover.getWidth()
                        + ",\"originheight\":"
                        + cover.getHeight()
                        + (TextUtils.isEmpty(cover.getImgUrl()) ? ""
                        : ",\"thumbCover\":'" + cover.getImgUrl() + "'")
                        + (TextUtils.isEmpty(originalUrl) ? "" : ",\"originCover\":'" + originalUrl + "'")
                        + "}";
            } else if ("ugcMeitu".equals(getInteraction().getModuleCode())) {
                // Same shape as the beautyChart string, but keyed base_id and with imageNum added.
                json = "{\"base_id\":"
                        + getContent().getId()
                        + ",\"originWidth\":"
                        + cover.getWidth()
                        + ",\"originheight\":"
                        + cover.getHeight()
                        + ",\"imageNum\":"
                        + cover.getImgNum()
                        + (TextUtils.isEmpty(cover.getImgUrl()) ? ""
                        : ",\"thumbCover\":'" + cover.getImgUrl() + "'")
                        + (TextUtils.isEmpty(originalUrl) ? "" : ",\"originCover\":'" + originalUrl + "'")
                        + "}";
            } else if ("diary".equals(getInteraction().getModuleCode())) {
                // Gson builds this one, so it is standard JSON holding only diaryId.
                JsonObject params = new JsonObject();
                params.addProperty("diaryId", getContent().getId());
                json = params.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Serializable content type that adds a collect id to FlowContentBean.
     */
    public static class TInspirationContent extends FlowContentBean implements Serializable {
        private String collectId;

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }
    }
}
