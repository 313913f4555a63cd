/*
 * Describes a GET request to the Java server's C2 host. The constructors store the path, parameter
 * map and optional result type in fields of TBaseJavaRequest. The overrides return the C2 host,
 * read from the net config on each call, along with the JSON media type and the GET kind.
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
 * 针对java服务端，c2端，使用GET请求
 */
public class TCommonJavaC2GetRequest extends TBaseJavaRequest {

    public TCommonJavaC2GetRequest(Map<String, Object> maps, String path){
        this(maps,  path, (Type) null);
    }

    public TCommonJavaC2GetRequest(Map<String, Object> maps, String path, @Nullable Type type){
        super();
        setBackType(type);
        this.path = path;
        this.maps = maps;
        // Replaces a null map with an empty HashMap, which keeps maps non-null after construction.
        if(maps == null)
            this.maps = new HashMap<>();
    }

    @Override
    public String getHost() {
        return NetManager.getConfig().JAVA_HOST_C2();
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }
}
