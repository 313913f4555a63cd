/*
 * Describes a PNG-typed POST that uploads either one image or a list of images, given as local
 * paths, to the given path with an empty host. Each constructor sets one source and nulls the
 * other. getFileParams keys the files by namePrefix. packParams copies the configured public
 * params into the caller's map. depackCode reads the top-level errorCode, and for result types
 * whose name contains "List" it may take a status nested inside data instead.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.FieldMarker;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.TBasePhpRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  --------作品上传---------
 * 上传作品图片
 *  ---------------------------------------------------
 *  传List<String> imagePathList文件列表，
 *  传String imagePath文件，
 */
public class TNewHomeImageUploadRequest extends TBasePhpRequest {

    @FieldMarker
private String path, namePrefix, imagePath;
    @FieldMarker
private List<String> imagePathList;

    /**
     * 注意注意，，，，只能传递一个List和String其中一个
     * @param path 路径
     * @param namePrefix 图片名称前缀
     * @param type 返回类型
     * @param params 请求参数
     */
    public TNewHomeImageUploadRequest(@NonNull String path, @NonNull String namePrefix, @NonNull String imagePath, @NonNull Type type, @Nullable Map<String, Object> params){
        setBackType(type);
        this.path = path;
        this.namePrefix = namePrefix;
        // Clearing the list keeps it out of getFileParams, so only imagePath is uploaded.
        this.imagePathList = null;
        this.imagePath = imagePath;
        this.params = params;
    }

    /**
     * 注意注意，，，，只能传递一个List和String其中一个
     * @param path 路径
     * @param namePrefix 图片名称前缀
     * @param type 返回类型
     * @param params 请求参数
     */
    public TNewHomeImageUploadRequest(@NonNull String path, @NonNull String namePrefix, @NonNull List<String> imagePathList, @NonNull Type type, @Nullable Map<String, Object> params){
        setBackType(type);
        this.path = path;
        this.namePrefix = namePrefix;
        this.imagePath = null;
        this.imagePathList = imagePathList;
        this.params = params;
    }

    @Override
    public String getHost() {
        return "";
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.PNG;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> mFileMap = new HashMap<>();

        // A non-empty single path wins and is keyed by namePrefix alone. Otherwise list entries
        // get namePrefix plus their index, for example "img0" and "img1", and a null list gives an
        // empty map.
        if(!TextUtils.isEmpty(imagePath)){
            mFileMap.put(namePrefix, new File(imagePath));
        }else {
            // 以名称前缀加序号作为每个文件的键
            if (imagePathList != null) {
                for (int i = 0; i < imagePathList.size(); i++) {
                    mFileMap.put(namePrefix + i, new File(imagePathList.get(i)));
                }
            }
        }
        return mFileMap;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        params.putAll(NetManager.getConfig().getPublicParams());
        return params;
    }

    /**
     * 解析错误码
     * @param json 整体json
     * @return 0时，则是正确的
     * @throws JSONException
     */
    @Override
    public Integer depackCode(String json) throws JSONException {
        JSONObject body = new JSONObject(json);
        int code = -1;
        // The code stays -1 when errorCode is missing or JSON null.
        if(!body.isNull("errorCode")) {
            code = body.optInt("errorCode");
        }
        JSONObject data = body.optJSONObject("data");
        // Matches any type whose string form contains "List", such as a List or ArrayList result.
        // getBackType must not be null here.
        if(getBackType().toString().contains("List")){
            // 判断data中是否存在code状态码
            if(data != null && data.has("data") && data.optJSONObject("data") == null) {

                JSONObject innerMsg = data.optJSONObject("msg");
                String innerErrorMsg = innerMsg != null ? innerMsg.optString("content") : "";

                if(!TextUtils.isEmpty(innerErrorMsg)) {
                    // Inner code 1 maps to 0, and any other value is passed on. For example,
                    // {"errorCode":5,"data":{"data":[],"code":1,"msg":{"content":"ok"}}} with a
                    // List type gives 0. An empty msg content leaves the errorCode value of 5.
                    code = data.optInt("code") == 1 ? 0 : data.optInt("code");
                }
            }
        }
        return code;
    }

    /* model和action都不存在 */
    @Override
    public String getAction() {
        return null;
    }

    @Override
    public String getModel() {
        return null;
    }
}
