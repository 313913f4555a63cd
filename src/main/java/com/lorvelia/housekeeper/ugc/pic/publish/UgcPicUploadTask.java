/*
 * Publishes a picture post. start() reports the start state, then either compresses and uploads
 * the local images first or, when there are none, publishes at once. After the images upload, the
 * returned path, url and size are written into the local image entries, merged into the full image
 * list, and publishUgcPic sends a JSON body to "social/meitu/publish" under the shared lock.
 * Upload state, reason and error code are mirrored into the TUploadPicParam, and getState reads
 * them from there, so the manager sees this task's state through its parameter object.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.api.entity.publish.TUploadUgcPic;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.video.ui.TPublishContentActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.util.toast.TsdkLogger;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;
import sticker.FontStickerQuery;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UgcPicUploadTask extends BaseUploadTask {
    private final TUploadPicParam uploadParam;
    /**
     * A mutable static shared by every instance; it is passed as the module argument of
     * compressAndUpload.
     */
    public static String module = "social";


    /**
     * The parameters are also stored in the entity's ugcEntity, which is the field
     * UploadTaskFactory.createTask reads to rebuild this kind of task.
     */
    UgcPicUploadTask(Context context, TUploadPicParam entity) {
        this.uploadParam = entity;
        this.context = context;
        taskEntity.ugcEntity = entity;
    }


    private void publishUgcPic() {
        // A fixed 9 of 10 is reported once the images are in place, just before the publish
        // request.
        notifyUploadProgress(9, 10);
        final Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("authorId", uploadParam.getAuthorId());
        hashMap.put("content", uploadParam.getContent());
        hashMap.put("source", uploadParam.getSource());
        hashMap.put("baseType", uploadParam.getBaseType());
        // A zero or negative activity id is left out of the request.
        if (uploadParam.getCrtActivityId() > 0) {
            hashMap.put("crtActivityId", uploadParam.getCrtActivityId());
        }
        List<TImageInfo> imgInfo = uploadParam.getImgInfo();
        List<TUploadUgcPic> uploadUgcPicList = new ArrayList<>();
        // getImgInfo must not be null here; start() checks that before either path reaches this
        // method. Entries that are null or have an empty path are skipped.
        for (TImageInfo tImageInfo : imgInfo) {
            if (tImageInfo != null && !TextUtils.isEmpty(tImageInfo.getImgPath())) {
                // lo is true only for an edited image whose path does not start with "http:", and
                // then imgId is sent as 0. An unedited image, or one whose path starts with
                // "http:", keeps its own imgId; for example, an edited local image with imgId 7
                // goes out with 0.
                boolean lo = (tImageInfo.getImgPath().startsWith("http:") || !tImageInfo.hasEdit) ? false : true;
                int imgId = lo ? 0 : tImageInfo.imgId;
                TUploadUgcPic ugcPic = new TUploadUgcPic(tImageInfo.getImgPath(),
                        tImageInfo.getWidth(),
                        tImageInfo.getHeight(),
                        imgId);
                uploadUgcPicList.add(ugcPic);
            }
        }

        hashMap.put("imgInfo", uploadUgcPicList);
        // Coordinates and a place title are sent only when there is an address with a non-zero
        // latitude; otherwise the city name and id are sent. packParams adds cityName and cityId
        // to the map it receives in both cases.
        if (uploadParam.getAddress() != null && uploadParam.getAddress().getLatitude() != 0) {
            hashMap.put("location", uploadParam.getAddress().getTitle());
            hashMap.put("longitude", uploadParam.getAddress().getLongitude());
            hashMap.put("latitude", uploadParam.getAddress().getLatitude());
        } else {
            hashMap.put("cityName", uploadParam.getCityName());
            hashMap.put("cityId", uploadParam.getCityId());
        }

        hashMap.put("original", uploadParam.getOriginal());
        if (uploadParam.getTopic() != null)
            hashMap.put("tweetId", uploadParam.getTopic().getId());
        hashMap.put("title", uploadParam.getTitle());
        hashMap.put("goodsData", uploadParam.getGoodsData());
        // Sends whatever the caller set; on success it is overwritten from the response, so a
        // later publish with the same parameters sends the returned id.
        hashMap.put("baseId", uploadParam.baseId);
        hashMap.put("mentionedUsers", uploadParam.getMentionedUsers());
        // Grouped under the shared lock, so NetManager.cancelByObject(lock) in the manager also
        // cancels this request.
        NetManager.getGroupManager(lock).addRequest(new TCommonJavaC2PostRequest(hashMap, "social/meitu/publish", JsonObject.class) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }

            @Override
            public Map<String, Object> packParams(Map<String, Object> map) {
                super.packParams(map);
                map.put("cityName", uploadParam.getCityName());
                map.put("cityId", uploadParam.getCityId());
                return map;
            }
        }, new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                TsdkLogger.info("Upload>> publishUgcPic onSuccess");
                ToastUtils.show("提交成功");
                uploadParam.baseId = response.get("baseId").getAsInt();
                int score = response.get("score").getAsInt();
                // The score reaches listeners as the message, so a score of 5 arrives as "5". The
                // widget event is reported after the listeners have run.
                notifyFinished(1, "" + score, 0);
                AppWidgetEvent.build("publish")
                        .setPageUid(TPublishContentActivity.class.getName())
                        .putInt("photo_id", uploadParam.baseId)
                        .putString("photo_type", "ugc_photo")
                        .putString("widget_tag", FontStickerQuery.getInstance().toJson())
                        .putStringArrayList("widget_value", FontStickerQuery.getInstance().getFontUrls())
                        .report();
                // The singleton is cleared only after its JSON and font urls have been read into
                // the report.
                FontStickerQuery.getInstance().clear();
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.info("Upload>> publishUgcPic onError " + error.getMessage());
                // State 2 makes the manager move this task to the end of its queue and skip it
                // until a retry.
                notifyFinished(2, error.getMessage(), error.getCode());
            }
        }).execute();
    }


    private void uploadImagesWithCompress(List<TImageInfo> allImageList) {
        TsdkLogger.info("Upload>> uploadImageWithCompress start " + allImageList.toString());
        List<String> picUrls = new ArrayList<>();
        for (int i = 0; i < allImageList.size(); i++) {
            String item = allImageList.get(i).getImgPath();
            if (!TextUtils.isEmpty(item)) {
                picUrls.add(item);
            }
        }

        // Errors finish the task with state 2, using the ApiError's message and code; success
        // returns the uploaded pictures and a total.
        getUploadService().compressAndUpload(picUrls, module, 3000, new ApiCallback<List<TUploadPic>>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.info("Upload>> uploadImageWithCompress onError " + error.getMessage());
                notifyFinished(2, error.getMessage(), error.getCode());
            }

            @Override
            public void onSuccess(List<TUploadPic> data, int total) {
                TsdkLogger.info("Upload>> uploadImageWithCompress onSuccess " + total);
                List<TImageInfo> imageList = uploadParam.getLocaleImg();
                // Result i is written into local image i, so data needs at least as many entries
                // as getLocaleImg, in the same order. When total is 0 or the local list is empty,
                // the callback ends without publishing or reporting a state.
                if (total > 0 && imageList != null && imageList.size() > 0) {
                    int ii = imageList.size();
                    for (int i = 0; i < ii; i++) {
                        TImageInfo tImageInfo = imageList.get(i);
                        tImageInfo.setImgPath(data.get(i).getPath());
                        tImageInfo.setImgUrl(data.get(i).getUrl());
                        tImageInfo.setWidth(data.get(i).getWidth());
                        tImageInfo.setHeight(data.get(i).getHeight());
                    }
                    TsdkLogger.info("Upload>> uploadImageWithCompress onSuccess publishUgcPic");
                    syncImagesAndPublish();
                }
            }
        });
    }


    /**
     * Merges the uploaded local images into the full list. When the sizes are equal, the local
     * list replaces the full list. When there are fewer local images, each is copied into the slot
     * given by its imgIndex. When there are more local images than in the full list, the full list
     * is left as it is. For example, with three images where only the one at imgIndex 1 was local,
     * only entry 1 is updated.
     */
    private void syncImagesAndPublish() {
        List<TImageInfo> localImageList = uploadParam.getLocaleImg();
        List<TImageInfo> allImageList = uploadParam.getImgInfo();

        if (localImageList != null && allImageList != null) {
            int allImageSize = allImageList.size();    //原始图片数量
            int localImageSize = localImageList.size();
            if (localImageSize == allImageSize) {
                uploadParam.setImgInfo(uploadParam.getLocaleImg());
            } else if (localImageSize < allImageSize) {
                for (TImageInfo tImageInfo : localImageList) {
                    // Each local image is copied back to its position in the full list when only
                    // some images are local.
                    if (tImageInfo.imgIndex >= 0 && tImageInfo.imgIndex < allImageSize) {
                        TImageInfo imageInfo = allImageList.get(tImageInfo.imgIndex);
                        imageInfo.setImgPath(tImageInfo.getImgPath());
                        imageInfo.setImgUrl(tImageInfo.getImgUrl());
                        imageInfo.setWidth(tImageInfo.getWidth());
                        imageInfo.setHeight(tImageInfo.getHeight());
                    }
                }
            }
        }
        // Runs even when either list is null; the image list is then used unchanged.
        publishUgcPic();
    }

    @Override
    public void notifyFinished(int state, String message, int errorCode) {
        // The state is stored on the parameters before listeners run, so when the manager's
        // onFailed calls uploadNext, getState already returns 2 and this task is skipped.
        uploadParam.setUploadState(state);
        uploadParam.setUploadReason(message);
        uploadParam.setUploadErrorCode(errorCode);
        super.notifyFinished(state, message, errorCode);
    }

    @Override
    public int getState() {
        return uploadParam.getUploadState();
    }

    @Override
    public void start() {
        // super.start() dispatches to this class's notifyFinished, so the parameters' state
        // becomes -1 first.
        super.start();
        List<TImageInfo> allImageList = uploadParam.getImgInfo();
        List<TImageInfo> localImageList = uploadParam.getLocaleImg();
        if (allImageList != null && allImageList.size() > 0) {
            if (localImageList != null && localImageList.size() > 0) {
                // Local images are compressed and uploaded before publishing; when there are none,
                // the post is published with the image list as it is.
                uploadImagesWithCompress(localImageList);
            } else {
                publishUgcPic();
            }
        } else {
            // When there are no images, no request is made and no final state is reported.
            TsdkLogger.info("UgcPicUploadTask allImageList is null");
        }
    }
}
