/*
 * A multipart image upload. Each local path in the list becomes a file parameter. The host is
 * empty, so the whole target address comes from the addImg path. Model and action are null, so
 * only the extra params plus CommonParams' public parameters go along with the files.
 */
package com.lorvelia.module.login.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.FieldMarker;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleLoginImageUploadRequest extends ModuleLoginBasePhpRequest {

    @FieldMarker
    protected List<String> imagePathList;

    @FieldMarker
    protected String namePrefix;

    @FieldMarker
    private String path;


    public ModuleLoginImageUploadRequest(@NonNull String addImg, @NonNull String prefix_name, @NonNull List<String> pathList, @NonNull Type type, @Nullable Map<String, Object> param) {
        setBackType(type);
        // addImg is stored as the request path, which getPath returns.
        this.path = addImg;
        this.namePrefix = prefix_name;
        this.imagePathList = pathList;
        this.params = param;
    }


    @Override
    public String getAction() {
        return null;
    }

    @Override
    public Map<String, File> getFileParams() {

        Map<String, File> fileParam = new HashMap<>();

        // File keys are the prefix plus the list index. Example: prefix "img" with two paths gives
        // "img0" and "img1". A null list gives no files, and each File is built without checking
        // that it exists.
        if (imagePathList!=null)
                for (int i = 0; i < imagePathList.size(); i++)
                    fileParam.put(namePrefix+i, new File(imagePathList.get(i)));

        return fileParam;
    }

    @Override
    public String getHost() {
        // An empty host leaves the path as the only part of the address this request supplies.
        String host = "";
        return host;
    }

    @Override
    public String getModel() {
        return null;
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
        // Empty because the common parameters are merged into the body by packParams instead.
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {

        // CommonParams' keys overwrite same-named entries in the given map, which is changed in
        // place.
        params.putAll(CommonParams.getPublicParams());

        return params;
    }
}
