/*
 * A form-urlencoded POST to the Java gateway's c2 host. Reply unpacking, headers and body wrapping
 * are inherited from the base. The two three-argument constructors differ only in argument order,
 * and both replace null maps with an empty one.
 */
package com.lorvelia.module.login.net;

import androidx.annotation.Nullable;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TCommonJavaC2PostRequest extends TBaseJavaRequest {

    public TCommonJavaC2PostRequest(Map<String, Object> maps, String path) {
        // Passes a null type, so the back type is null.
        this(maps, path, null);
    }

    public TCommonJavaC2PostRequest(Map<String, Object> maps, String path, @Nullable Type type) {
        setBackType(type);
        this.path = path;
        this.maps = maps;
        if (maps == null) {
            this.maps = new HashMap<>();
        }
    }

    public TCommonJavaC2PostRequest(String path, Map<String, Object> maps, Type type) {
        setBackType(type);
        this.path = path;
        this.maps = maps;
        if (maps == null) {
            this.maps = new HashMap<>();
        }
    }

    /**
     * Read per instance from "supreme.host.c2". getHost returns this field instead of the parent's
     * host field.
     */
    String JAVA_HOST_C2 = System.getProperty("supreme.host.c2", "https://apigwc2.service.example/cgi/");

    @Override
    public String getHost() {
        return JAVA_HOST_C2;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }
}
