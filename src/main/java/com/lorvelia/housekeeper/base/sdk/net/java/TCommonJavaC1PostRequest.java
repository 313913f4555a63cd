/*
 * Builds a form-urlencoded POST request against the host in the supreme.host.c1 system property,
 * with a fixed default when the property is unset. Both constructors end in the three-argument
 * one, which stores the path, the parameter map and an optional result type.
 */
package com.lorvelia.housekeeper.base.sdk.net.java;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

// T: the type the callers parse the result into (their backType); they write the request as TCommonJavaC1PostRequest<T>.
public class TCommonJavaC1PostRequest<T> extends TBaseJavaRequest {
    public TCommonJavaC1PostRequest(Map<String, Object> maps, String inner_uri){
        this(maps,inner_uri,null);
    }

    public TCommonJavaC1PostRequest(Map<String, Object> maps, String path, @Nullable Type type){
        setBackType(type);
        this.path = path;
        // A null maps is swapped for a new empty HashMap; a non-null map is kept as the same
        // instance, so later changes by the caller show in the request.
        this.maps = maps;
        if(maps == null) this.maps = new HashMap<>();
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public String getHost() {
        return System.getProperty("supreme.host.c1", "https://apigw.example/cgi/");
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

}
