/*
 * Builds a form-urlencoded POST request for the host in the supreme.host.c2 system property, with
 * a fixed default when unset. Three constructors store the path, the parameters and the result
 * type; they differ only in argument order and in whether the type is given.
 */
package com.lorvelia.housekeeper.base.sdk.net.java;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

// T: the type the callers parse the result into (their backType); they write the request as TCommonJavaC2PostRequest<T>.
public class TCommonJavaC2PostRequest<T> extends TBaseJavaRequest {

    /**
     * Takes the path first and the map second, the reverse of the other two constructors; like
     * them it swaps a null map for an empty HashMap.
     */
    public TCommonJavaC2PostRequest(String inner_uri, Map<String, Object> maps, Type backType){
        setBackType(backType);
        this.path = inner_uri;
        this.maps = maps;
        if(maps == null) this.maps = new HashMap<>();
    }

    /**
     * Resolves to the map-first three-argument constructor with a null result type, since the
     * first argument is a Map.
     */
    public TCommonJavaC2PostRequest(Map<String, Object> maps, String inner_uri){
        this(maps,inner_uri,null);
    }

    public TCommonJavaC2PostRequest(Map<String, Object> maps, String path, @Nullable Type type){
        setBackType(type);
        this.path = path;
        this.maps = maps;
        if(maps == null) this.maps = new HashMap<>();
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public String getHost() {
        return System.getProperty("supreme.host.c2", "https://apigw.example/cgi/");
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

}
