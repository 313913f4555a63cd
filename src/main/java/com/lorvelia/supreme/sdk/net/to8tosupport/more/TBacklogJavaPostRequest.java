/*
 * Describes a JSON POST for backlog business calls. The host comes from TBaseJavaRequest, because
 * getHost is not overridden here.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport.more;

import androidx.annotation.Nullable;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.to8tosupport.TBaseJavaRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 业务--积压业务的POST请求
 */
public class TBacklogJavaPostRequest extends TBaseJavaRequest {

    public TBacklogJavaPostRequest(Map<String, Object> maps, String path){
        this(maps, path, (Type) null);
    }

    public TBacklogJavaPostRequest(Map<String, Object> maps, String path, @Nullable Type type){
        super();
        setBackType(type);
        this.path = path;
        // Unlike the common Java requests, a null map is kept as null here rather than replaced
        // with an empty one.
        this.maps = maps;
    }



    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }
}
