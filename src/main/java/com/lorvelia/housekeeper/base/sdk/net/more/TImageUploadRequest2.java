/*
 * Uploads files as a PNG POST to a PHP-style path with an empty host, with two ways to name them:
 * a ready map from field name to file, returned as given by getFileParams, or a list of local
 * paths keyed by prefix, underscore and index. Model and action are null, and the common
 * parameters go into the body map through packParams.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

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

/**
 * 支持不同name上传
 */
public class TImageUploadRequest2 extends TBasePhpRequest {

    /**
     * Leaves mFileMap null, so getFileParams builds keys from the prefix and the path list.
     */
    public TImageUploadRequest2(@NonNull String uri, @NonNull String imagePrefix, @NonNull List<String> imageUrlList, @NonNull Type backType, @Nullable Map<String, Object> params) {
        setBackType(backType);
        path = uri;
        this.namePrefix = imagePrefix;
        this.imagePathList = imageUrlList;
        this.params = params;
    }

    /**
     * Leaves the prefix and path list null; the given map is stored as the same instance and
     * returned directly by getFileParams, so the caller chooses every field name.
     */
    public TImageUploadRequest2(@NonNull String uri, @NonNull Map<String,File> fileMap, @NonNull Type backType, @Nullable Map<String, Object> params) {
        setBackType(backType);
        path = uri;
        this.params = params;
        this.mFileMap=fileMap;
    }

    @FieldMarker
    private final String path;
    @FieldMarker
    private String namePrefix;
    @FieldMarker
    private List<String> imagePathList;
    @FieldMarker
    private Map<String,File> mFileMap;

    /**
     * A non-null mFileMap wins over the path list, even when it is empty. Otherwise keys are
     * prefix, underscore and index: prefix photo and two paths give photo_0 and photo_1. A null
     * list gives an empty map.
     */
    @Override
    public Map<String, File> getFileParams() {
        if (mFileMap!=null){
           return mFileMap;
        }
        Map<String, File> fileMap = new HashMap<>();
        if (imagePathList != null) {
            for (int i = 0; i < imagePathList.size(); i++) {
                fileMap.put(namePrefix + "_" + i, new File(imagePathList.get(i)));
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

    /**
     * Adds the common parameters to the given map and returns it; a null map throws.
     */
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
}
