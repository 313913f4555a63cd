/*
 * Describes a POST request to the Java server's C1 host that sends its parameters form-encoded.
 * The constructors fill path, maps and the optional result type inherited from TBaseJavaRequest.
 * The overrides give the C1 host from the net config, the media type and the POST kind.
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
 * 针对java服务端，c1端，使用POST请求
 */
public class TCommonJavaC1PostRequest extends TBaseJavaRequest {

    public TCommonJavaC1PostRequest(Map<String, Object> maps, String path){
    this(maps, path, (Type)null);
}

    public TCommonJavaC1PostRequest(Map<String, Object> maps, String path, @Nullable Type type){
        super();
        setBackType(type);
        this.path = path;
        this.maps = maps;
        // A null map is swapped for an empty HashMap, so maps is never left null here.
        if(maps == null)
            this.maps = new HashMap<>();
    }

    @Override
    public String getHost() {
        return NetManager.getConfig().JAVA_HOST_C1();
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
