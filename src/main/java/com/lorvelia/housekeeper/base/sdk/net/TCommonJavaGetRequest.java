/*
 * GET request to the JSON gateway at the given path, parsed into backType; a null map is replaced
 * with an empty one, so getReqParams and packParams have a map to fill.
 */
package com.lorvelia.housekeeper.base.sdk.net;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TCommonJavaGetRequest extends TBaseJavaRequest {

    public TCommonJavaGetRequest(Map<String, Object> maps, String path, Type backType) {
        setBackType(backType);
        this.path = path;
        this.maps = maps;
        if (maps == null) {
            this.maps = new HashMap<>();
        }
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.JSON;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.GET;
    }
}
