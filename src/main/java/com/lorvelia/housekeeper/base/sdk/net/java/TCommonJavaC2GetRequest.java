/*
 * Builds a GET request for the host in the supreme.host.c2 system property, falling back to a
 * fixed default. Construction stores the path, the parameters and an optional result type, and the
 * overrides fix the request method, host and JSON media type.
 */
package com.lorvelia.housekeeper.base.sdk.net.java;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

// T: the type the callers parse the result into (their backType); they write the request as TCommonJavaC2GetRequest<T>.
public class TCommonJavaC2GetRequest<T> extends TBaseJavaRequest {
    public TCommonJavaC2GetRequest(Map<String, Object> maps, String uri){
        this(maps,uri,null);
    }
    public TCommonJavaC2GetRequest(Map<String, Object> maps, String uri, @Nullable Type backType){
        setBackType(backType);
        this.path = uri;
        this.maps = maps;
        // A null maps is replaced by a new empty HashMap; a non-null map is stored as the same
        // instance, so the caller's later edits show in the request.
        if(maps == null) this.maps = new HashMap<>();
    }
    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }

    @Override
    public String getHost() {
        return System.getProperty("supreme.host.c2", "https://apigw.example/cgi/");
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

}
