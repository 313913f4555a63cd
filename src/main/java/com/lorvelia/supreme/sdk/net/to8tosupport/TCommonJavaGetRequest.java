/*
 * Builds a GET request to the Java host configured in NetManager. The path and parameter map go
 * into the fields that TBaseJavaRequest reads, and that base class unpacks the response's "result"
 * into the back type.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Send GET request,
 * MustParams Collection of mandatory parameters for interface requests
 */
public class TCommonJavaGetRequest extends TBaseJavaRequest {


    public TCommonJavaGetRequest(Map<String, Object> mustParams, String preurl, Type type) {
        setBackType(type);
        path = preurl;
        maps = mustParams;
        // A null map becomes an empty HashMap, so the request always holds a map it can write to.
        if (mustParams == null)
            maps = new HashMap<>();
    }


    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }
}
