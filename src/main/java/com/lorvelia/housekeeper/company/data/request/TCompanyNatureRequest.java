/*
 * Common PHP GET request whose host is a system-property value with a built-in default and
 * /index.php appended; name, module, parameters and response type pass straight to
 * TCommonPhpGetRequest.
 */
package com.lorvelia.housekeeper.company.data.request;

import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;

import java.lang.reflect.Type;
import java.util.Map;

public class TCompanyNatureRequest extends TCommonPhpGetRequest {

    public TCompanyNatureRequest(String reqName, String module,
                                 Map<String, Object> maps, Type type) {
        super(reqName, module, maps, type);
    }

    @Override
    public String getHost() {
        return System.getProperty("supreme.host.web", "https://mobileapi.example") + "/index.php";
    }
}
