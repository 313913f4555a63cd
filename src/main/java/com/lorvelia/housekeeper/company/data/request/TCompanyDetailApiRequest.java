/*
 * Deprecated POST request to a property-configured host plus a fixed path prefix; its second
 * constructor argument becomes the request path in TCompanyJavaPostRequest.
 */
package com.lorvelia.housekeeper.company.data.request;

import java.lang.reflect.Type;
import java.util.Map;

@Deprecated
public class TCompanyDetailApiRequest extends TCompanyJavaPostRequest {

    public TCompanyDetailApiRequest(Map<String, Object> maps, String module, Type type) {
        super(maps, module, type);
    }

    @Override
    public String getHost() {
        return System.getProperty("supreme.host.yapi", "http://yapi.example") + "/mock/182/";
    }
}
