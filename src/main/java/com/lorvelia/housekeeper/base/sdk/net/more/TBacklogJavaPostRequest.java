/*
 * Builds a JSON POST request from a parameter map, a path and an optional result type; the host
 * comes from the base request, since getHost is not overridden here.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.Map;

public class TBacklogJavaPostRequest extends TBaseJavaRequest {
    public TBacklogJavaPostRequest(Map<String, Object> maps, String inner_uri){
        this(maps,inner_uri,null);
    }

    public TBacklogJavaPostRequest(Map<String, Object> maps, String path, @Nullable Type type){
        setBackType(type);
        this.path = path;
        // The map is stored as given, so a null map stays null here.
        this.maps = maps;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

}
