/*
 * Uploads a diary's images or video cover, then posts the diary to a create or edit endpoint and
 * records the outcome in the diary entity. start() chains an image upload (fed through
 * ImageUploadCallback into an emitter) before createDiaryObservable with concat, so the post is
 * only subscribed once the images finish. Results are shared through fields: uploadedPics and
 * localPaths feed postDiaryRequest and buildImageBeans. For a new diary, success may show a prompt
 * that reads and then clears static fields on TCreateDiaryBookActivity2. Upload state lives in
 * taskEntity.diaryEntity, and requests are grouped under lock so cancel and release can reach
 * them.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.DiaryVideo;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.base.entity.TImageBean;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.diary.entity.TDiaryBook;
import com.lorvelia.housekeeper.diary.ui.TCreateDiaryBookActivity2;
import com.lorvelia.housekeeper.diary.ui.diary.TWriteDiaryActivity2;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.diary3.DiaryTextFormatter;

import io.reactivex.disposables.Disposable;

import app.diary2.DiaryPicHelper;

import io.reactivex.functions.Function;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import sticker.FontStickerQuery;

import common.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiaryUploadTask extends BaseUploadTask {
    /**
     * Assigned from taskEntity.diaryEntity in start(), so it is null until start runs; the static
     * accessors below read it from inner classes.
     */
    private TDiaryJson diaryJson;
    /**
     * Paths of the local files queued for upload; postDiaryRequest matches them to uploaded URLs
     * by index.
     */
    private List<String> localPaths;
    /**
     * Set only when every queued path came back from the upload; otherwise it keeps its previous
     * value, which may be null.
     */
    private List<TUploadPic> uploadedPics;

    /**
     * Needs super() to have created taskEntity; copying entityId into taskId links the diary
     * entity back to this task.
     */
    DiaryUploadTask(TDiaryJson diaryEntity, Context context) {
        super();
        this.taskEntity.diaryEntity = diaryEntity;
        this.taskEntity.diaryEntity.taskId = this.taskEntity.entityId;
        this.context = context;
    }

    @Override
    public void notifyFinished(int state, String msg, int errCode) {
        // The entity is updated before the base notification runs, so it already holds the new
        // state. This class uses state 1 for success and 2 for failure, with errCode -1 when there
        // is no server code.
        this.taskEntity.diaryEntity.uploadState = state;
        this.taskEntity.diaryEntity.uploadReason = msg;
        this.taskEntity.diaryEntity.uploadErrorCode = errCode;
        super.notifyFinished(state, msg, errCode);
    }

    @Override
    public int getState() { return taskEntity.diaryEntity.uploadState; }

    @Override
    public void cancel() {
        super.cancel();
        // Cancels the requests added to the group keyed by lock, which is where postDiaryRequest
        // sends its call; the image upload goes through getUploadService instead.
        NetManager.getGroupManager(lock).cancelAll();
    }

    @Override
    public void release() {
        super.release();
        NetManager.removeManager(lock);
    }

    @Override
    public void start() {
        super.start();
        // Binds the field to the same entity the task was built with, so every later step writes
        // into that entity.
        diaryJson = taskEntity.diaryEntity;
        TsdkLogger.infoTagged("Upload>> UploadDiary>", "start," + diaryJson.toString());

        // Stays null when there is nothing to upload, and then only the create step runs.
        Observable<List<TUploadPic>> imageObs = null;
        DiaryVideo video = diaryJson.diaryVideo;
        if (video != null) {
            // Only a cover under /storage is uploaded here; any other cover path is sent unchanged
            // by postDiaryRequest.
            if (!TextUtils.isEmpty(video.coverPath)
                    && video.coverPath.startsWith("/storage")) {
                List<String> imgs = new ArrayList<>();
                imgs.add(video.coverPath);
                imageObs = uploadImages(imgs);
            }
            if (video.videoId == 0) {
                if (!TextUtils.isEmpty(video.path) && !video.path.startsWith("http")) {
                }
            }
        }
        // A non-empty local file list replaces any cover upload chosen above, so at most one image
        // upload runs per start.
        if (diaryJson.getLocalFiles() != null) {
            List<String> imgs = new ArrayList<>();
            for (LocalFile file : diaryJson.getLocalFiles()) {
                imgs.add(file.getPath());
                // localPaths points at the list being filled, so it ends with every path; an empty
                // or null file list leaves it unchanged.
                this.localPaths = imgs;
            }
            if (imgs.size() > 0) {
                imageObs = this.uploadImages(imgs);
            }
        }
        Observable<Object> createObs = createDiaryObservable(diaryJson.getCreateTime(), diaryJson.getBookId());
        // concat subscribes createObs only after imageObs completes, so the post sees uploadedPics
        // already set; an image failure ends the chain before the post.
        Observable<Object> ob = imageObs != null ? Observable.concat(imageObs, createObs) : createObs;
        // Work starts on the io scheduler; createDiaryObservable moves its callbacks to the main
        // thread.
        ob.subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object list) {
            }

            @Override
            public void onError(Throwable throwable) {
                // Image upload failures arrive here with the ApiError message; create request
                // failures are reported by handleCreateError instead.
                notifyFinished(2, throwable.getMessage(), -1);
                TsdkLogger.infoTagged("Upload>> UploadDiary>", "concat onError : " + throwable.getMessage());
            }

            @Override
            public void onComplete() {
                // notifyFinished(1, ...) has already been called in applyCreateResult with the
                // score as its message, so success is not reported a second time here.
                if (getState() != 1) {
                    DiaryUploadTask.this.notifyFinished(1, "", -1);
                }
                TsdkLogger.infoTagged("Upload>> UploadDiary>", "concat onComplete");
            }
        });
    }

    private void reportPublishEvent(TDiaryDetail entity) {
        // Sends a publish event with the diary id and the current font sticker data. The singleton
        // is cleared only after toJson and getFontUrls have been read, so the next diary starts
        // empty.
        AppWidgetEvent.build("publish")
                .setPageUid(TWriteDiaryActivity2.class.getName())
                .putString("diary_id", entity.getId())
                .putString("diary_type", "sheet")
                .putString("widget_tag", FontStickerQuery.getInstance().toJson())
                .putStringArrayList("widget_value", FontStickerQuery.getInstance().getFontUrls())
                .report();
        FontStickerQuery.getInstance().clear();
    }

    /**
     * The request runs lazily on subscription. The observable emits no items and only completes;
     * createTime and bookId are captured for marking state after success.
     */
    private Observable<Object> createDiaryObservable(final long createTime, final String bookId) {
        TsdkLogger.infoTagged("Upload>> UploadDiary>", "create uploadDiary");
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                TsdkLogger.infoTagged("Upload>> UploadDiary>", "uploadDiary subscribe");
                // Decided at subscribe time, before applyCreateResult stores the new id. An empty
                // id selects the create endpoint and allows the book prompt.
                final boolean isNewDiary = TextUtils.isEmpty(getDiaryJson(DiaryUploadTask.this).getDiaryId());
                ResponseCallback<TDiaryDetail> callback = new ResponseCallback<TDiaryDetail>() {
                    @Override
                    public void onSuccess(final TDiaryDetail result) {
                        // The local creation time overwrites whatever the server returned.
                        result.setCtime(createTime);
                        // Both the book id and the create time are marked as keys in
                        // DiaryTextFormatter.
                        DiaryTextFormatter.getInstance().markDiaryState(bookId);
                        DiaryTextFormatter.getInstance().markDiaryState(String.valueOf(createTime));
                        // This runs before the prompt and sets state 1, which is why the outer
                        // onComplete does not report success again.
                        applyCreateResult(result);
                        if (isNewDiary) {
                            // The prompt to complete the diary book is only considered for new
                            // diaries. It is shown unless the diary book is already complete.
                            boolean needGuide = !isLocaleComplete(result.diaryBookVO);
                            if (needGuide) {
                                Activity activity = null;
                                try {
                                    // A throwing lookup is treated the same as having no activity.
                                    activity = TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // If there is no live activity, no dialog is shown, but the toast
                                // is still shown and the emitter is completed before returning.
                                if (activity == null || activity.isDestroyed()) {
                                    ToastUtils.show("提交成功");
                                    emitter.onComplete();
                                    return;
                                }
                                // Each button and the cancel listener clear the static book and
                                // locale fields, so a later isLocaleComplete or launchBookEditor
                                // does not reuse them. The positive button clears them only after
                                // launchBookEditor has read them.
                                AlertDialog dialog = new AlertDialog.Builder(activity)
                                        .setNegativeButton("稍后再说", (dialog1, which) -> {
                                            TCreateDiaryBookActivity2.sTDiaryBook = null;
                                            TCreateDiaryBookActivity2.sTLocaleDetail = null;
                                        })
                                        .setPositiveButton("立即完善", (dialogInterface, i) -> {
                                            launchBookEditor(result);
                                            TCreateDiaryBookActivity2.sTDiaryBook = null;
                                            TCreateDiaryBookActivity2.sTLocaleDetail = null;
                                        })
                                        .setTitle("完成了一篇日记，快去完善你的日记本信息吧")
                                        .setCancelable(true).create();
                                dialog.setOnCancelListener(dialog1 -> {
                                    TCreateDiaryBookActivity2.sTDiaryBook = null;
                                    TCreateDiaryBookActivity2.sTLocaleDetail = null;
                                });
                                // show() does not block, so the toast and completion below still
                                // run while the dialog waits for input.
                                dialog.show();
                            }
                        }
                        ToastUtils.show("提交成功");
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Only the failure state is recorded; the emitter is not signalled here.
                        handleCreateError(error);
                    }
                };
                // The field values read here were set by the map step in uploadImages, which
                // concat guarantees has already run.
                submitDiary(DiaryUploadTask.this, isNewDiary, getLocalPaths(DiaryUploadTask.this), getDiaryJson(DiaryUploadTask.this), getUploadedPics(DiaryUploadTask.this), callback);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private Observable<List<TUploadPic>> uploadImages(final List<String> paths) {
        TsdkLogger.infoTagged("Upload>> UploadDiary>", "create uploadImage");
        // Wraps the callback-based upload in an Observable; the map then applies the result to the
        // diary before the list moves downstream.
        return Observable.<List<TUploadPic>>create(emitter -> uploadImagesWithCallback(paths, emitter)).map(new Function<List<TUploadPic>, List<TUploadPic>>() {
            @Override
            public List<TUploadPic> apply(final List<TUploadPic> result) throws Exception {
                DiaryVideo video = getDiaryJson(DiaryUploadTask.this).diaryVideo;
                // Only a complete upload, one result per path, is applied. For example, with 3
                // paths and 2 results, the diary and uploadedPics are left unchanged and the
                // earlier uploadedPics is returned.
                if (result.size() == paths.size()) {
                    // For a video the first result is taken as the cover. Its URL and size replace
                    // the cover fields, and the net image list becomes that single picture.
                    if (video != null) {
                        video.coverPath = result.get(0).getUrl();
                        video.coverWidth = result.get(0).getWidth();
                        video.coverHeight = result.get(0).getHeight();
                        TPic tPic = new TPic();
                        tPic.imageWidth = video.coverWidth;
                        tPic.imageHeight = video.coverHeight;
                        tPic.url = video.coverPath;
                        List<TPic> netPics = new ArrayList<>();
                        netPics.add(tPic);
                        getDiaryJson(DiaryUploadTask.this).setNetImage(netPics);
                    }
                    // Local files are emptied once every one of them has an uploaded result.
                    getDiaryJson(DiaryUploadTask.this).setLocalFiles(new ArrayList<>());
                    TsdkLogger.infoTagged("Upload>> UploadDiary>", "total == paths.size()");
                    setUploadedPics(DiaryUploadTask.this, result);
                }
                return getUploadedPics(DiaryUploadTask.this);
            }
        });
    }

    /**
     * Builds the image list for a non-video diary. Uploaded pictures are appended to the net
     * images, local entries in getPaths are rewritten to their uploaded URLs, and the net images
     * are reordered to follow getPaths. The beans are then built from each picture's original URL.
     */
    private List<TImageBean> buildImageBeans(List<String> paths, List<TUploadPic> uploadedImgs, TDiaryJson diaryJson) {
        List<TImageBean> result = new ArrayList<>();
        List<TPic> tPics = new ArrayList<>();
        // A null list counts as zero, so the loop below is skipped.
        int uploadedImgCount = uploadedImgs == null ? 0 : uploadedImgs.size();
        int pathCount = paths == null ? 0 : paths.size();
        for (int i = 0; i < uploadedImgCount; i++) {
            TUploadPic pic = uploadedImgs.get(i);
            TPic tPic = new TPic();
            tPic.setUrl(pic.getUrl());
            // A thumbnail path is attached only when a path exists at the same index as the
            // upload.
            if (pathCount > i) {
                tPic.setThumLocalePath(paths.get(i));
            }
            tPic.imageWidth = pic.getWidth();
            tPic.imageHeight = pic.getHeight();
            tPics.add(tPic);
        }
        // Appending keeps any images that were already online before this upload.
        if (diaryJson.getNetImage() != null) {
            diaryJson.getNetImage().addAll(tPics);
        } else {
            diaryJson.setNetImage(tPics);
        }
        List<TPic> copyPics = new ArrayList<>();
        for (TDiaryJson.PathBean pathBean : diaryJson.getPaths()) {
            // A path not starting with http is local. Its URL is taken from the same index in
            // uploadedImgs as the path's index in paths, so the two lists must stay aligned.
            if (!pathBean.getPath().startsWith("http") && paths != null && uploadedImgs != null) {
                int idx = paths.indexOf(pathBean.getPath());
                String url = uploadedImgs.get(idx).getUrl();
                pathBean.setPath(url);
            }
            for (TPic tPic : diaryJson.getNetImage()) {
                // The comparison ignores the _180x180M marker, so a thumbnail URL matches its
                // full-size path. For example, x_180x180M.jpg becomes x.jpg and matches a path of
                // x.jpg. The picture then takes the path as its URL.
                if (tPic.getUrl().replace("_180x180M", "").equals(pathBean.getPath())) {
                    tPic.setUrl(pathBean.getPath());
                    // Only the first match is taken for each path, so copyPics follows the order
                    // of getPaths.
                    copyPics.add(tPic);
                    break;
                }
            }
        }
        // If nothing matched, the appended list from above is kept as it is.
        if (!copyPics.isEmpty()) {
            diaryJson.setNetImage(copyPics);
        }
        for (TPic tPic : diaryJson.getNetImage()) {
            // Beans use getorgUrl rather than getUrl.
            TImageBean imageBean = new TImageBean(tPic.getorgUrl(), tPic.imageWidth, tPic.imageHeight);
            result.add(imageBean);
        }
        return result;
    }

    /**
     * Builds the request map and posts it to the create or edit endpoint; callback receives the
     * parsed TDiaryDetail.
     */
    private void postDiaryRequest(boolean isCreate, List<String> paths, TDiaryJson diaryJson, List<TUploadPic> uploadedImgs, ResponseCallback<TDiaryDetail> callback) {
        HashMap<String, Object> params = new HashMap<>();
        DiaryVideo video = diaryJson.diaryVideo;
        // A video diary is type 1 with at most one cover image, and buildImageBeans is not called,
        // so its net images are left untouched here.
        if (video != null) {
            params.put("diaryType", 1);
            params.put("videoId", diaryJson.diaryVideo.videoId);
            if (!TextUtils.isEmpty(diaryJson.diaryVideo.coverPath)) {
                List<TImageBean> imageBeans = new ArrayList<>();
                TImageBean imageBean = new TImageBean(diaryJson.diaryVideo.coverPath, diaryJson.diaryVideo.coverWidth, diaryJson.diaryVideo.coverHeight);
                imageBeans.add(imageBean);
                params.put("imageDTOList", imageBeans);
            } else {
                params.put("imageDTOList", null);
            }
        } else {
            params.put("imageDTOList", buildImageBeans(paths, uploadedImgs, diaryJson));
            params.put("diaryType", 0);
        }
        // An entry with an empty list id stays 0 in the array.
        if (diaryJson.getLists() != null) {
            int[] integers = new int[diaryJson.getLists().size()];
            for (int i = 0; i < diaryJson.getLists().size(); i++) {
                if (!TextUtils.isEmpty(diaryJson.getLists().get(i).getListId())) {
                    integers[i] = Integer.parseInt(diaryJson.getLists().get(i).getListId());
                }
            }
            params.put("productIdList", integers);
        }
        params.put("content", diaryJson.getContent());
        params.put("diaryTitle", diaryJson.getDiaryTitle());
        // isOriginal is true only for the exact string "1".
        params.put("isOriginal", "1".equals(diaryJson.getOriginal()));
        params.put("platform", 3);
        params.put("publishSource", 0);
        params.put("stageBigId", diaryJson.getProgressData().getTypeId());
        params.put("secondStageId", diaryJson.getProgressData().getTypeId());
        // The activity id is sent only when it is positive.
        if (diaryJson.getCrtActivityId() > 0) {
            params.put("crtActivityId", diaryJson.getCrtActivityId());
        }
        if (diaryJson.communityTopic != null) {
            params.put("topicId", diaryJson.communityTopic.getId());
            params.put("wholeCode", diaryJson.communityTopic.getTweetCode());
        } else {
            // Without a topic, topicId is 0 and wholeCode is omitted.
            params.put("topicId", 0);
        }
        // The address is used only when its latitude is non-zero. Otherwise location fields are
        // empty or 0, and city fields come from the diary if it names a city, or else are empty
        // and 0.
        if (diaryJson.address != null && diaryJson.address.getLatitude() != 0) {
            params.put("locationName", diaryJson.address.getTitle());
            params.put("longitude", diaryJson.address.getLongitude());
            params.put("latitude", diaryJson.address.getLatitude());
            params.put("cityName", diaryJson.cityName);
            params.put("cityId", diaryJson.cityId);
        } else {
            if (!TextUtils.isEmpty(diaryJson.cityName)) {
                params.put("cityName", diaryJson.cityName);
                params.put("cityId", diaryJson.cityId);
            } else {
                params.put("cityName", "");
                params.put("cityId", 0);
            }
            params.put("locationName", "");
            params.put("longitude", 0);
            params.put("latitude", 0);
        }
        // An edit sends only the diary id. A create either names the existing book by locale id or
        // sends diaryBookId 0 with the user's profile fields.
        if (!isCreate) {
            params.put("id", diaryJson.getDiaryId());
        } else {
            if (TextUtils.isEmpty(diaryJson.getLocaleid())) {
                TUser user = TUserManager.getInstance().getUnNullUser();
                params.put("diaryBookId", 0);
                params.put("projectId", user.getProjectId());
                // String.valueOf turns a null map value into "null". For example, when the address
                // branch stored a null cityName, this check sends the selected city instead.
                String cityName = String.valueOf(params.get("cityName"));
                if (TextUtils.isEmpty(cityName) || TextUtils.equals("null", cityName)) {
                    params.put("diaryBookCityId",
                            CityUtils2.getSelectedCityId());
                    params.put("diaryBookCityName",
                            CityUtils2.getCompanySelectedCityName());
                } else {
                    params.put("diaryBookCityId", params.get("cityId"));
                    params.put("diaryBookCityName", cityName);
                }
                if (user.getCommunity() != null) {
                    params.put("communityId", user.getCommunity().getTypeId());
                    params.put("communityName", user.getCommunity().getValue());
                }
                if (user.getCompany() != null) {
                    params.put("companyId", user.getCompany().getTypeId());
                    params.put("companyName", user.getCompany().getValue());
                }
                if (user.getHomeType() != null) {
                    params.put("houseType", user.getHomeType().getTypeId());
                }
                if (user.getStyles() != null && user.getStyles().size() > 0) {
                    // Only the first style is sent.
                    params.put("styleId", user.getStyles().get(0).getTypeId());
                }
                params.put("nickName", user.getNick());
                params.put("area", user.getArea());

            } else {
                params.put("diaryBookId", diaryJson.getLocaleid());
            }
        }
        if (!TextUtils.isEmpty(diaryJson.diaryBookName)) {
            params.put("diaryBookTitle", diaryJson.diaryBookName);
        }
        // Joining the lock group lets cancel() and release() reach this request.
        NetManager.getGroupManager(lock)
                .add(new TCommonJavaC2PostRequest(
                        params,
                        isCreate ? "views/diary/v2/create" : "views/diary/v2/edit",
                        TDiaryDetail.class),
                        callback).start();
    }

    /**
     * Fills a TLive from the server's book detail, else from the static locale detail, else from
     * the static diary book. It then opens the book editor on the top activity.
     */
    private void launchBookEditor(final TDiaryDetail result) {
        TLive build = null;
        TLocaleDetail localeDetail = result.diaryBookVO;
        // The static locale detail is used only when the result has no book detail.
        if (localeDetail != null || TCreateDiaryBookActivity2.sTLocaleDetail != null) {
            build = new TLive();
            if (localeDetail == null) {
                localeDetail = TCreateDiaryBookActivity2.sTLocaleDetail;
            }
            if (!TextUtils.isEmpty(localeDetail.getArea())) {
                build.area = localeDetail.getArea();
            }
            if (!TextUtils.isEmpty(localeDetail.getHouseType()) && !TextUtils.isEmpty(localeDetail.getHouseName())) {
                build.homeType = DiaryPicHelper.newFilter(localeDetail.getHouseType(),
                        localeDetail.getHouseName());
            }
            build.liveId = localeDetail.getId() + "";
            build.liveName = localeDetail.getName();
            build.cityName = localeDetail.getCityName();
            if (!TextUtils.isEmpty(localeDetail.getStyleName()) && !TextUtils.isEmpty(localeDetail.getStyleId())) {
                build.style1 = DiaryPicHelper.newFilter(localeDetail.getStyleId(),
                        localeDetail.getStyleName());
            }
            // A budget of "0" is treated as unset.
            if (!TextUtils.isEmpty(localeDetail.getBudget()) && !"0".equals(localeDetail.getBudget())) {
                build.budget = localeDetail.getBudget();
            }
            if (!TextUtils.isEmpty(localeDetail.getCompanyId()) && !TextUtils.isEmpty(localeDetail.getCompanyName())) {
                build.company = DiaryPicHelper.newFilter(localeDetail.getCompanyId(),
                        localeDetail.getCompanyName());
            }
            if (!TextUtils.isEmpty(localeDetail.getCommunityId()) && !TextUtils.isEmpty(localeDetail.getCommunityName())) {
                build.community = DiaryPicHelper.newFilter(localeDetail.getCommunityId(),
                        localeDetail.getCommunityName());
            }
            build.cover = localeDetail.getCoverImage();
            build.cityId = localeDetail.getCityId() + "";
            build.userId = TUserManager.getInstance().getUnNullUser().getUserId();
            if (localeDetail.getProjectId() > 0) {
                build.projectId = localeDetail.getProjectId() + "";
            }
        } else if (TCreateDiaryBookActivity2.sTDiaryBook != null) {
            build = new TLive();
            TDiaryBook diaryBook = TCreateDiaryBookActivity2.sTDiaryBook;
            build.area = diaryBook.getArea() + "";
            build.homeType = DiaryPicHelper.newFilter(diaryBook.getHouseTypeId() + "",
                    diaryBook.getHouseType());
            build.liveId = diaryBook.getId() + "";
            build.liveName = diaryBook.getName();
            build.cityName = diaryBook.getCity();
            if (!TextUtils.isEmpty(diaryBook.style) && !TextUtils.isEmpty(diaryBook.styleId)) {
                build.style1 = DiaryPicHelper.newFilter(diaryBook.styleId,
                        diaryBook.style);
            }
            if (!TextUtils.isEmpty(diaryBook.getBudget()) && !"0".equals(diaryBook.getBudget())) {
                build.budget = diaryBook.getBudget() + "";
            }
            if (diaryBook.getCompanyId() > 0 && !TextUtils.isEmpty(diaryBook.getCompanyName())) {
                build.company = DiaryPicHelper.newFilter(diaryBook.getCompanyId()
                        + "", diaryBook.getCompanyName());
            }
            if (diaryBook.getCommunityId() > 0 && !TextUtils.isEmpty(diaryBook.getCommunityName())) {
                build.community = DiaryPicHelper.newFilter(diaryBook.getCommunityId()
                        + "", diaryBook.getCommunityName());
            }
            build.cover = diaryBook.getOriginCover();
            build.cityId = diaryBook.getCityId() + "";
            build.userId = TUserManager.getInstance().getUnNullUser().getUserId();
            if (!"0".equals(diaryBook.getProjectId()) && !TextUtils.isEmpty(diaryBook.getProjectId())) {
                build.projectId = diaryBook.getProjectId();
            }
        }
        Activity activity = TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity();
        // Nothing opens when no source was found or when the top activity is missing or destroyed.
        if (build != null) {
            if (activity != null && !activity.isDestroyed()) {
                TCreateDiaryBookActivity2.start(activity, build);
            }
        }
    }

    /**
     * Checks the same sources in the same priority as launchBookEditor. A source counts as
     * complete only when it has a house type, a city name and an area that is set and not "0" (for
     * the book, an area above 0).
     */
    private boolean isLocaleComplete(TLocaleDetail detail) {
        if (detail != null) {
            if (TextUtils.isEmpty(detail.getHouseType()) || TextUtils.isEmpty(detail.getCityName()) ||
                    TextUtils.isEmpty(detail.getArea()) || "0".equals(detail.getArea())) {
                return false;
            }
        } else if (TCreateDiaryBookActivity2.sTLocaleDetail != null) {
            if (TextUtils.isEmpty(TCreateDiaryBookActivity2.sTLocaleDetail.getHouseType()) ||
                    TextUtils.isEmpty(TCreateDiaryBookActivity2.sTLocaleDetail.getCityName()) || TextUtils.isEmpty(TCreateDiaryBookActivity2.sTLocaleDetail.getArea()) || "0".equals(TCreateDiaryBookActivity2.sTLocaleDetail.getArea())) {
                return false;
            }
        } else if (TCreateDiaryBookActivity2.sTDiaryBook != null) {
            if (TextUtils.isEmpty(TCreateDiaryBookActivity2.sTDiaryBook.getHouseType()) ||
                    TextUtils.isEmpty(TCreateDiaryBookActivity2.sTDiaryBook.getCity()) || TCreateDiaryBookActivity2.sTDiaryBook.getArea() <= 0) {
                return false;
            }
        } else if (TCreateDiaryBookActivity2.sIsCreateDiaryBook) {
            TCreateDiaryBookActivity2.sIsCreateDiaryBook = false;
            return true;
        } else {
            return false;
        }
        return true;
    }

    private void handleCreateError(final ApiError error) {
        TsdkLogger.infoTagged("Upload>> UploadDiary>", "createDiary error,error code:" + error.getCode() + "error msg:" + error.getMessage());
        // Records failure with the server's code; the emitter is not ended here.
        notifyFinished(2, error.getMessage(), error.getCode());
    }

    /**
     * Copies the server id, share data and date into the diary and fills the result with the local
     * content fields. It then reports success and the publish event, in that order.
     */
    private void applyCreateResult(final TDiaryDetail result) {
        TsdkLogger.infoTagged("Upload>> UploadDiary>", "createDiary success,result:" + result.toString());
        diaryJson.setDiaryId(result.getId());
        diaryJson.shareData = result.getShareData();
        diaryJson.createDate = result.getCreateDate();
        result.setContent(diaryJson.getContent());
        result.setDiaryTitle(diaryJson.getDiaryTitle());
        result.setIsZan(diaryJson.getIsZan());
        result.setLists(diaryJson.getLists());
        result.setImgs(diaryJson.getNetImage());
        result.setProgressId(diaryJson.getProgressData().getTypeId());
        result.setProgressName(diaryJson.getProgressData().getValue());
        // A success notification is sent with the score as its message. The outer onComplete does
        // not send a second one.
        notifyFinished(1, result.score + "", -1);
        reportPublishEvent(result);
    }

    // 静态访问器，供内部类使用
    static TDiaryJson getDiaryJson(DiaryUploadTask task) { return task.diaryJson; }
    static List getLocalPaths(DiaryUploadTask task) { return task.localPaths; }
    static List getUploadedPics(DiaryUploadTask task) { return task.uploadedPics; }
    static void setUploadedPics(DiaryUploadTask task, List pics) { task.uploadedPics = pics; }
    /**
     * These accessors take raw List and ResponseCallback types, so element types are not checked
     * at compile time; submitDiary only forwards to postDiaryRequest.
     */
    static void submitDiary(DiaryUploadTask task, boolean isCreate, List paths, TDiaryJson diary, List pics, ResponseCallback cb) {
        task.postDiaryRequest(isCreate, paths, diary, pics, cb);
    }

    /**
     * Runs when uploadImages is subscribed; ImageUploadCallback later ends the emitter with the
     * uploaded list or an error.
     */
    private void uploadImagesWithCallback(final List paths, final ObservableEmitter emitter) throws Exception {
        TsdkLogger.infoTagged("Upload>> UploadDiary>", "uploadImage subscribe");
        getUploadService().compressAndUpload(paths, "diary", 3000, new ImageUploadCallback(this, emitter));
    }
}
