/*
 * Builds a GET request against the host given by the supreme.host.c1 system property, or a fixed
 * default when that property is unset. The constructors store the path, the parameter map and an
 * optional result type, and the overrides give the method, host and JSON media type.
 */
package com.lorvelia.housekeeper.base.sdk.net.java;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TCommonJavaC1GetRequest extends TBaseJavaRequest {
    public TCommonJavaC1GetRequest(Map<String, Object> params, String inner_uri){
        this(params,inner_uri,null);
    }

    /**
     * A null params becomes a new empty HashMap, so the stored map is non-null once construction
     * ends; a null type is passed to setBackType unchanged.
     */
    public TCommonJavaC1GetRequest(Map<String, Object> params, String inner_uri, @Nullable Type type){
        setBackType(type);
        this.path = inner_uri;
        this.maps = params;
        if(params == null) this.maps = new HashMap<>();
    }

    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }

    @Override
    public String getHost() {
        // The property is read on each call rather than cached, so changing it affects later
        // calls.
        return System.getProperty("supreme.host.c1", "https://apigw.example/cgi/");
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

}
