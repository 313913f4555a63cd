/*
 * ViewModel that loads, edits and submits a house design card and its floor-plan image through the
 * network manager, reporting results through LiveData or caller callbacks. Load, edit and config
 * results land in the three LiveData fields. The picture flows chain calls: an optional local
 * upload rewrites a PlanImg in place, then an edit request runs, and in one flow the group IM card
 * is sent only after the edit succeeds. The v11 upload path hands off to TuMaxUploadCallback,
 * which after a signed upload may call back into v11AddHousePicSubmit. That method may switch the
 * current project before refreshEvent posts update events.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.api.HouseApi;
import com.lorvelia.housekeeper.assign.entity.MyHouseDesignConfig;
import com.lorvelia.housekeeper.assign.entity.MyHouseDesignRequest;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.base.entity.AddHomeId;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.entity.TError;
import com.lorvelia.housekeeper.base.entity.TuMaxApiGetImageBean;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadBean;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import common.ToastUtils;

import netcallback.ResponseCallback;

import app.model.HousePicUpdateEvent;
import app.model.RankBean;
import app.model.TotalBean;

import app.lib.event.bus.EventDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHouseDesginRequestVM extends ViewModel {

    /**
     * Receives the outcome of edt: a wrapper with data "OK" and TError(0, "") on success, or
     * "ERROR" with the ApiError code and message on failure.
     */
    public MutableLiveData<TDataWrapper<String>> edtLiveData = new MutableLiveData<>();

    /**
     * Filled by load; on failure its data field holds the string "ERROR" rather than a
     * MyHouseDesignRequest, so observers should read error before using data.
     */
    public MutableLiveData<TDataWrapper<MyHouseDesignRequest>> designRequestLiveData = new MutableLiveData<>();

    /**
     * Set on success by the loadConfig methods.
     */
    public MutableLiveData<MyHouseDesignConfig> houseDesignConfigMutableLiveData = new MutableLiveData<>();


    /**
     * Converts each element with toString, keeping order; an empty list yields an empty list, and
     * a null list throws NullPointerException in the for-each.
     */
    public List<String> getNames(List columnList) {
        List<String> l = new ArrayList<>();
        for (Object c : columnList) {
            l.add(c.toString());
        }
        return l;
    }


    /**
     * Posts an empty body to the card query endpoint; the callbacks publish with setValue, which
     * LiveData only allows on the main thread, so the callbacks must be delivered there.
     */
    public void load() {

        Map p = new HashMap<>();
        NetManager.getInstance().execute(new TCommonJavaC1PostRequest(p, "tls/home/query/card", new TypeToken<MyHouseDesignRequest>() {
        }.getType()), new ResponseCallback<MyHouseDesignRequest>() {

            @Override
            public void onSuccess(MyHouseDesignRequest myHouseDesignRequest) {
                // Success wraps the result with constructor argument 2 and TError(0, ""), while
                // onError uses 1 with the ApiError's code and message.
                TDataWrapper data = new TDataWrapper<>(2);
                data.data = myHouseDesignRequest;
                data.error = new TError(0, "");
                designRequestLiveData.setValue(data);

            }

            @Override
            public void onError(ApiError e) {

                TDataWrapper data = new TDataWrapper<>(1);
                data.data = "ERROR";
                data.error = new TError(e.getCode(), e.getMessage());
                designRequestLiveData.setValue(data);

            }
        }

        ).ensureConfig();
    }


    /**
     * Sends the card edit as a JSON body; plan images are added only when the list is non-empty,
     * so an empty list leaves the key out instead of sending an empty array.
     */
    public void edt(MyHouseDesignRequest myHouseDesignRequest, String strings) {
        Map p = new HashMap<>();
        if (myHouseDesignRequest.planImgList != null && myHouseDesignRequest.planImgList.size() > 0) {
            p.put("planImgList", myHouseDesignRequest.planImgList);
        }
        p.put("decorateType", myHouseDesignRequest.decorateType);
        p.put("populationType", myHouseDesignRequest.populationType);
        p.put("area", myHouseDesignRequest.getArea());
        p.put("communityName", myHouseDesignRequest.communityName);
        p.put("columnList", myHouseDesignRequest.columnList);
        p.put("requirementDesc", myHouseDesignRequest.requirementDesc);
        // Source 1 sends its source id and house name; any other value, for example 0 or 3, is
        // sent as source 2 with the house tag and optional coordinates.
        if (myHouseDesignRequest.planSource == 1) {
            p.put("planSource", 1);
            p.put("planSourceId", myHouseDesignRequest.planSourceId);
            p.put("houseInfo", myHouseDesignRequest.houseName);
        } else {
            p.put("planSource", 2);
            p.put("houseTag", myHouseDesignRequest.houseTag);
            // Coordinates are sent only when both are non-zero, so lat 31.2 with lng 0 sends
            // neither.
            if (myHouseDesignRequest.lng != 0 && myHouseDesignRequest.lat != 0) {

                p.put("lat", myHouseDesignRequest.lat);
                p.put("lng", myHouseDesignRequest.lng);

            }


        }

        NetManager.getInstance().execute(new TCommonJavaC1PostRequest(p, "tls/home/edit/card/v2", new TypeToken<String>() {
        }.getType()) {
            // Overrides the request's media type so the map, including its nested lists, is posted
            // as JSON.
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ResponseCallback<String>() {

            @Override
            public void onSuccess(String s) {

                TDataWrapper data = new TDataWrapper<>(2);
                data.data = "OK";
                data.error = new TError(0, "");
                edtLiveData.setValue(data);

            }

            @Override
            public void onError(ApiError e) {

                TDataWrapper data = new TDataWrapper<>(1);
                data.data = "ERROR";
                data.error = new TError(e.getCode(), e.getMessage());
                edtLiveData.setValue(data);


            }
        }).ensureConfig();

    }


    /**
     * Edits the house plan for a group: when the picture has id 0 and a local path, the file is
     * uploaded first and the edit uses the uploaded PlanImg; otherwise the edit runs with a null
     * image.
     */
    public void edtHouseInfoClue(Context context, THousePic pic, String groupId, ResponseCallback responseCallback) {

        ResponseCallback newCallbak = new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                responseCallback.onSuccess(o);
            }

            @Override
            public void onError(ApiError e) {
                responseCallback.onError(e);
            }
        };


        if (pic.id == 0) {

            if(!TextUtils.isEmpty(pic.localPicUrl)) {

                MyHouseDesignRequest.PlanImg planImg = new MyHouseDesignRequest.PlanImg();
                planImg.imgUrl = pic.getLocalPicUrl();

                uploadHousPic(context, planImg, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // planImg was rewritten in place by uploadHousPic, so it now holds the
                        // remote URL and image size instead of the local path.
                        updateHouseinfoClue(groupId, pic, planImg, newCallbak);
                    }

                    @Override
                    public void onError(ApiError e) {
                        // An upload failure goes straight to the caller, and no edit request is
                        // sent.
                        responseCallback.onError(e);
                    }
                });
            }else{

                updateHouseinfoClue(groupId,pic,null,newCallbak);
            }


        } else {

            updateHouseinfoClue(groupId, pic, null, newCallbak);
        }


    }


    /**
     * Delegates to HouseApi.editCard with a new HouseApi per call; the callers here pass a null
     * planImg when no new picture was uploaded.
     */
    public void updateHouseinfo(THousePic pic, MyHouseDesignRequest.PlanImg planImg, String strings, ResponseCallback callback) {

        new HouseApi().editCard(pic, planImg, strings, callback);



    }


    /**
     * Same delegation as updateHouseinfo, but to editPlan, and the group id comes first in this
     * signature.
     */
    public void updateHouseinfoClue(String strings, THousePic pic, MyHouseDesignRequest.PlanImg imgs, ResponseCallback host) {

        new HouseApi().editPlan(strings, pic, imgs, host);


    }


    /**
     * Sends the design card to the IM group with the default media type; success is ignored and
     * errors are only logged.
     */
    public void sendImMsgAfterEdtDesginInfo(String groupId) {
        Map<String, Object> p = new HashMap<>();
        p.put("groupId", groupId);

        NetManager.getInstance().execute(new TCommonJavaC1PostRequest(p, "tls/home/send/card/v2", new TypeToken<MyHouseDesignConfig>() {
        }.getType()), new ResponseCallback<MyHouseDesignConfig>() {
            @Override
            public void onSuccess(MyHouseDesignConfig myHouseDesignConfig) {

            }

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", "error:" + e.getMessage());
            }
        }).ensureConfig();

    }


    /**
     * JSON variant used after an edit; both outcomes reach the caller, and on error the callback
     * runs before the log line.
     */
    public void sendImMsgAfterEdtDesginInfoV2(String groupId, ResponseCallback callback) {
        Map<String, Object> p = new HashMap<>();
        p.put("groupId", groupId);

        NetManager.getInstance().execute(new TCommonJavaC1PostRequest(p, "tls/home/send/card/v2", new TypeToken<MyHouseDesignConfig>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ResponseCallback<MyHouseDesignConfig>() {
            @Override
            public void onSuccess(MyHouseDesignConfig myHouseDesignConfig) {

                callback.onSuccess(myHouseDesignConfig);
            }

            @Override
            public void onError(ApiError e) {
                callback.onError(e);
                Log.i("osmd", "error:" + e.getMessage());
            }
        }).ensureConfig();

    }


    /**
     * Works like edtHouseInfoClue but uses editCard, and the caller hears of success only after
     * both the edit and the IM send succeed; a failure at the upload, edit or send stage goes to
     * callback.onError.
     */
    public void updateHousInfoAndSendImMsg(Context context, THousePic pic, String groupId, ResponseCallback callback) {
        ResponseCallback newCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                // Sends the IM card only after the edit succeeds; the send's result becomes the
                // caller's result.
                sendImMsgAfterEdtDesginInfoV2(groupId, callback);

            }


            @Override
            public void onError(ApiError e) {
                callback.onError(e);
            }
        };


        if (pic.id == 0) {

            if(!TextUtils.isEmpty(pic.localPicUrl)) {

                MyHouseDesignRequest.PlanImg planImg = new MyHouseDesignRequest.PlanImg();
                planImg.imgUrl = pic.getLocalPicUrl();
                uploadHousPic(context, planImg, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        updateHouseinfo(pic, planImg, groupId, newCallback);
                    }

                    @Override
                    public void onError(ApiError e) {
                        callback.onError(e);
                    }
                });
            }else{

                updateHouseinfo(pic,null,groupId,newCallback);

            }



        } else {

            updateHouseinfo(pic, null, groupId, newCallback);

        }

    }


    /**
     * planImg.imgUrl must be a local file path when this is called; the file is uploaded with the
     * tag onlineDesign.
     */
    public void uploadHousPic(Context context, MyHouseDesignRequest.PlanImg planImg, ResponseCallback callback) {

        File image = new File(planImg.imgUrl);
        TSDKUploadManage.getInstance().getUploadFactory().uploadFile(context, "onlineDesign", image, new OnUploadCallbackImp() {

            @Override
            public void onUploadResponse(UploadResponse uploadResponse, List<File> files, List<String> failedFiles, List<String> types) {
                super.onUploadResponse(uploadResponse, files, failedFiles, types);


                // Only the first upload bean is read; the local path is replaced by download host
                // plus cloud path, e.g. host H/ and path a/b.jpg give H/a/b.jpg, and the same
                // mutated planImg object is passed to the callback.
                planImg.imgUrl = uploadResponse.getUploadBeans().get(0).getDownloadHost() + uploadResponse.getUploadBeans().get(0).getCloudFilePath();
                planImg.imgHeight = uploadResponse.getUploadBeans().get(0).getHeight();
                planImg.imgWidth = uploadResponse.getUploadBeans().get(0).getWidth();

                callback.onSuccess(planImg);

            }

            @Override
            public void onUploadFailure(int position, int size, File file, UploadBean uploadBean) {
                super.onUploadFailure(position, size, file, uploadBean);
                // Every failure produces an ApiError with a fixed message; the SDK's failure
                // details are not forwarded.
                callback.onError(new ApiError("上传户型图失败"));
            }
        });

    }


    /**
     * Registers the uploaded floor plan with the home; onlineUrl becomes houseTypeImg, and file
     * becomes ossImgId only when it is non-empty.
     */
    public void v11AddHousePicSubmit(Context context, String onlineUrl, String file, THousePic pic) {

        Map<String, Object> p = new HashMap<>();
        p.put("area", pic.getIntBuildingArea());
        p.put("tumaxHouseId", pic.id);
        p.put("building", pic.communityName);
        p.put("cityId", pic.cityId);
        // A demand id of 0 or less falls back to the project id, so demandId 0 with projectId 57
        // sends 57.
        if(pic.demandId>0) {
            p.put("demandId", pic.demandId);
        }else{
            p.put("demandId", pic.projectId);
        }
        p.put("myHomeId", pic.pageHomeId);
        p.put("homeType", pic.structure);
        p.put("houseTypeImg", onlineUrl);
        if (!TextUtils.isEmpty(file)){
            p.put("ossImgId", file);
        }

        p.put("buildingId",pic.buildingId);
        p.put("townId",pic.townId);


        NetManager.getContextGroupManager(context).execute(new TCommonJavaC1PostRequest(p, "user/app/decoration/myHome/addHomeType", new TypeToken<AddHomeId>() {
        }.getType()), new ResponseCallback<AddHomeId>() {
            @Override
            public void onSuccess(AddHomeId addHomeId) {
                // a different home id means the current project has to be switched first
                if(addHomeId.getId()==pic.pageHomeId){
                    // Same home as the page, so no project switch is needed and the refresh
                    // happens right away.
                    refreshEvent(context);
                }else{
                    changeNowProject(context,addHomeId.getId(),pic.projectId);
                }
            }

            @Override
            public void onError(ApiError e) {

                // Failures are only shown as a toast; no event is posted and the screen stays
                // open.
                ToastUtils.show(e.getMessage());

            }
        }).ensureConfig();

    }






    /**
     * Posts the three update events, each built with 1, then closes the screen only when context
     * is an Activity; any other context just gets the events.
     */
    public void refreshEvent(Context context) {
        EventDispatcher.getDefault().post(new TotalBean(1));
        EventDispatcher.getDefault().post(new RankBean(1));
        EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }


    /**
     * Switches the current project by home id when it is positive, otherwise by project id, e.g.
     * id 0 and projectId 57 sends projectId 57; only success triggers refreshEvent.
     */
    private void changeNowProject(Context context,int id,int projectId) {

        Map<String, Object> p = new HashMap<>();
        if(id>0){
            p.put("homeId", id);
        }else{
            p.put("projectId", projectId);
        }
        NetManager.getContextGroupManager(context).execute(new TCommonJavaPostRequest(p, "dsp/fls/app/changeNowProject", new TypeToken<String>() {
        }.getType()), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                refreshEvent(context);
            }

            @Override
            public void onError(ApiError e) {
                ToastUtils.show(e.getMessage());
            }
        }).ensureConfig();
    }

    /**
     * Entry point for the signed upload flow; a missing local path returns without calling
     * responseCallback.
     */
    public void v11AddHousePicUpload(Context context, THousePic pic, ResponseCallback<TuMaxApiGetImageBean> responseCallback) {
        String localPicUrl = pic.getLocalPicUrl();
        if (TextUtils.isEmpty(localPicUrl)) return;

        // The extension is the text after the last dot, e.g. plan.png gives png, and a path
        // without a dot keeps jpg.
        String extension = "jpg";
        int lastIndex = localPicUrl.lastIndexOf('.');
        if (lastIndex != -1) {
            extension = localPicUrl.substring(lastIndex + 1);
        }

        // TuMaxUploadCallback handles the authorization response: it uploads the file, then either
        // calls responseCallback or, when that is null, submits the picture itself.
        HouseApi.getOssAuthorize(extension, new TuMaxUploadCallback(this, localPicUrl, extension, responseCallback, context, pic));

    }


    /**
     * Fetches the card config and reports the result to the callback; null is accepted for
     * callback.
     */
    public void loadConfig(ResponseCallback<MyHouseDesignConfig> callback) {
        Map p = new HashMap<>();
        NetManager.getInstance().execute(new TCommonJavaC1PostRequest(p, "tls/house/card/config", new TypeToken<MyHouseDesignConfig>() {
        }.getType()), new ResponseCallback<MyHouseDesignConfig>() {

            @Override
            public void onSuccess(MyHouseDesignConfig myHouseDesignConfig) {

                if (callback != null) {
                    callback.onSuccess(myHouseDesignConfig);
                    houseDesignConfigMutableLiveData.setValue(myHouseDesignConfig);
                }

            }

            @Override
            public void onError(ApiError e) {
                if (callback != null) {
                    callback.onError(e);
                }
                Log.i("osmd", "error:" + e.getMessage());
            }
        }).ensureConfig();
    }


    /**
     * Sends the same request with no callback: success only updates the LiveData, and errors are
     * only logged.
     */
    public void loadConfig() {
        Map p = new HashMap<>();
        NetManager.getInstance().execute(new TCommonJavaC1PostRequest(p, "tls/house/card/config", new TypeToken<MyHouseDesignConfig>() {
        }.getType()), new ResponseCallback<MyHouseDesignConfig>() {

            @Override
            public void onSuccess(MyHouseDesignConfig myHouseDesignConfig) {


                houseDesignConfigMutableLiveData.setValue(myHouseDesignConfig);


            }

            @Override
            public void onError(ApiError e) {

                Log.i("osmd", "error:" + e.getMessage());
            }
        }).ensureConfig();
    }

}
