/*
 * Post request that hands its arguments unchanged to TCommonJavaC2PostRequest and changes only the
 * post media type, so its parameters are sent as JSON.
 */
package com.lorvelia.housekeeper.base.api;

import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.lang.reflect.Type;
import java.util.Map;

class TBaseAPI$8 extends TCommonJavaC2PostRequest {
    TBaseAPI$8(String str, Map map, Type type) {
        super(str, map, type);
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }
}
