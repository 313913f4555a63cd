/*
 * Describes a PNG-typed POST that uploads images to the given path with an empty host. One
 * constructor takes local image paths plus a name prefix. The other takes a finished file map,
 * which getFileParams then returns as is. packParams copies the configured public params into the
 * map passed to it, while getPublicParams is empty, and getAction and getModel return null.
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
 * 图片上传，可传本地图片路径列表，也可直接传整理好的文件Map
 */
public class TImageUploadRequest2 extends TBasePhpRequest {

    @FieldMarker
    private String path;
    @FieldMarker
    private String namePrefix;
    @FieldMarker
    private List<String> imagePathList;
    @FieldMarker
    private Map<String, File> mFileMap;

    /**
     *
     * @param path 路径
     * @param namePrefix 图片名称前缀
     * @param imagePathList 图片文件列表
     * @param type 返回类型
     * @param params 请求参数
     */
    public TImageUploadRequest2(@NonNull String path, @NonNull String namePrefix, @NonNull List<String> imagePathList, @NonNull Type type, @Nullable Map<String, Object> params){
        setBackType(type);
        this.path = path;
        this.namePrefix = namePrefix;
        this.imagePathList = imagePathList;
        this.params = params;
    }

    /**
     * @param path 后半段，url链接
     * @param fileMap 此类，不负责把普通文件转移到缓存中，也不负责File.size判断，全部外部处理好
     * @param type 返回类型
     * @param params 其他，但尽量不要传
     */
    public TImageUploadRequest2(@NonNull String path, @NonNull Map<String, File> fileMap, @NonNull Type type, @Nullable Map<String, Object> params){
        setBackType(type);
        this.path = path;
        this.params = params;
        // On this path namePrefix and imagePathList stay null, so only mFileMap feeds
        // getFileParams.
        this.mFileMap = fileMap;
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
        // A supplied map is handed back without copying or checks, so later changes to it show up
        // here.
        if(mFileMap != null){
            return mFileMap;
        }

        // This local map shadows the field, so a map built from the list is never stored and each
        // call builds a new one.
        Map<String, File> mFileMap = new HashMap<>();
        // 以名称前缀加下划线和序号作为每个文件的键
        if(imagePathList != null) {
            for (int i = 0; i < imagePathList.size(); i++) {
                // For example, prefix "img" with two paths gives the keys "img_0" and "img_1". A
                // null or empty list gives an empty map.
                mFileMap.put(namePrefix + "_" + i, new File(imagePathList.get(i)));
            }
        }
        return mFileMap;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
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
