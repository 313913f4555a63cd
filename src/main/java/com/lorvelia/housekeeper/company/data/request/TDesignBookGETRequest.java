/*
 * GET request to the design-book host at /mobile/index.php that sends its module as a public
 * parameter instead of through the parent: null goes to TCommonPhpGetRequest and the module is
 * kept in a field.
 */
package com.lorvelia.housekeeper.company.data.request;

import app.annotation.FieldMarker;

import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;

import java.lang.reflect.Type;
import java.util.Map;

public class TDesignBookGETRequest extends TCommonPhpGetRequest {

    @FieldMarker
    private final String module;

    public TDesignBookGETRequest(String reqName, String module,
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
    public Map<String, String> getPublicParams() {
        Map<String, String> stringMap = super.getPublicParams();
        // Overwrites any module entry already in the parent's map.
        stringMap.put("module", module);
        return stringMap;
    }

}
