/*
 * Turns a content item's type code and IDs into navigation to a screen, through either ARouter or
 * the app's TRoute helper. dispatchFromJson reads the type from moduleCode and the extra values
 * from a nested extraDataParams object. dispatchWithParams takes the type, url and objectId
 * directly, together with a flat JSON object of extras. Both default missing numbers to 0, then
 * call dispatchByType, which switches on the type string. The diary types first try openVideoSlide
 * and open the diary detail page when it returns false.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;

public class ContentJumpRouter {

    //跳转
    public static void dispatchFromJson(JsonObject json, Context context) {
        if (json == null) {
            return;
        }
        try {
            // If a field is present but not numeric, getAsInt throws; the catch below absorbs it
            // and no navigation happens.
            int positionCommentId = json.has("positionCommentId") ? json.get("positionCommentId").getAsInt() : 0;
            int objectId = json.has("objectId") ? json.get("objectId").getAsInt() : 0;
            String url = json.has("url") ? json.get("url").getAsString() : null;

            // Without moduleCode nothing is dispatched.
            if (json.has("moduleCode")) {
                String type = json.get("moduleCode").getAsString();
                int sceneId = 0, diaryId = 0, jumpType = 0;
                int contentId = 0;
                String bizId = "";
                String bizType = "";
                // When extraDataParams is absent this is null and every extra keeps its default;
                // if it is present but not an object, the cast throws into the catch below.
                JsonObject extraDataParams = json.getAsJsonObject("extraDataParams");
                if (extraDataParams != null) {
                    sceneId = extraDataParams.has("sceneId") ? extraDataParams.get("sceneId").getAsInt() : 0;
                    diaryId = extraDataParams.has("diaryId") ? extraDataParams.get("diaryId").getAsInt() : 0;
                    // diaryId falls back to the top-level objectId, but only when extraDataParams
                    // exists.
                    if (diaryId == 0 && json.has("objectId")) {
                        diaryId = json.get("objectId").getAsInt();
                    }
                    jumpType = extraDataParams.has("jumpType") ? extraDataParams.get("jumpType").getAsInt() : 0;

                    bizId = extraDataParams.has("bizId") ? extraDataParams.get("bizId").getAsString() : "";
                    bizType = extraDataParams.has("bizType") ? extraDataParams.get("bizType").getAsString() : "";
                    contentId = extraDataParams.has("contentId") ? extraDataParams.get("contentId").getAsInt() : 0;
                }
                ContentJumpRouter.dispatchByType(type, url, objectId, sceneId, diaryId, jumpType, context, bizType, bizId, contentId,positionCommentId);
            }
        } catch (Exception e) {
            // Parsing and navigation errors are only printed, and the caller gets no signal.
            e.printStackTrace();
        }

    }

    /**
     * Unlike dispatchFromJson, the diaryId fallback here reads objectId from the extras JSON, not
     * from the objectId parameter.
     */
    public static void dispatchWithParams(String type, String url, int objectId, JsonObject json, Context context,String bizType, String bizId, int positionCommentId) {
        try {
            int sceneId = 0, diaryId = 0, jumpType = 0;
            int contentId = 0;
            if (json != null) {
                sceneId = json.has("sceneId") ? json.get("sceneId").getAsInt() : 0;
                diaryId = json.has("diaryId") ? json.get("diaryId").getAsInt() : 0;

                //增加一个兼容判断，当diaryId没有值，取objectId的值
                if (diaryId == 0 && json.has("objectId")){
                    diaryId = json.get("objectId").getAsInt();
                }

                jumpType = json.has("jumpType") ? json.get("jumpType").getAsInt() : 0;
                contentId = json.has("contentId") ? json.get("contentId").getAsInt() : 0;
            }
            // A null or empty type dispatches nothing.
            if (!TextUtils.isEmpty(type)){
                ContentJumpRouter.dispatchByType(type, url, objectId, sceneId, diaryId, jumpType, context,bizType, bizId, contentId, positionCommentId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Type strings with no matching case reach the default branch and do nothing. Pages that
     * receive positionCommentId get it as a string.
     */
    private static void dispatchByType(@NonNull String type, @Nullable String url, int objectId, int sceneId, int diaryId, int jumpType, Context context,String bizType, String bizId, int contentId , int positionCommentId) {
        switch (type) {
            case "activity":
                if (!TextUtils.isEmpty(url)) {
                    //TRoute布局规则路由
                    TRoute.go(url);
                }
                break;
            case "companyCase":
                // The three case types open the same page and differ only in the type extra: 2 for
                // companyCase, 4 for designerCase and 5 for to8toDesignerCase.
                ARouter.getInstance().build("/welnovik/case/detail/act")
                        .withInt("caseId", objectId)
                        .withInt("type", 2)
                        .withString("positionCommentId", "" + positionCommentId)
                        .navigation();
                break;
            case "designerCase":
                ARouter.getInstance().build("/welnovik/case/detail/act")
                        .withInt("caseId", objectId)
                        .withInt("type", 4)
                        .withString("positionCommentId", "" + positionCommentId)
                        .navigation();
                break;
            case "to8toDesignerCase":
                ARouter.getInstance().build("/welnovik/case/detail/act")
                        .withInt("caseId", objectId)
                        .withInt("type", 5)
                        .withString("positionCommentId", "" + positionCommentId)
                        .navigation();
                break;
            case "article":
                // Needs both a url and a context, because this navigation runs from the given
                // context.
                if (!TextUtils.isEmpty(url) && context != null) {
                    ARouter.getInstance().build("/strategy/detail")
                            .withString("url", url)
                            .withString("title", "")
                            .withInt("COLLECT_TYPE", 3)
                            .withInt("tag", 6)
                            .withString("positionCommentId", "" + positionCommentId)
                            .withInt("id", 0)
                            .navigation(context);
                }
                break;
            case "score":
                TRoute.go("/ucenter/IntegralTask");
                break;
            case "ugcMeitu":
                //TRoute布局规则路由
                TRoute.obtain("/ugc/pic/detail/act")
                        .withInt("ugc_id", objectId)
                        .navigation();
                break;
            case "ugcAnswer":
                if (!TextUtils.isEmpty(url)){
                    //ARouter编码路由
                    ARouter.getInstance()
                            .build("/ask/web/detail")
                            .withString("url", url)
                            .withString("title", "")
                            .withString("positionCommentId", "" + positionCommentId)
                            .navigation();
                }
                break;
            case "other":
                if (!TextUtils.isEmpty(url)) {
                    TRoute.go(url);
                }
                break;
            case "relationship":
                // objectId is sent as the target_uid string.
                ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", String.valueOf(objectId)).navigation();
                break;
            case "video":
                //TRoute布局规则路由
                TRoute.obtain("/video/act")
                        .withString("type", "TV")
                        .withInt("videoId", objectId)
                        .navigation();
                break;
            case "ugcVideo":
                //ARouter编码路由
                ARouter.getInstance()
                        .build("/video/act")
                        .withString("videoId", String.valueOf(objectId))
                        .navigation();
                break;
            case "topic":
                if (!TextUtils.isEmpty(url)) {
                    //TRoute布局规则路由
                    TRoute.go(url);
                }
                break;
            case "diaryDetailView":
                // Tries the video slide when both bizId and bizType are set. If openVideoSlide
                // returns false because contentId is not positive, the diary detail page opens
                // instead.
                if (!TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(bizType)){
                    if (openVideoSlide(bizId, contentId,bizType)){
                        return;
                    }
                }
                // sceneId is passed as the string extra localeid.
                TRoute.obtain("/locale/detail/act")
                        .withString("localeid", "" + sceneId)
                        .withInt("diary_id", diaryId)
                        .navigation();
                break;
            case "diaryChannel":
                // jumpType 1 opens the decorate page at pager index 1 instead of a diary.
                if (jumpType == 1) {
                    TRoute.obtain("/app/learn/decorate")
                            .withInt("viewPagerPage", 1)
                            .navigation();
                } else {
                    if (!TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(bizType)){
                        if (openVideoSlide(bizId, contentId,bizType)){
                            return;
                        }
                    }
                    TRoute.obtain("/locale/detail/act")
                            .withString("localeid", "" + sceneId)
                            .withInt("diary_id", diaryId)
                            .navigation();
                }
                break;
            case "diary":
                // This branch also requires contentId above 0, the same test openVideoSlide makes
                // itself.
                if (!TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(bizType) && contentId > 0){
                    if (openVideoSlide(bizId, contentId, bizType)){
                        return;
                    }
                }
                TRoute.obtain("/locale/detail/act")
                        .withString("localeid", "" + sceneId)
                        .withInt("diary_id", diaryId)
                        .withString("positionCommentId", "" + positionCommentId)
                        .navigation();
                break;
            case "beautyChart":
                // Opens the picture page through the TRouteTable helper, passing the context,
                // objectId and positionCommentId.
                TRouteTable.PrettyPic.startImmersionPic(context, objectId, "" + positionCommentId);
                break;
            case "ugcArticle":
                //ARouter编码路由
                ARouter.getInstance().build("/ugc/articleDetail").withInt("articleId", objectId).navigation();
                break;
            case "inspirationLibrary":
                //TRoute布局规则路由
                TRoute.obtain("/inspiration/detail")
                        .withInt("libraryId", objectId)
                        .withString("positionCommentId", "" + positionCommentId)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转视频
     */
    public static boolean openVideoSlide(String localeId, int diaryId,String componentSign) {
        // Callers pass bizId, contentId and bizType into these parameters. A non-positive id opens
        // nothing and returns false, so the caller can fall back.
        if (diaryId <= 0) {
            return false;
        }

        TRoute.obtain("/video/slide")
                .withString("type", "diary")
                .withString("bizId", "" + localeId)
                .withString("contentId", "" + diaryId)
                .withString("bizType", componentSign)
                .navigation();

        // true tells the caller that navigation has started and that it must not open a second
        // page.
        return true;
    }


}
