/*
 * Holds the comment form that is being created or edited, and submits it in two phases. Two lists
 * mix server paths, recognised by marker substrings, with local paths. submitComment uploads the
 * local files for both lists together and merges the returned paths back into the lists. Only
 * after that does it build the body from entries that start with "http" and post it to the add or
 * edit endpoint. Results reach the UI through mResultLiveData, while getCommentDetail replaces
 * mCommentDto and reports through mGetDetailResultLiveData.
 */
package com.lorvelia.housekeeper.company.comment;

import app.util.toast.TsdkLogger;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.entity.dto.TCompanyCommentDto;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import company.data.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价的提交（新建/编辑）与详情获取
 */
public class TCommentViewModel extends TCompanyViewModel {


    /**
     * Selectors used by addUploadImage and getLocalImage: only COMMENT picks showFileNames, and
     * any other value picks showContractFiles.
     */
    final static int CONTRACT = 1;
    final static int COMMENT = 2;
    private final String ERR_SUBMIT = "提交失败，请稍后再试";
    private final String ERR_UPLOAD_IMG = "图片上传失败，请稍后再试！";
    /**
     * Request body. getCommentDetail replaces the whole instance, and doSubmit overwrites yzId,
     * contractFiles and fileNames just before posting.
     */
    public TCompanyCommentDto mCommentDto;
    public MutableLiveData<TDataResource<Boolean>> mResultLiveData;
    public MutableLiveData<TDataResource<Boolean>> mGetDetailResultLiveData;
    /**
     * Each list mixes server paths and local paths. addUploadImage swaps in a new list instance
     * after upload, so any reference to the old list goes stale.
     */
    public List<String> showContractFiles;
    public List<String> showFileNames;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public TCommentViewModel(@NonNull Application application) {
        super(application);
        mCommentDto = new TCompanyCommentDto();
        mResultLiveData = new MutableLiveData<>();
        mGetDetailResultLiveData = new MutableLiveData<>();
        showContractFiles = new ArrayList<>();
        showFileNames = new ArrayList<>();
    }

    /**
     * 更新需要提交上传的数据
     *
     * @param type 1 合同 2 评论
     * @return 已上传过的图片加上本次上传结果
     */
    private List<String> addUploadImage(int type, List<String> uploadImages) {
        List<String> temp = new ArrayList<>();
        List<String> sourceImage = COMMENT == type ? showFileNames : showContractFiles;
        //需要先把已经上传过的摘取出来 文件上传前的文件名你肯定是需要保存的
        for (String s : sourceImage) {
            String pathSegment = s;
            // This is the inverse of the marker test in getLocalImage, so each entry lands in
            // exactly one of the two sets. For example, ["day_1.jpg", "/sdcard/a.jpg"] keeps
            // "day_1.jpg", and the upload result for the local file is appended after it, with
            // remote entries always coming first.
            boolean isHttpImage = pathSegment.contains("day_") || pathSegment.contains("gongdi_pic") || pathSegment.contains("gongdiPic");
            if (isHttpImage) {
                temp.add(s);
            }
        }
        temp.addAll(uploadImages);
        if (COMMENT == type) {
            showFileNames = temp;
        } else {
            showContractFiles = temp;
        }
        return temp;
    }

