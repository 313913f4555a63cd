/*
 * POST counterpart of TDesignBookGETRequest: same host and /mobile/index.php path, with null
 * passed as the parent's module and the real module kept in a field.
 */
package com.lorvelia.housekeeper.company.data.request;

import app.annotation.FieldMarker;

import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;

import java.lang.reflect.Type;
import java.util.Map;

public class TDesignBookPOSTRequest extends TCommonPhpPostRequest<Object> {

    @FieldMarker
    private final String module;

    public TDesignBookPOSTRequest(String reqName, String module,
                                  Map<String, Object> maps, Type type) {
        super(reqName, null, maps, type);
        this.module = module;
    }

    @Override
    public String getHost() {
        return System.getProperty("supreme.host.designbook", "http://www.design.example");
    }

    @Override
    public String getPath() {
        return "/mobile/index.php";
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> params) {
        // Writes module into the given map before the parent packs it, so the map passed in is
        // itself modified.
        params.put("module", module);
        return super.packParams(params);
    }
}
