/*
 * Static wrappers that send comment, praise, collect and interaction-count requests to the
 * interaction service and hand the results back through ApiCallback. Each method builds a fresh
 * parameter map, almost always with moduleCode plus a user id read at call time, and wraps it in
 * an anonymous TCommonJavaC2PostRequest that names the endpoint path and a Gson TypeToken for the
 * decoded body, with the post media type forced to JSON. The request is queued on a new NetManager
 * group and started. Single-result calls use addRequest with a ResponseCallback and wrap the
 * decoded value in a TBaseResponse with errorCode 0; list and page calls use addPageRequest, whose
 * success callback also receives a total. Every error path turns the ApiError into a ResponseError
 * carrying the same code and message.
 */
package com.lorvelia.housekeeper.commentsdk.net;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TCommentResponse;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;


import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;
import errors.ResponseError;

/**
 * Holds no fields, so the only state shared between calls is the public parameter map and user
 * manager the methods read each time.
 */
public class TInteractionApi {

    /**
     * Posts a new comment on an object. objectId and commentPid go out as strings, while authorId
     * is put as an Integer and only when positive. Zero or a negative authorId leaves the key out.
     */
    public static void addComment(String comment, int objId, String moduleCode, int commentPid, int authorId, final ApiCallback<TBaseResponse<Score>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("content", comment);
        params.put("objectId", String.valueOf(objId));
        // The uid is copied as it stands from the public params, with no "0" fallback here, unlike
        // the list calls further down.
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // A negative parent id is clamped, so commentPid -1 is sent as "0", the same as passing 0.
        if (commentPid < 0){
            commentPid = 0;
        }
        if(authorId > 0){
            params.put("authorId", authorId);
        }
        params.put("commentPid", String.valueOf(commentPid));

        // Each call gets its own group manager, so requests from separate calls are never batched
        // together; nothing is sent until start() runs.
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest<Score>(params, "ics/interaction/commentAdd", new TypeToken<Score>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        // JSON is chosen here for every request in this class; changing it changes
                        // how the params map is encoded on the wire.
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<Score>() {
                    @Override
                    public void onError(ApiError error) {

                        // Only the code and message survive the conversion, so callers get a
                        // ResponseError and never the library's ApiError.
                        callback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onSuccess(Score score) {
                        // The decoded Score becomes the envelope's data, and errorCode is set to 0
                        // so callers that test the envelope's code see success.
                        TBaseResponse<Score> response = new TBaseResponse<>();
                        response.data = score;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                }).start();
    }


    /**
     * Deletes a comment. The body is decoded as a plain String, and the callback is typed with a
     * raw TBaseResponse, so it receives a TBaseResponse<String>.
     */
    public static void deleteComment(int commentId, String moduleCode, final ApiCallback<TBaseResponse> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // A commentId of zero or below is not sent at all, so the request then carries only
        // moduleCode and uid.
        if (commentId > 0) {
            params.put("commentId", String.valueOf(commentId));
        }
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest<String>(params, "ics/interaction/commentDelete", new TypeToken<String>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {

                        callback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onSuccess(String score) {
                        TBaseResponse<String> response = new TBaseResponse<>();
                        response.data = score;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                }).start();
    }


    /**
     * Fetches one page of comments for an object. page and size go out as strings, and the page
     * request hands back the list together with a total.
     */
    public static void getCommentList(int page, int size, int objId, String moduleCode, final ApiCallback<TBaseResponse<List<com.lorvelia.housekeeper.commentsdk.entity.TComment>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("page", String.valueOf(page));
        params.put("objectId", String.valueOf(objId));
        params.put("size", String.valueOf(size));
        String uid = CommonParams.getPublicParams().get(CommonParams.uidKey);
        // TextUtils.isEmpty treats null and "" the same, so when the public params hold no uid the
        // request sends "0".
        params.put("uid", TextUtils.isEmpty(uid) ? "0" : uid);


        // addPageRequest is used instead of addRequest, which is why the success callback below
        // takes a second int argument.
        NetManager.newGroupManager()
                .addPageRequest(new TCommonJavaC2PostRequest<List<com.lorvelia.housekeeper.commentsdk.entity.TComment>>(params, "ics/interaction/commentList", new TypeToken<List<com.lorvelia.housekeeper.commentsdk.entity.TComment>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ApiCallback<List<com.lorvelia.housekeeper.commentsdk.entity.TComment>>() {

                    @Override
                    public void onError(ApiError error) {
                        ResponseError apiError = new ResponseError(error.getCode(), error.getMessage());
                        callback.onError(apiError);
                    }


                    @Override
                    public void onSuccess(List<com.lorvelia.housekeeper.commentsdk.entity.TComment> list, int total) {
                        TBaseResponse<List<com.lorvelia.housekeeper.commentsdk.entity.TComment>> response = new TBaseResponse<>();
                        // The total from the page request is stored in allRows. Unlike the
                        // single-result calls, this envelope does not assign errorCode.
                        response.allRows = total;
                        response.data = list;
                        callback.onSuccess(response);
                    }
                })
                .start();
    }

    /**
     * Fetches interaction counts for one object through the batch-count endpoint and passes only
     * the first returned entry to the callback.
     */
    public static void getFirstObjectInteractionInfo(String moduleCode, String objId, final ApiCallback<TInterActionObjInfo> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        // objId is already a String, so String.valueOf leaves it unchanged. A null objId becomes
        // the four-character text "null".
        params.put("objectIds", String.valueOf(objId));
        // returnType is sent as the fixed string "1" here and in getObjectInteractionList below.
        params.put("returnType", "1");
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));

        NetManager.newGroupManager().addPageRequest(new TCommonJavaC2PostRequest<List<TInterActionObjInfo>>(params, "ics/mobile/interaction/objectBatchCount", new TypeToken<List<TInterActionObjInfo>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ApiCallback<List<TInterActionObjInfo>>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(new ResponseError(error.getCode(), error.getMessage()));

            }

            @Override
            public void onSuccess(List<TInterActionObjInfo> data, int totalpage) {
                // If the list is null or empty, neither onSuccess nor onError is called, so the
                // caller gets no reply at all. The total argument is ignored.
                if (data != null && data.size() > 0) {
                    callback.onSuccess(data.get(0));
                }
            }
        }).start();


    }

    /**
     * Builds the same request as getFirstObjectInteractionInfo, to the same endpoint, but returns
     * the whole list in a TBaseResponse.
     */
    @Deprecated
    public static void getObjectInteractionList(String moduleCode, String objId, String parameterObjectId, String objectType, final ApiCallback<TBaseResponse<List<TInterActionObjInfo>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("objectIds", String.valueOf(objId));
        params.put("returnType", "1");
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));