    /**
     * Emits one list of server paths for the given local files, or an empty list at once when
     * there is nothing to upload. A failure in uploadImage, or a thrown exception, becomes
     * onError.
     */
    private Observable<List<String>> doUploadImages(List<String> uploadImages) {
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<List<String>> emitter) throws Exception {

                try {
                    if (uploadImages == null || uploadImages.isEmpty()) {
                        emitter.onNext(new ArrayList<>());
                        return;
                    }
                    // 上传后得到的新增文件名列表
                    uploadImage(uploadImages, new ResultCallback<List<TUploadPic>>() {
                        @Override
                        public void onSuccess(List<TUploadPic> object) {
                            List<String> filesList = new ArrayList<>();
                            for (TUploadPic temp : object) {
                                String path = temp.getPath();
                                // Results with an empty path are dropped, so the emitted list can
                                // be shorter than the input.
                                if (!TextUtils.isEmpty(path)) {
                                    filesList.add(path);
                                }
                            }
                            emitter.onNext(filesList);
                        }

                        @Override
                        public void onFail(String msg) {
                            // Prevents emitting after the zip was disposed, for example because
                            // the other upload failed first or the ViewModel was cleared.
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Exception(msg));
                            }
                        }
                    });
                } catch (Exception e) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Exception(ERR_UPLOAD_IMG));
                    }
                }

            }
        });
    }

    /**
     * The setup here runs eagerly when flatMap calls this, which is after addUploadImage has
     * merged the uploads, so the converted lists already hold the new server paths. If no user is
     * returned, yzId keeps its previous value.
     */
    private Observable<Boolean> doSubmit(boolean isEdit) {

        TUser userInfo = TUserManager.getInstance().getUser();
        if (userInfo != null) {
            mCommentDto.yzId = userInfo.getUserId();
        }

        mCommentDto.contractFiles = getSubmitContract(showContractFiles);
        mCommentDto.fileNames = getSubmitContract(showFileNames);

        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                // The body key and the endpoint both follow isEdit.
                map.put(isEdit ? "editCommentDTO" : "addCommentDTO", mCommentDto);
                String url = isEdit ? "dsp/fls/commentService/edit" : "dsp/fls/commentService/add";
                NetManager.newGroupManager().request(
                                new TCompanyJavaPostRequest(map, url, new TypeToken<String>() {
                                }.getType()), new ResponseCallback<String>() {
                            @Override
                            public void onError(ApiError apiError) {
                                TsdkLogger.info(apiError.getMessage());
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new Exception(apiError.getMessage()));
                                }
                            }

                            @Override
                            public void onSuccess(String commonNetWorkBeanParame) {
                                // The response body is ignored; any success maps to true.
                                emitter.onNext(true);
                            }
                        })
                        .start();
            }
        });


    }



    /**
     * Keeps only entries that start with "http" and reduces each one to its URI path with all
     * leading slashes removed. Local and blank entries are dropped. For example, an http entry
     * whose path is "//pic/a.jpg" becomes "pic/a.jpg".
     */
    private List<String> getSubmitContract(List<String> contractFiles) {
        List<String> temp = new ArrayList<>();
        for (String s : contractFiles) {
            Uri uri = Uri.parse(s);
            if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
                temp.add(removeSlashes(uri.getPath()));
            }
        }
        return temp;
    }

    private String removeSlashes(String url) {
        if (!TextUtils.isEmpty(url)) {
            while (url.startsWith("/")) {
                url = url.substring(1);
            }
        }
        return url;
    }

    /**
     * A non-null body replaces the DTO and posts success(true). A null body posts success(false)
     * and keeps the current DTO. Errors post an error resource with the message. The show lists
     * are not filled in here.
     */
    public void getCommentDetail(int plId) {
        Map<String, Object> map = new HashMap<>();
        map.put("plId", plId);
        NetManager.newGroupManager().request(
                        new TCompanyJavaPostRequest(map, "dsp/fls/commentService/detail", new TypeToken<TCompanyCommentDto>() {
                        }.getType()), new ResponseCallback<TCompanyCommentDto>() {
                    @Override
                    public void onSuccess(TCompanyCommentDto value) {
                        if (value != null) {
                            mCommentDto = value;
                            mGetDetailResultLiveData.setValue(TDataResource.success(true));
                        } else {
                            mGetDetailResultLiveData.setValue(TDataResource.success(false));
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        TsdkLogger.info("commentError>: " + apiError.getMessage());
                        mGetDetailResultLiveData.setValue(TDataResource.error(apiError.getMessage(), true));
                    }
                })
                .start();
    }

    /**
     * 提交评论。新建/编辑
     *
     * @param isEdit 是否是编辑
     */
    public void submitComment(boolean isEdit) {
        // Loading is posted before any upload starts; at most one success or error follows.
        mResultLiveData.setValue(TDataResource.loading(false));
        // Both uploads are started together, and zip waits for one list from each. If either one
        // fails, the chain errors and nothing is submitted.
        Observable.zip(doUploadImages(getLocalImage(COMMENT))
                , doUploadImages(getLocalImage(CONTRACT))
                , new BiFunction<List<String>, List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> fileNames, List<String> contractFiles) throws Exception {
                        // 合并上传结果
                        addUploadImage(COMMENT, fileNames);
                        addUploadImage(CONTRACT, contractFiles);
                        // flatMap ignores the zipped value; the merged results live in the show
                        // lists that doSubmit reads.
                        return new ArrayList<>();
                    }
                }).flatMap(new Function<List<String>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<String> temp) throws Exception {
                        return doSubmit(isEdit);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracked so that onCleared can dispose an in-flight submit before it
                        // posts to LiveData.
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        mResultLiveData.setValue(TDataResource.success(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload failures carry ERR_UPLOAD_IMG, while submit failures carry the
                        // server's message.
                        mResultLiveData.setValue(TDataResource.error(e.getMessage(), false));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取未上传的图片本地文件
     *
     * @param type 1 合同 2 评论
     */
    private List<String> getLocalImage(int type) {
        List<String> temp = new ArrayList<>();
        List<String> sourceImage = COMMENT == type ? showFileNames : showContractFiles;
        // Any entry without "day_", "gongdi_pic" or "gongdiPic" is treated as a local file that still needs uploading.
        for (String s : sourceImage) {
            String pathSegment = s;
            boolean isHttpImage = pathSegment.contains("day_") || pathSegment.contains("gongdi_pic") || pathSegment.contains("gongdiPic");
            if (!isHttpImage) {
                temp.add(s);
            }
        }
        return temp;
    }

    @Override
    protected void onCleared() {
        // clear disposes the tracked subscriptions, so late upload or submit callbacks no longer
        // reach the observer.
        mDisposables.clear();
        super.onCleared();
    }

    /**
     * Uploads the files through TBaseAPI with the "4" argument and turns any API error into the
     * fixed ERR_UPLOAD_IMG message. With a null callback, the result is dropped.
     */
    public void uploadImage(List<String> filesPath, ResultCallback<List<TUploadPic>> callback) {
        TBaseAPI.uploadImages(getApplication(), "4", filesPath, new ResponseCallback<List<TUploadPic>>() {
            @Override
            public void onSuccess(List<TUploadPic> picBeans) {
                if (callback != null) {
                    callback.onSuccess(picBeans);
                }
            }

            @Override
            public void onError(ApiError apiError) {
                if (callback != null) {
                    callback.onFail(ERR_UPLOAD_IMG);
                }
            }
        });
    }

}
