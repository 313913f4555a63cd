/*
 * Reuses the common post request's two constructors (generic Type or plain Class for the response)
 * unchanged and only switches the request body media type to JSON.
 */
package com.lorvelia.housekeeper.commentsdk.net;

import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.lang.reflect.Type;
import java.util.Map;

class InspirationPostRequest extends TCommonJavaC2PostRequest {
    InspirationPostRequest(Map params, String path, Type type) {
        super(params, path, type);
    }

    InspirationPostRequest(Map params, String path, Class<?> clazz) {
        super(params, path, clazz);
    }

    @Override
    public MediaType getPostMediaType() {
        // Every request built in TInspirationApi uses this class, so all of them are sent with a
        // JSON body.
        return MediaType.JSON;
    }
}
