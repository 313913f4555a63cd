/*
 * Uploads images from local paths as a PNG POST to a PHP-style path with an empty host, each file
 * under a key built from a prefix and its index. Model and action are null and public parameters
 * are empty; packParams adds the common parameters to the body map instead.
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

public class TImageUploadRequest extends TBasePhpRequest {

    /**
     * Stores the path in this class's own path field, which getPath returns; params may be null as
     * marked.
     */
    public TImageUploadRequest(@NonNull String uri, @NonNull String imagePrefix, @NonNull List<String> imageUrlList, @NonNull Type backType, @Nullable Map<String, Object> params) {
        setBackType(backType);
        path = uri;
        this.namePrefix = imagePrefix;
        this.imagePathList = imageUrlList;
        this.params = params;
    }

    /**
     * Set once by the constructor and returned by getPath, paired with an empty host.
     */
    @FieldMarker
    private final String path;
    @FieldMarker
    protected String namePrefix;
    @FieldMarker
    protected List<String> imagePathList;

    /**
     * A null list gives an empty map. Keys join prefix and index with no separator: prefix img and
     * three paths give img0, img1 and img2. Each path becomes a File without checking that it
     * exists.
     */
    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> fileMap = new HashMap<>();
        if (imagePathList != null) {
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
