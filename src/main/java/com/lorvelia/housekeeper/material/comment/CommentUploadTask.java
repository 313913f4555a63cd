/*
 * Publishes a material comment. If the comment has local images, it uploads them first, then posts
 * the comment as JSON, and it reports progress through notifyFinished. start() reads the comment
 * from the inherited taskEntity and builds an upload observable and a submit observable. It
 * concatenates the two, so the post is subscribed only after the upload completes. A successful
 * upload moves the returned pictures into the comment's imgList and clears localImageList before
 * the post reads the images. Status is mirrored on both taskEntity and the comment: -1 means
 * publishing, 1 success and 2 failure.
 */
package com.lorvelia.housekeeper.material.comment;

import android.content.Context;
import android.text.TextUtils;

import app.util.toast.TsdkLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;
import com.lorvelia.housekeeper.ugc.pic.publish.BaseUploadTask;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ResponseCallback;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于管控 UploadComment 的线程，进行上传图片与提交评论
 */

public class CommentUploadTask extends BaseUploadTask {

    private TCommentListItem commentItem;
    private List<TUploadPic> uploadedPics;
    private List<String> picPaths;

    /**
     * Only stores the comment on taskEntity and links the comment back to it by entity id. The
     * commentItem field stays null until start() copies it from taskEntity, so the success and
     * error paths depend on start having run.
     */
    public CommentUploadTask(TCommentListItem commentItem, Context context) {
        taskEntity.commentItem = commentItem;
        commentItem.uploadTaskEntityId = taskEntity.entityId;

        this.context = context;
    }

