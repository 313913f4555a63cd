/*
 * Supplies request parameters as a new HashMap filled from CommonParams' public parameters, so
 * edits to the returned map stay out of that source map.
 */
package com.lorvelia.housekeeper.base.api.common;

import java.util.HashMap;
import java.util.Map;

import com.lorvelia.api.network.CommonParams;

import params.ParamsProvider;

public class NetworkParamsProvider implements ParamsProvider {
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> cacheParams = new HashMap<>();
        cacheParams.putAll(CommonParams.getPublicParams());
        return cacheParams;
    }
}
