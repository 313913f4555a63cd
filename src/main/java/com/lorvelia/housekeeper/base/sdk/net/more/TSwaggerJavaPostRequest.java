/*
 * Describes a form-encoded POST to a caller-given path, with a caller-given parameter map and
 * response type. packParams wraps the public-parameter map it receives. It adds the common
 * parameters as one JSON value under pubArgs, then nests that whole map under a single args key of
 * a new map.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import app.annotation.FieldMarker;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TSwaggerJavaPostRequest extends TBaseJavaRequest {

    @FieldMarker
    private Map<String, Object> maps;

    @FieldMarker
    private Type mType;

    @FieldMarker
    private String path;


    /**
     * maps is stored as passed, with no null replacement, so getReqParams can return null.
     */
    public TSwaggerJavaPostRequest(Map<String, Object> maps, String path, Type backType) {
        mType = backType;
        this.path = path;
        this.maps = maps;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Type getBackType() {
        return mType;
    }

    @Override
    public Map<String, Object> getReqParams() {
        return maps;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> publicParams) {
        // Example: given {a=1}, the result is {args={a=1, pubArgs=common JSON}}. The incoming map
        // itself is changed by the pubArgs put, not copied.
        HashMap<String, Object> pramasMap = new HashMap<>();
        publicParams.put("pubArgs", CommonParams.getPublicParamsJson());
        pramasMap.put("args", publicParams);
        return pramasMap;
    }
}
