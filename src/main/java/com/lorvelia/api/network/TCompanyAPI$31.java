/*
 * POST request on TCommonJavaPostRequest that hands its parameters, URL and response type to the
 * parent and reports MediaType.JSON.
 */
package com.lorvelia.api.network;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.to8tosupport.TCommonJavaPostRequest;

import java.lang.reflect.Type;
import java.util.Map;

class TCompanyAPI$31 extends TCommonJavaPostRequest {
    TCompanyAPI$31(Map params, String url, Type type) {
        super(params, url, type);
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }
}
