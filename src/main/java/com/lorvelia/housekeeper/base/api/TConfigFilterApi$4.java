/*
 * C1 post request that also keeps a ConfigApi reference. Its getHost only returns the base host,
 * so the request goes to the same host as TCommonJavaC1PostRequest.
 */
package com.lorvelia.housekeeper.base.api;

import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;

import java.lang.reflect.Type;
import java.util.Map;

class TConfigFilterApi$4 extends TCommonJavaC1PostRequest {
    final ConfigApi configApi;

    TConfigFilterApi$4(ConfigApi configApi, Map map, String str, Type type) {
        super(map, str, type);
        this.configApi = configApi;
    }

    @Override
    public String getHost() {
        return super.getHost();
    }
}
