/*
 * Home feed card that also supplies, for a slide-style list, the route and parameter text of the
 * page it opens. Both depend on the interaction's moduleCode and on whether the content counts as
 * a diary. Both go through the lazy getContent, getInteraction and getCover, so neither sees null.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.ad.bean.AdEntity;

import java.net.URLDecoder;
import java.util.List;

@Keep
public class THomeFlowBean extends FlowItem implements TSlideMultiType {

    private int curPosInPicture;    //相册位置下标
    public FlowRecommendCardBean insert;
    public boolean isClicked;
    public List<AdEntity> banner;
    public boolean isGuessInsert;//是否是猜你喜欢插入

    public List<AdEntity> getBanner() {
        return banner;
    }

    public int getCurPosInPicture() {
        return curPosInPicture;
    }

    public void setBanner(List<AdEntity> banner) {
        this.banner = banner;
    }

    public void setCurPosInPicture(int curPosInPicture) {
        this.curPosInPicture = curPosInPicture;
    }

    public THomeFlowBean() {

    }

    private FlowHomeContent content;

    @Override
    public FlowHomeContent getContent() {
        if (content == null) {
            content = new FlowHomeContent();
        }
        return content;
    }

    @Override
    public String getPageRouter() {
        // ugcMeitu is checked before isDiary, so a ugcMeitu card always gets the slide route. Any
        // other card that is not a diary gets an empty route.
        if ("ugcMeitu".equals(getInteraction().getModuleCode())) {
            return "/ugc/pic/slidepicfragment";
        } else if (isDiary()) {
            return "/locale/fragment/diaryDetail";
        } else {
            return "";
        }
    }

    @Override
    public String getParamJson() {
        String param = "";
        // Any exception below, such as decoding a null cover URL, is printed and leaves param as
        // the empty string.
        try {
            if (isDiary()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("diaryId", getContent().getId());
                param = jsonObject.toString();
            } else {
                CoverBean cover = getCover();
                String coverImgUrl = "";
                // Prefers originUrl and falls back to the cover image URL, decoding either with
                // the platform default charset.
                if (!TextUtils.isEmpty(cover.originUrl)) {
                    coverImgUrl = URLDecoder.decode(cover.originUrl);
                } else {
                    coverImgUrl = URLDecoder.decode(cover.getImgUrl());
                }
                // Cuts the imageUrl value out of an embedded JSON-like text. The start skips the
                // key plus its next three characters, and the end stops three characters before
                // width. For {"imageUrl":"x\/y.jpg","width":1} this gives x\/y.jpg, then x/y.jpg
                // after the replace. A text without width makes substring throw, and the method
                // returns "".
                if (coverImgUrl.contains("imageUrl")) {
                    int start = coverImgUrl.indexOf("imageUrl") + "imageUrl".length() + 3;
                    int end = coverImgUrl.indexOf("width") - 3;
                    coverImgUrl = coverImgUrl.substring(start, end).replace("\\/", "/");
                }
                // Builds the text by concatenation, with pid and size, plus the thumb and origin
                // covers in single quotes when they are present. Any module code other than
                // beautyChart or ugcMeitu leaves param empty.
                if ("beautyChart".equals(getInteraction().getModuleCode())) {
                    param = "{" +
                            "\"pid\":" + getContent().getId() +
                            ",\"originWidth\":" + cover.getWidth() +
                            ",\"originheight\":" + cover.getHeight() +
                            (TextUtils.isEmpty(cover.getImgUrl()) ? "" : ",\"thumbCover\":" + "'" + cover.getImgUrl() + "'") +
                            (TextUtils.isEmpty(coverImgUrl) ? "" : ",\"originCover\":" + "'" + coverImgUrl + "'") +
                            "}";
                } else if ("ugcMeitu".equals(getInteraction().getModuleCode())) {
                    // Same layout, keyed by base_id and adding imageNum.
                    param = "{" +
                            "\"base_id\":" + getContent().getId() +
                            ",\"originWidth\":" + cover.getWidth() +
                            ",\"originheight\":" + cover.getHeight() +
                            ",\"imageNum\":" + cover.getImgNum() +
                            (TextUtils.isEmpty(cover.getImgUrl()) ? "" : ",\"thumbCover\":" + "'" + cover.getImgUrl() + "'") +
                            (TextUtils.isEmpty(coverImgUrl) ? "" : ",\"originCover\":" + "'" + coverImgUrl + "'") +
                            "}";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }

    public boolean isDiary() {
        // A diary needs content type b0011 and a source other than "1". A null type never counts
        // as a diary.
        return "b0011".equals(getContent().getType()) && !"1".equals(getContent().source);
    }

    public static class FlowHomeContent extends FlowContentBean {
        private int adId;

        public String expenseNo;
        public String adType; // 0-预算;1-cpm竞价;2-cpc竞价;3-百万市场

        public int getIdInt() {
            int tagId = 0;
            try {
                tagId = Integer.valueOf(id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return tagId;
        }

        public int getAdId() {
            return adId;
        }
    }
}
