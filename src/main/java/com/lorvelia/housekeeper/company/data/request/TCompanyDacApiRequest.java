/*
 * Sends a common PHP GET request to a host read from a system property, falling back to a built-in
 * default, always at the fixed path /index; parameters and parsing come from TCommonPhpGetRequest.
 */
package com.lorvelia.housekeeper.company.data.request;

import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;

import java.lang.reflect.Type;
import java.util.Map;

public class TCompanyDacApiRequest extends TCommonPhpGetRequest {


    public TCompanyDacApiRequest(String reqName, String module, Map<String, Object> maps, Type type) {
        super(reqName, module, maps, type);
    }

    @Override
    public String getHost() {
        return System.getProperty("supreme.host.dacapi", "https://dacapi.example");
    }

    @Override
    public String getPath() {
        return "/index";
    }

}
