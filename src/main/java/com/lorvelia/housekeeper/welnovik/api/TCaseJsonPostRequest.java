/*
 * Posts a TCommonJavaC1PostRequest with a JSON body and otherwise leaves its constructor and
 * parsing unchanged, so the TCaseAPI calls need no anonymous subclass.
 */
package com.lorvelia.housekeeper.welnovik.api;

import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.lang.reflect.Type;
import java.util.Map;

class TCaseJsonPostRequest<T> extends TCommonJavaC1PostRequest<T> {

    TCaseJsonPostRequest(Map<String, Object> argParams, String subApiAdr, Type type) {
        super(argParams, subApiAdr, type);
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }
}