    /**
     * Copies each comment field into the request map and enqueues a POST on the group manager for
     * the inherited lock, with the server's string result going to the callback. When flag is true
     * (the comment has no id), id is sent as 0 instead of the item's id.
     */
    private void sendComment(boolean flag, TCommentListItem indexShortDiaryListEntity, List<TUploadPic> imgList, ResponseCallback<String> managerRequestHandler) {

        Map<String, Object> map = new HashMap<>();
        map.put("imgList", imgList);
        map.put("brandId", indexShortDiaryListEntity.brandId);
        map.put("categoryId", indexShortDiaryListEntity.categoryId);
        map.put("channel", indexShortDiaryListEntity.channel);
        map.put("channelDesc", indexShortDiaryListEntity.channelDesc);
        map.put("comment", indexShortDiaryListEntity.comment);
        map.put("goodInfo", indexShortDiaryListEntity.goodInfo);
        map.put("grade", indexShortDiaryListEntity.grade);
        map.put("id", flag ? 0 : indexShortDiaryListEntity.id);
        map.put("price", indexShortDiaryListEntity.price);
        map.put("priceDesc", indexShortDiaryListEntity.priceDesc);
        map.put("unitDesc", indexShortDiaryListEntity.unitDesc);
        map.put("unit", indexShortDiaryListEntity.unit);

        // Overriding the media type makes the map go out as a JSON body.
        NetManager.getGroupManager(lock).enqueueRequest(new TCommonJavaC2PostRequest<String>(map, "tls/material/v3/evaluation/add", String.class) {
            @Override public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, managerRequestHandler).start();
    }

    /**
     * Marks the task failed (status 2) with the server's message and code. The emitter error
     * raised right after reaches start's observer, which reports status 2 again with code -1.
     */
    private void onCommentError(ApiError retrofit2Error) {
        TsdkLogger.infoTagged("Upload>> UploadComment>", "createComment error,error code:" + retrofit2Error.getCode() + "error msg:" + retrofit2Error.getMessage());
        notifyFinished(2, retrofit2Error.getMessage(), retrofit2Error.getCode());
    }

    /**
     * Reports status 1, then sends a "publish_comment" event built from the comment. The grade is
     * halved for widget_value, so grade 9 gives "4.5", and the server's returned string goes out
     * as comment_id.
     */
    private void onCommentSuccess(String data) {
        TsdkLogger.infoTagged("Upload>> UploadComment>", "createComment success,result:" + data);
        notifyFinished(1, "", -1);
        AppWidgetEvent.build("publish_comment")
                .putString("widget_target", commentItem.categoryId)
                .putString("widget_uid", "publish_comment")
                .putString("widget_value", String.valueOf(commentItem.grade / 2f))
                .putString("content_name", commentItem.comment)
                .putString("content_channel", commentItem.channelDesc)
                .putString("widget_tag", commentItem.brandName)
                .putString("content_topic", commentItem.goodInfo)
                .putString("service_price", commentItem.price)
                .putString("comment_id", data).report();
    }

    /**
     * Passes the paths to the upload service under "material". UploadImagesCallback then emits the
     * uploaded list and completes, or emits an error.
     */
    private void uploadImages(List<String> paths, ObservableEmitter<List<TUploadPic>> emitter) throws Exception {
        TsdkLogger.infoTagged("Upload>> UploadComment>", "uploadImage subscribe");
        getUploadService().uploadImages(paths, "material", new UploadImagesCallback(this, emitter));
    }

    /**
     * Emits no items: it completes when the post succeeds and errors when it fails. The id check
     * runs at subscription time, so in the concat case it reads the comment as left by the upload
     * step.
     */
    private Observable<Object> createCommentObservable() {
        TsdkLogger.infoTagged("Upload>> UploadComment>", "create UploadComment");
        Observable<Object> _observer = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                TsdkLogger.infoTagged("Upload>> UploadComment>", "UploadComment subscribe");
                boolean flag = TextUtils.isEmpty(commentItem.id);
                ResponseCallback<String> managerRequestHandler = new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError ex) {
                        onCommentError(ex);
                        emitter.onError(new Throwable(ex.getMessage()));
                    }

                    @Override
                    public void onSuccess(String data) {
                        onCommentSuccess(data);
                        emitter.onComplete();
                        ToastUtils.show("提交成功");
                    }
                };
                sendComment(flag, commentItem, commentItem.getAllImageList(), managerRequestHandler);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        return _observer;
    }

    /**
     * The map step trusts the upload only if the server returned exactly one picture per path,
     * e.g. 3 paths and 3 results. In that case it appends the pictures to imgList, clears
     * localImageList and remembers them in uploadedPics. On a count mismatch it returns the
     * earlier uploadedPics. On a first run that value is null, which RxJava 2's map turns into an
     * error, so the chain ends with failure and no post.
     */
    private Observable<List<TUploadPic>> createUploadObservable(final List<String> paths) {
        TsdkLogger.infoTagged("Upload>> UploadComment>", "create uploadImage");
        Observable<List<TUploadPic>> _observer = Observable.<List<TUploadPic>>create(emitter -> {
            uploadImages(paths, emitter);
        }).map(new Function<List<TUploadPic>, List<TUploadPic>>() {
            @Override
            public List<TUploadPic> apply(List<TUploadPic> result) throws Exception {
                if (result.size() == paths.size()) {
                    if (commentItem.imgList == null) {
                        commentItem.imgList = new ArrayList<>();
                    }
                    commentItem.imgList.addAll(result);
                    commentItem.localImageList.clear();
                    TsdkLogger.infoTagged("Upload>> UploadComment>", "total == paths.size()");
                    uploadedPics = result;
                }
                return uploadedPics;
            }
        });
        return _observer;
    }

    /**
     * The status is written to the comment as well, so the list adapter can pick it up from
     * uploadTaskEntityStatus. Status -1 shows "发布中", status 2 shows "发布失败", and status 1 leaves
     * auditDesc unchanged.
     */
    @Override public void notifyFinished(int status, String msg, int code) {
        taskEntity.uploadStatus = status;
        taskEntity.commentItem.uploadTaskEntityStatus = status;
        if (status == -1) {
            taskEntity.commentItem.auditDesc = "发布中";
        } else if (status == 2) {
            taskEntity.commentItem.auditDesc = "发布失败";
        }
        super.notifyFinished(status, msg, code);
    }

    /**
     * Returns the last status written by notifyFinished.
     */
    @Override public int getState() {
        return taskEntity.uploadStatus;
    }

    /**
     * Also cancels the upload helper, so an image upload in progress is stopped along with the
     * task.
     */
    @Override public void cancel() {
        super.cancel();
        getUploadHelper().cancel();
    }

    /**
     * Also releases the upload helper's compose resources after the base release.
     */
    @Override public void release() {
        super.release();
        getUploadHelper().releaseCompose();
    }

    /**
     * Must run after the constructor has set taskEntity.commentItem. If there are no local image
     * paths, only the post runs; otherwise the upload and the post run in sequence. Either way,
     * the final outcome reaches notifyFinished from the observer.
     */
    @Override
    public void start() {
        super.start();

        commentItem = taskEntity.commentItem;
        TsdkLogger.infoTagged("Upload>> UploadComment>", "start," + commentItem.toString());
        Observable<List<TUploadPic>> _uploadImageObservable = null;
        Observable<Object> _commentObservable = null;
        // A null or empty localImageList leaves the upload observable null, which selects the
        // post-only branch below.
        if (commentItem.localImageList != null) {
            List<String> paths = new ArrayList<>();
            for (TUploadPic pic : commentItem.localImageList) {
                paths.add(pic.getPath());
                picPaths = paths;
            }
            if (paths.size() > 0) {
                _uploadImageObservable = createUploadObservable(paths);
            }
        }

        _commentObservable = createCommentObservable();

        // Post-only path: the comment observable emits nothing, so onNext stays empty and only the
        // terminal events matter.
        if (_uploadImageObservable == null) {
            _commentObservable.subscribeOn(Schedulers.newThread()).subscribe(new Observer<Object>() {
                @Override public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object object) {
                }

                @Override
                public void onError(Throwable throwable) {
                    // Any failure is reported as status 2 with code -1, following the status 2
                    // already set by onCommentError when the server rejected the post.
                    notifyFinished(2, throwable.getMessage(), -1);
                    TsdkLogger.infoTagged("Upload>> UploadComment>", "concat onError : " + throwable.getMessage());
                }

                @Override
                public void onComplete() {
                    notifyFinished(1, "", -1);
                    TsdkLogger.infoTagged("Upload>> UploadComment>", "concat onComplete");
                }
            });
        } else {
            // concat subscribes to the post only after the upload completes. An upload error, or a
            // null from the map step, skips the post and goes straight to onError.
            Observable.concat(_uploadImageObservable, _commentObservable)
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object t) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            notifyFinished(2, e.getMessage(), -1);
                            TsdkLogger.infoTagged("Upload>> UploadComment>", "concat onError : " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Reached only after both the upload and the post have completed.
                            notifyFinished(1, "", -1);
                            TsdkLogger.infoTagged("Upload>> UploadComment>", "concat onComplete");
                        }
                    });
        }

    }
}
