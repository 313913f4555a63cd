/*
 * Extends the home recommendation bean to drive search result cards. getItemType picks a view type
 * from the card flags first, then from bizType; for question-and-answer items in the ask tab it
 * hands off to getAskType, which looks at the cover's label text and image. getPageRouter and
 * getParamJson both branch on getNameType: the picture and diary scenes get a route path and a
 * JSON parameter string built from the cover and the target URL, and any other name type gets
 * empty strings. The card flags and card objects are public fields that callers set.
 */
package com.lorvelia.housekeeper.search.bean;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;

import java.net.URLDecoder;
import java.util.List;

public class TSearchCommData extends THomeRecommendBean {
    public boolean isStrategy;//是全套攻略卡片
    public boolean isCompany;//是公司卡片
    public boolean isRecomCard;//是推荐卡片
    public boolean isAskTab;//是问答卡片


    public TSearchAllStrategyBean mStrategy;
    public TSearchCompanyBean mCompany;
    public TSearchRecomCardBean mRecomCard;


    public List<HighlightListBean> highlightList;//高亮标签
    public boolean isLikeAnimate;


    /**
     * 按卡片类型和bizType返回条目类型
     */
    @Override
    public int getItemType() {
        // isCompany is checked before isStrategy, so a bean with both flags true gets type 4.
        if (isCompany) {
            return 4;
        } else if (isStrategy) {
            return 2;
        }
        // Returning early also keeps a null bizType out of the String switch, which would throw
        // NullPointerException.
        if(TextUtils.isEmpty(this.bizType))return 10;
        switch (this.bizType) {
            case "b0001":
                return 12;
            case "b0003":
                return 15;
            case "b0007":
                return 14;
            case "b0011":
                return 16;
            case "b0014":
            case "b0017":
            case "b0035":
                return 13;
            // For this bizType the result depends on isAskTab: outside the ask tab the type is
            // always 11.
            case "b0022"://问答
                if (isAskTab) {
                    return getAskType();
                } else {
                    return 11;
                }
            default:
                return 10;
        }
    }

    /**
     * Returns 1 when both the label text and the image URL are non-empty, 2 when the image URL is
     * empty whatever the text, and 4 when only the image is present; for example, text "x" with
     * image "" gives 2.
     */
    public int getAskType() {
        String questionTitle = getCover().getLabel().getText();
        String imgUrl = getCover().getImgUrl();
        if (!TextUtils.isEmpty(questionTitle) && !TextUtils.isEmpty(imgUrl)) {//有文字且有图片
            return 1;
        } else if (!TextUtils.isEmpty(questionTitle) && TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(questionTitle) && TextUtils.isEmpty(imgUrl)) {//没图片
            return 2;
        } else if (TextUtils.isEmpty(questionTitle) && !TextUtils.isEmpty(imgUrl)) {
            return 4;
        } else {
            return 1;
        }
    }


    /**
     * Returns an empty string for any name type other than the three scenes listed.
     */
    @Override
    public String getPageRouter() {
        String router = "";
        if ("beautyChart".equals(getNameType())) {//美图场景
            router = "/prettypic/immersion/fragment";
        } else if ("ugcMeitu".equals(getNameType())) {// 美图 UGC 场景
            router = "/ugc/pic/slidepicfragment";
        } else if ("diary".equals(getNameType())) { // 日记 UGC 场景
            router = "/locale/fragment/diaryDetail";

        }
        return router;
    }

    @Override
    public String getParamJson() {
        String paramJson = "";
        try {
            if ("beautyChart".equals(getNameType())) {//美图场景
                THomeRecommendBean.CoverBean cover = getCover();
                // Decodes the target URL and takes the original cover URL from 11 characters past
                // the start of "imageUrl" to 3 characters before "width". For example,
                // `"imageUrl":"a\/b.jpg","width"` yields a/b.jpg once "\/" is replaced by "/",
                // because `imageUrl":"` is 11 characters and `","` is 3.
                String targetUrl = URLDecoder.decode(getTargetUrl());
                // A missing marker can make this substring range invalid and throw; the catch
                // below then leaves the result as the empty string.
                String originCover = targetUrl.substring(targetUrl.indexOf(
                        "imageUrl") + 11, targetUrl.indexOf("width") - 3).replace("\\/", "/");
                // Built by concatenation, and thumbCover and originCover are appended only when
                // non-empty. With referId 5, a size of 100 by 200 and thumb u, the result is
                // {"pid":5,"originWidth":100,"originheight":200,"thumbCover":'u'} plus originCover
                // if present.
                paramJson = "{\"pid\":"
                        + referId + ","
                        + "\"originWidth\":" + cover.getWidth() + ","
                        + "\"originheight\":" + cover.getHeight()
                        + ((TextUtils.isEmpty(cover.getImgUrl()) ? "" : ",\"thumbCover\":'" + cover.getImgUrl() + "'"))
                        + ((TextUtils.isEmpty(originCover) ? "" : ",\"originCover\":'" + originCover + "'"))
                        + "}";

            } else if ("ugcMeitu".equals(getNameType())) {// 美图 UGC 场景
                THomeRecommendBean.CoverBean cover = getCover();
                String targetUrl = URLDecoder.decode(getTargetUrl());
                // Extracts the original cover with the same offsets as the picture scene.
                String originCover = targetUrl.substring(targetUrl.indexOf("imageUrl") + 11, targetUrl.indexOf("width") - 3).replace("\\/", "/");
                // Uses base_id instead of pid and adds imageNum from the cover label; otherwise it
                // matches the picture-scene format.
                paramJson = "{\"base_id\":" + referId + ","
                        + "\"originWidth\":" + cover.getWidth() + ","
                        + "\"originheight\":" + cover.getHeight() + ","
                        + "\"imageNum\":" + cover.getLabel().getImageNum()
                        + ((TextUtils.isEmpty(cover.getImgUrl()) ? "" : ",\"thumbCover\":'" + cover.getImgUrl() + "'"))
                        + ((TextUtils.isEmpty(originCover) ? "" : ",\"originCover\":'" + originCover + "'"))
                        + "}";

            } else if ("diary".equals(getNameType())) { // 日记 UGC 场景
                // The diary scene builds its JSON with Gson and returns it straight away, and its
                // only key is diaryId.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("diaryId", getReferIdInt());
                return jsonObject.toString();

            }
        } catch (Exception e) {
            // After an exception the method falls through and returns whatever paramJson holds,
            // which is "" unless the string was already assigned.
            e.printStackTrace();
        }

        return paramJson;
    }
}
