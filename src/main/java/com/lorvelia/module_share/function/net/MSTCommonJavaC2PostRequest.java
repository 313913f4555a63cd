/*
 * Form-encoded POST to the C2 Java host. It inherits the args/pubArgs wrapping and the result
 * unpacking from MSTBaseJavaRequest, and takes the path, params and an optional response type.
 */
package com.lorvelia.module_share.function.net;

import androidx.annotation.Nullable;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MSTCommonJavaC2PostRequest extends MSTBaseJavaRequest {

    public MSTCommonJavaC2PostRequest(Map<String, Object> params, String path) {
        this(params, path, null);
    }

    /**
     * A null params map is replaced with an empty one, so packParams always has a map to add
     * pubArgs to.
     */
    public MSTCommonJavaC2PostRequest(Map<String, Object> params, String path, @Nullable Type cls) {
        setBackType(cls);
        this.path = path;
        this.maps = params;
        if (params == null) {
            maps = new HashMap<>();
        }
    }

    @Override
    public String getHost() {
        return MSTWebConfig.JAVA_HOST_C2;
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
