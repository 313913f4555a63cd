/*
 * POST request to the JSON gateway that sends the wrapped args form-encoded. The two-argument
 * constructor passes a null back type. A null map becomes an empty one, so packParams has a map to
 * add pubArgs to.
 */
package com.lorvelia.housekeeper.base.sdk.net;

import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.ReqType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

// T: the type the callers parse the result into (their backType); they write the request as TCommonJavaPostRequest<T>.
public class TCommonJavaPostRequest<T> extends TBaseJavaRequest {

    public TCommonJavaPostRequest(Map<String, Object> params, String urlAction) {
        this(params, urlAction, null);
    }

    public TCommonJavaPostRequest(Map<String, Object> maps, String path, Type backType) {
        setBackType(backType);
        this.path = path;
        this.maps = maps;
        if (maps == null) {
            this.maps = new HashMap<>();
        }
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
