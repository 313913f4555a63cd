/*
 * Builds a POST request that uploads a list of local image files to a caller-given path, with the
 * response read into a caller-given type. The constructor stores the path, the upload field key,
 * the image paths and optional extra parameters. The overrides of TBasePhpRequest expose these
 * values. getFileParams turns the image list into numbered file fields, and packParams adds the
 * common public parameters to the body. getHost returns an empty string, getAction and getModel
 * return null, and getPublicParams returns an empty map, so the stored path is the only routing
 * value this class supplies.
 */
package com.lorvelia.housekeeper.diary.base;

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

public class TPicUploadRequest extends TBasePhpRequest {
    @FieldMarker
    private final String path;
    @FieldMarker
    private final String uploadKey;
    @FieldMarker
    private final List<String> imagePathList;

    /**
     * POST上传图片用这个类
     *
     * @param path          上传地址
     * @param uploadKey     上传字段key
     * @param imagePathList 上传图片地址
     * @param backType      返回类型
     * @param param         上传参数
     */
    public TPicUploadRequest(@NonNull String path, @NonNull String uploadKey, @NonNull List<String> imagePathList, @NonNull Type backType, @Nullable Map<String, Object> param) {
        super();
        setBackType(backType);
        this.path = path;
        this.uploadKey = uploadKey;
        this.imagePathList = imagePathList;
        // params is an inherited field; a null param is stored as it is, since the constructor
        // does not check it.
        this.params = param;
    }

    @Override
    public String getAction() {
        return null;
    }

    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> fileParams = new HashMap<>();
        // A null image list gives an empty map rather than an exception.
        if (null != imagePathList) {
            int length = imagePathList.size();
            for (int i = 0; i < length; i++) {
                // Keys are uploadKey followed by the zero-based index. For example, uploadKey
                // "img" with three paths gives img0, img1 and img2. Each File is created without
                // checking that the path exists.
                String key = uploadKey + i;
                File value = new File(imagePathList.get(i));
                fileParams.put(key, value);
            }
        }
        return fileParams;
    }

    @Override
    public String getHost() {
        return "";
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
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> bodyParams) {
        // Changes and returns the map that was passed in, and public parameters overwrite any body
        // entries that have the same key.
        bodyParams.putAll(CommonParams.getPublicParams());
        return bodyParams;
    }
}
