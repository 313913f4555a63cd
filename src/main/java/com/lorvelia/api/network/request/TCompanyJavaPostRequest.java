/*
 * Builds a POST request with a form-urlencoded body, storing the map in maps and the url in path,
 * and passing the type to setBackType.
 */
package com.lorvelia.api.network.request;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.to8tosupport.TBaseJavaRequest;

import java.lang.reflect.Type;
import java.util.Map;

public class TCompanyJavaPostRequest extends TBaseJavaRequest {
    public TCompanyJavaPostRequest(Map<String, Object> data, String url, Type type) {
        super();
        this.setBackType(type);
        this.path = url;
        this.maps = data;

    }

    @Override public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override public ReqType getReqType() {
        return ReqType.POST;
    }
}
