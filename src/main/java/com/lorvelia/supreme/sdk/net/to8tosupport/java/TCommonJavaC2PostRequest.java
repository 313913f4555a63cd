/*
 * Describes a form-encoded POST request to the Java server's C2 host. Three constructors fill
 * path, maps and the optional result type held by TBaseJavaRequest, and each one turns a null map
 * into an empty HashMap. The overrides give the C2 host from the net config and the POST kind.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.java;

import androidx.annotation.Nullable;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.TBaseJavaRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 针对java服务端，c2端，使用POST请求
 */
public class TCommonJavaC2PostRequest<T> extends TBaseJavaRequest {

    public TCommonJavaC2PostRequest(Map<String, Object> maps, String path){
        this(maps, path, (Type)null);
    }

    public TCommonJavaC2PostRequest(Map<String, Object> maps, String path, @Nullable Type type){
        super();
        setBackType(type);
        this.path = path;
        this.maps = maps;
        if(maps == null)
            this.maps = new HashMap<>();
    }

    /**
     * Stores the same state as the other three-argument constructor, but takes the path before the
     * map.
     */
    public TCommonJavaC2PostRequest(String path, Map<String, Object> maps,Type type){
        super();
        setBackType(type);
        this.path = path;
        this.maps = maps;
        if(maps == null)
            this.maps = new HashMap<>();
    }

    @Override
    public String getHost() {
        return NetManager.getConfig().JAVA_HOST_C2();
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }
}