        NetManager.newGroupManager()
                .addPageRequest(new TCommonJavaC2PostRequest<List<TInterActionObjInfo>>(params, "ics/mobile/interaction/objectBatchCount", new TypeToken<List<TInterActionObjInfo>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ApiCallback<List<TInterActionObjInfo>>() {

                    @Override
                    public void onError(ApiError error) {
                        ResponseError apiError = new ResponseError(error.getCode(), error.getMessage());
                        callback.onError(apiError);
                    }

                    @Override
                    public void onSuccess(List<TInterActionObjInfo> infos, int totalpage) {
                        TBaseResponse<List<TInterActionObjInfo>> response = new TBaseResponse<>();
                        response.data = infos;
                        // allRows takes the second success argument, which this callback names
                        // totalpage, and errorCode is set to 0.
                        response.allRows = totalpage;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                })
                .start();

    }

    /**
     * Fetches a page from the v2 comment list. The decoded TCommentResponse goes straight to the
     * caller without a TBaseResponse wrapper, and the page total is ignored.
     */
    public static void getCommentPage(int page, int size, int subSize, int objId, String authorUid, String moduleCode, final ApiCallback<TCommentResponse<TComment>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("page", String.valueOf(page));
        params.put("objectId", String.valueOf(objId));
        params.put("size", String.valueOf(size));
        // An empty or null authorUid is sent as "0", so the key is always present.
        params.put("authorUid", TextUtils.isEmpty(authorUid) ? "0" : authorUid);
        // subSize is passed as a string next to size; the server decides how it is applied.
        params.put("subSize", String.valueOf(subSize));
        String uid = CommonParams.getPublicParams().get(CommonParams.uidKey);
        // This endpoint takes the current user as guestUid rather than uid, again with "0" when
        // the public params hold none.
        params.put("guestUid", TextUtils.isEmpty(uid) ? "0" : uid);
        NetManager.newGroupManager()
                .addPageRequest(new TCommonJavaC2PostRequest<TCommentResponse<TComment>>(params, "ics/interaction/v2/comment/list", new TypeToken<TCommentResponse<TComment>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ApiCallback<TCommentResponse<TComment>>() {

                    @Override
                    public void onError(ApiError error) {
                        ResponseError apiError = new ResponseError(error.getCode(), error.getMessage());
                        callback.onError(apiError);
                    }


                    @Override
                    public void onSuccess(TCommentResponse<TComment> list, int total) {
                        callback.onSuccess(list);
                    }
                })
                .start();
    }

    /**
     * Calls the same v2 list endpoint as getCommentPage with the same parameters, but decodes the
     * body as TCommentNew and wraps it in a TBaseResponse with allRows set to the total.
     */
    public static void getCommentNewList(int page, int size, int subSize,int objId, String authorUid,String moduleCode, final ApiCallback<TBaseResponse<TCommentNew>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("page", String.valueOf(page));
        params.put("objectId", String.valueOf(objId));
        params.put("size", String.valueOf(size));
        params.put("authorUid", TextUtils.isEmpty(authorUid) ? "0" : authorUid);
        params.put("subSize", String.valueOf(subSize));
        String guest_uid = CommonParams.getPublicParams().get(CommonParams.uidKey);
        params.put("guestUid", TextUtils.isEmpty(guest_uid) ? "0" : guest_uid);


        NetManager.newGroupManager()
                .addPageRequest(new TCommonJavaC2PostRequest<TCommentNew>(params, "ics/interaction/v2/comment/list", new TypeToken<TCommentNew>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ApiCallback<TCommentNew>() {

                    @Override
                    public void onError(ApiError error) {
                        ResponseError apiError = new ResponseError(error.getCode(), error.getMessage());
                        callback.onError(apiError);
                    }


                    @Override
                    public void onSuccess(TCommentNew list, int total) {
                        TBaseResponse<TCommentNew> response = new TBaseResponse<>();
                        response.allRows = total;
                        if(list.getCommentList() !=null && list.getCommentList().size()==0){
                            response.data = list;
                        }else {
                            response.data =list;
                        }
                        // errorCode is not assigned here, matching getCommentList and unlike the
                        // single-result calls.
                        callback.onSuccess(response);
                    }
                })
                .start();
    }

    /**
     * Praises a comment through the owner endpoint. commentId and objectId go out as strings, and
     * the result is decoded as a Score like addComment.
     */
    public static void praiseComment(int commentId,int objId,String moduleCode,String authorId,final ApiCallback<TBaseResponse<Score>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("commentId", String.valueOf(commentId));
        params.put("objectId", String.valueOf(objId));
        // authorId arrives as a String here and is sent only when non-empty; the object-level
        // methods take it as an int instead.
        if(!TextUtils.isEmpty(authorId)){params.put("authorId", authorId);}
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));


        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest<Score>(params, "ics/owner/commentPraise", new TypeToken<Score>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<Score>() {
                    @Override
                    public void onError(ApiError error) {

                        callback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onSuccess(Score score) {
                        TBaseResponse<Score> response = new TBaseResponse<>();
                        response.data = score;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                }).start();
    }

    /**
     * Withdraws a comment praise. The callback receives a TBaseResponse<String> built from the
     * decoded body.
     */
    public static void cancelCommentPraise(int commentId,int objId,String moduleCode,String authorId,final ApiCallback<TBaseResponse> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("commentId", String.valueOf(commentId));
        params.put("objectId", String.valueOf(objId));
        // Unlike every other method here, the uid comes from TUserManager rather than the public
        // params, and it is left out entirely when empty instead of being sent as null or "0".
        String uid = TUserManager.getInstance().getuid();
        if(!TextUtils.isEmpty(uid)){params.put("uid", uid);}
        // Same filter as praiseComment: an empty authorId is left out.
        if(!TextUtils.isEmpty(authorId)){params.put("authorId", authorId);}

        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest<String>(params, "ics/owner/cancelCommentPraise", new TypeToken<String>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {

                        callback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onSuccess(String score) {
                        TBaseResponse<String> response = new TBaseResponse<>();
                        response.data = score;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                }).start();
    }





    /**
     * Adds an object to the user's collection. A positive authorId goes in as an Integer, and the
     * result is decoded as a Score.
     */
    public static void collectObject(int objectId,String moduleCode,String objType,int authorId,final ApiCallback<TBaseResponse<Score>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("objectId", String.valueOf(objectId));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        if(authorId > 0){
            params.put("authorId", authorId);
        }
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest<Score>(params, "ics/interaction/objectCollect", new TypeToken<Score>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<Score>() {
                    @Override
                    public void onError(ApiError error) {

                        callback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onSuccess(Score score) {
                        TBaseResponse<Score> response = new TBaseResponse<>();
                        response.data = score;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                }).start();
    }

    /**
     * Removes an object from the collection. The parameters are the same as collectObject, but the
     * body is decoded as a String.
     */
    public static void cancelCollectObject(int objectId,String moduleCode,int authorId,final ApiCallback<TBaseResponse> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("objectId", String.valueOf(objectId));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // Zero or negative authorId is left out, as in collectObject.
        if(authorId > 0){
            params.put("authorId", authorId);
        }
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest<String>(params, "ics/interaction/objectCancelCollect", new TypeToken<String>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        callback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onSuccess(String data) {
                        TBaseResponse<String> response = new TBaseResponse<>();
                        response.data = data;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                }).start();
    }

    /**
     * Praises an object through the owner endpoint. The value passed as objType is what fills the
     * authorId field of the request.
     */
    public static void praiseObject(int objectId,String moduleCode,String objType,final ApiCallback<TBaseResponse<Score>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("objectId", String.valueOf(objectId));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
         // Both an empty value and the literal text "null" are filtered out. For example, objType
         // "null" sends no authorId, while "57" sends authorId "57".
         if(!TextUtils.isEmpty(objType) && !objType.equals("null")){
             params.put("authorId", objType);
         }
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest<Score>(params, "ics/owner/objectPraise", new TypeToken<Score>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<Score>() {
                    @Override
                    public void onError(ApiError error) {

                        callback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onSuccess(Score score) {
                        TBaseResponse<Score> response = new TBaseResponse<>();
                        response.data = score;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                }).start();
    }

    /**
     * Withdraws an object praise with the same parameter rules as praiseObject, and decodes the
     * body as a String.
     */
    public static void cancelObjectPraise(int objectId,String moduleCode,String objType,final ApiCallback<TBaseResponse> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", moduleCode);
        params.put("objectId", String.valueOf(objectId));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // The same check as in praiseObject, so the two calls send matching parameters for the
        // same input.
        if(!TextUtils.isEmpty(objType) && !objType.equals("null")){
            params.put("authorId", objType);
        }
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest<String>(params, "ics/owner/cancelObjectPraise", new TypeToken<String>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        callback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onSuccess(String data) {
                        TBaseResponse<String> response = new TBaseResponse<>();
                        response.data = data;
                        response.errorCode = 0;
                        callback.onSuccess(response);
                    }
                }).start();
    }
}
