/*
 * Gson deserializer that turns one inspiration list entry into a ListInfoBean. It copies id,
 * status, moduleCode and objectId from the entry, then parses the entry's "businessData" object
 * into the one bean field chosen by moduleCode, leaving every other business field null.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationDetailBean;

import java.lang.reflect.Type;

public class TInspirationJsonAdapter implements JsonDeserializer<TInspirationDetailBean.ListInfoBean> {

    /**
     * A plain Gson with no adapters registered; businessData is parsed with it rather than with
     * the context, so adapters registered on the calling Gson do not apply to the nested object.
     */
    Gson gson = new Gson();
    public TInspirationJsonAdapter() {

    }

    @Override
    public TInspirationDetailBean.ListInfoBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        TInspirationDetailBean.ListInfoBean cards = new TInspirationDetailBean.ListInfoBean();
        // The entry must be a JSON object or the cast throws ClassCastException; a missing id,
        // status, moduleCode or objectId key makes get return null and the call after it throw
        // NullPointerException.
        JsonObject jsonObject = (JsonObject) json;
        // The id is kept as text; a numeric JSON id is read as its string form, so 42 becomes
        // "42".
        cards.id = jsonObject.get("id").getAsString();
        cards.status = jsonObject.get("status").getAsInt();
        cards.moduleCode = jsonObject.get("moduleCode").getAsString();
        cards.objectId = jsonObject.get("objectId").getAsInt();
        // A moduleCode that matches no case leaves the entry with only its four common fields set.
        switch (cards.moduleCode) {
            case "ugcArticle":
                // A missing or JSON-null businessData makes fromJson return null, so the field
                // stays null.
                cards.ugcArticle = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.UgcArticleBean.class);
                break;
            case "article":
                cards.article = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.ArticleBean.class);
                break;
            case "ugcAsk":
                cards.ugcAsk = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.UgcAskBean.class);
                break;
            case "designerCase":
                // Several module codes share CaseBean, but each fills its own field, so callers
                // must read the field that matches moduleCode.
                cards.designerCase = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.CaseBean.class);
                break;
            case "ugcMeitu":
                cards.ugcMeitu = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.UgcMeituBean.class);
                break;
            case "diary":
                cards.diary = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.Diary.class);
                break;
            case "shejibenCase":
                cards.shejibenCase = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.CaseBean.class);
                break;
            case "ugcVideo":
                cards.ugcVideo = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.UgcVideoBean.class);
                break;
            case "beautyChart":
                cards.beautyChart = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.BeautyChartBean.class);
                break;
            case "companyCase":
                cards.companyCase = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.CaseBean.class);
                break;
            case "scene":
                // scene is parsed as DiaryBean, while diary above uses the separate Diary type.
                cards.scene = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.DiaryBean.class);
                break;
            case "ugcAnswer":
                cards.ugcAnswer = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.UgcAnswerBean.class);
                break;
            case "video":
                cards.video = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.VideoBean.class);
                break;
            case "topic":
                cards.topic = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.TopicBean.class);
                break;
            case "xiaoguotuTopic":
                cards.xiaoguotuTopic = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.XiaoguotuTopicBean.class);
                break;
            case "xiaoguotuDesign":
                cards.xiaoguotuDesign = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.XiaoguotuDesignBean.class);
                break;
            case "to8toDesignerCase":
                cards.to8todesigncase = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.CaseBean.class);
                break;
            case "threedCase":
                cards.threedCase = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.CaseBean.class);
                break;
            case "threedRoaming":
                cards.threedRoaming = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.CaseBean.class);
                break;
            case "threedPanoramaRoaming":
                cards.threedPanoramaRoaming = gson.fromJson(jsonObject.get("businessData"), TInspirationDetailBean.ListInfoBean.CaseBean.class);
                break;
        }

        return cards;
    }
}
