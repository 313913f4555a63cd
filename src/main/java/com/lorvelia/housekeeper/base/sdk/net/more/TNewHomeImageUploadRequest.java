/*
 * Uploads one image or a list of images as a PNG POST to a PHP-style path with an empty host. Each
 * constructor sets exactly one of a single path or a path list, and getFileParams keys a single
 * file by the bare prefix and list entries by prefix plus index. depackCode reads errorCode, but
 * for list result types it can take the code from a nested data object instead, mapping its value
 * 1 to 0.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.FieldMarker;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.sdk.net.TBasePhpRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TNewHomeImageUploadRequest extends TBasePhpRequest {

    /**
     * Single-image form: imagePathList is set to null, so getFileParams uses imagePath when it is
     * non-empty.
     */
    public TNewHomeImageUploadRequest(@NonNull String uri, @NonNull String imagePrefix, @NonNull String imageUrl, @NonNull Type backType, @Nullable Map<String, Object> params) {
        setBackType(backType);
        path = uri;
        this.namePrefix = imagePrefix;
        this.imagePath = imageUrl;
        this.imagePathList = null;
        this.params = params;
    }

    /**
     * List form: imagePath is null, so getFileParams walks the list.
     */
    public TNewHomeImageUploadRequest(@NonNull String uri, @NonNull String imagePrefix, @NonNull List<String> imageUrlList, @NonNull Type backType, @Nullable Map<String, Object> params) {
        setBackType(backType);
        path = uri;
        this.namePrefix = imagePrefix;
        this.imagePath = null;
        this.imagePathList = imageUrlList;
        this.params = params;
    }

    @FieldMarker
    private final String path;
    @FieldMarker
    private final String namePrefix;
    @FieldMarker
    private final String imagePath;
    @FieldMarker
    private final List<String> imagePathList;

    /**
     * A non-empty imagePath wins: prefix avatar gives the one key avatar. Otherwise list entries
     * get prefix plus index with no separator, such as avatar0 and avatar1. An empty single path
     * with a null list gives an empty map.
     */
    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> fileMap = new HashMap<>();
        if (!TextUtils.isEmpty(imagePath)) {
            fileMap.put(namePrefix, new File(imagePath));
        } else if (imagePathList != null) {
            for (int i = 0; i < imagePathList.size(); i++) {
                fileMap.put(namePrefix + i, new File(imagePathList.get(i)));
            }
        }
        return fileMap;
    }

    @Override
    public String getModel() {
        return null;
    }

    @Override
    public String getAction() {
        return null;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.PNG;
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        params.putAll(CommonParams.getPublicParams());
        return params;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getHost() {
        return "";
    }

    /**
     * Parses json and starts from errorCode, or -1 when that key is missing or null. The nested
     * rule applies only when the result type's string form contains List, the body has a data
     * object holding a data key whose value is not a JSON object, such as an array, and
     * data.msg.content is non-empty. Then nested code 1 gives 0, and any other value is returned
     * as is, 0 when absent.
     */
    @Override
    public Integer depackCode(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        int errorCode = -1;
        if (!jsonObject.isNull("errorCode")) {
            errorCode = jsonObject.optInt("errorCode");
        }
        JSONObject data = jsonObject.optJSONObject("data");
        // getBackType() must be non-null here, as the constructors mark backType. For
        // {"errorCode":7,"data":{"code":1,"data":[],"msg":{"content":"done"}}} with a List type
        // the result is 0; with nested code 3 it is 3; with empty content it stays 7.
        if (getBackType().toString().contains("List") && data != null && data.has("data") && data.optJSONObject("data") == null) {
            // A missing msg object or missing content leaves showMsg empty, which falls back to
            // errorCode.
            String showMsg = data.optJSONObject("msg") != null ? data.optJSONObject("msg").optString("content") : "";
            if (!TextUtils.isEmpty(showMsg)) {
                // code 为 1 时视为成功，返回 0
                return data.optInt("code") == 1 ? 0 : data.optInt("code");
            }
        }
        return errorCode;
    }
}
