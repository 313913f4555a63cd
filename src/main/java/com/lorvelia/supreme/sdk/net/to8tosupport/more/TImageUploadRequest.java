/*
 * Describes a PNG-typed POST that uploads local images, given as path strings, to the given path
 * with an empty host. getFileParams turns each path into a File keyed by namePrefix plus its
 * index. packParams copies the configured public params into the map passed to it, while
 * getPublicParams is empty, and getAction and getModel return null.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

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

/**
 *  --------------------图片上传----------------
 *  传List<String> imagePathList地址进来，
 *  这个地址是本地的，直接就转换成file了
 *  ---------------------------------------------
 */
public class TImageUploadRequest extends TBasePhpRequest {

    @FieldMarker
private String path;
    @FieldMarker
protected String namePrefix;
    @FieldMarker
protected List<String> imagePathList;

    /**
     *
     * @param path 路径
     * @param namePrefix 图片名称前缀
     * @param imagePathList 图片文件列表
     * @param type 返回类型
     * @param params 请求参数
     */
    public TImageUploadRequest(@NonNull String path, @NonNull String namePrefix, @NonNull List<String> imagePathList, @NonNull Type type, @Nullable Map<String, Object> params){
        setBackType(type);
        this.path = path;
        this.namePrefix = namePrefix;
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
        // 以名称前缀加序号作为每个文件的键
        if(imagePathList != null) {
            for (int i = 0; i < imagePathList.size(); i++) {
                // Each File is built straight from its path string, with no check that the file
                // exists. For example, prefix "img" with paths ["/a.png", "/b.png"] gives the keys
                // "img0" and "img1". A null or empty list gives an empty map.
                mFileMap.put(namePrefix + i, new File(imagePathList.get(i)));
            }
        }
        return mFileMap;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        // Mutates and returns the argument, which must be non-null. The configured public params
        // override entries with the same key.
        params.putAll(NetManager.getConfig().getPublicParams());
        return params;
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
