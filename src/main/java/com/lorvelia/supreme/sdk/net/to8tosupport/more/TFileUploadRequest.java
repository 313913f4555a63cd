/*
 * Describes a POST that uploads a list of local files as an octet stream to the given path, with
 * an empty host. getFileParams assigns each file a key. getPublicParams is empty, while packParams
 * copies the configured public params into the map it is given.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.FieldMarker;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.TBaseJavaRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件上传接口
 */
public class TFileUploadRequest extends TBaseJavaRequest {

    /**
     * Iterated by getFileParams, so it must be non-null when that runs.
     */
    @FieldMarker
private List<File> files;

    public TFileUploadRequest(@NonNull String path, @NonNull List<File> files){
        this(path, files, null);
    }

    public TFileUploadRequest(@NonNull String path, @NonNull List<File> files, @Nullable Type type){
        setBackType(type);
        this.path = path;
        this.files = files;
    }

    @Override
    public String getHost() {
        return "";
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.OCTET_STREAM;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    /**
     * Files are keyed by their name, a second file of the same name by its path. An empty list
     * gives an empty map. files must not be null.
     */
    @Override
    public Map<String, File> getFileParams() {
        Map<String, File> fileMap = new HashMap<>();
        for(File file : files){
            // For example, /a/x.png and /b/x.png get the keys "x.png" and "/b/x.png". If the same
            // absolute path is listed twice, the later File replaces the earlier entry.
            fileMap.put(fileMap.containsKey(file.getName()) ? file.getAbsolutePath() : file.getName(), file);
        }
        return fileMap;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        // Adds to and returns the caller's map, and the configured public params overwrite any
        // entries with the same key.
        params.putAll(NetManager.getConfig().getPublicParams());
        return params;
    }
}
