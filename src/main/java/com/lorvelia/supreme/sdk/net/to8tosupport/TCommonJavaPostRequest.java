/*
 * Builds a form-urlencoded POST request to the configured Java host. The path and parameters are
 * stored in TBaseJavaRequest fields, and the base packParams wraps the parameters under "args"
 * after adding "pubArgs".
 */
package com.lorvelia.supreme.sdk.net.to8tosupport;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Send POST request,
 * MustParams Collection of mandatory parameters for interface requests
 */
public class TCommonJavaPostRequest extends TBaseJavaRequest {


    public TCommonJavaPostRequest(Map<String, Object> mustParams, String preurl) {
        // The two-argument form passes a null back type.
        this(mustParams, preurl, null);
    }

    public TCommonJavaPostRequest(Map<String, Object> mustParams, String preurl, Type type) {
        setBackType(type);
        path = preurl;
        maps = mustParams;
        // With null input the request still gets an empty, writable map.
        if (mustParams == null)
            maps = new HashMap<>();
    }


    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }
}
