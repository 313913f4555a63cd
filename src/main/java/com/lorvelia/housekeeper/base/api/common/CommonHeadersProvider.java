/*
 * Supplies request headers by returning the map that UrlHelper.getUrlCache gives.
 */
package com.lorvelia.housekeeper.base.api.common;

import headers.HeadersProvider;

import java.util.Map;

import interceptor.UrlHelper;

public class CommonHeadersProvider implements HeadersProvider {
    @Override
    public Map<String,String> getHeaders() {
        return UrlHelper.getUrlCache();
    }
}
