/*
 * Describes a GET request to the Java server's C1 host. The constructors store the path, parameter
 * map and optional result type into state inherited from TBaseJavaRequest. The overrides supply
 * the host from the net config, the JSON media type and the GET kind.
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
 * 针对java服务端，c1端，使用GET请求
 */
public class TCommonJavaC1GetRequest extends TBaseJavaRequest{

    public TCommonJavaC1GetRequest(Map<String, Object> maps, String path){
        this(maps,  path, (Type) null);
    }

    public TCommonJavaC1GetRequest(Map<String, Object> maps, String path, @Nullable Type type){
        super();
        setBackType(type);
        this.path = path;
        this.maps = maps;
        // A null map becomes an empty HashMap, so this constructor never leaves maps null.
        if(maps == null)
            this.maps = new HashMap<>();
    }

    @Override
    public String getHost() {
        return NetManager.getConfig().JAVA_HOST_C1();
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
