/*
 * Reuses the parent Java POST request as built from the parameter map, path and response type, and
 * only replaces the body encoding with JSON through getPostMediaType.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.lang.reflect.Type;
import java.util.Map;

public class TCommonJavaPostJsonRequst extends TCommonJavaPostRequest {

    public TCommonJavaPostJsonRequst(Map<String, Object> maps, String path, Type backType) {
        super(maps, path, backType);
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }
}
