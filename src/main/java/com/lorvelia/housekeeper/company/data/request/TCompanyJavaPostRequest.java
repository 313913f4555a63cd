/*
 * Builds form-urlencoded POST requests on TBaseJavaRequest. The constructor stores the response
 * type, path and parameter map in inherited fields, and the overrides fix the method and body
 * encoding. Host selection is left to subclasses or the base class.
 */
package com.lorvelia.housekeeper.company.data.request;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TBaseJavaRequest;
import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.lang.reflect.Type;
import java.util.Map;

public class TCompanyJavaPostRequest extends TBaseJavaRequest {

    /**
     * The url argument is stored as the path only; the host comes from getHost, which subclasses
     * such as TCompanyDetailApiRequest override.
     */
    public TCompanyJavaPostRequest(Map<String, Object> maps, String url, Type type) {
        setBackType(type);
        this.path = url;
        this.maps = maps;
    }


    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    private String createPostForSwagger(String url) {
        StringBuilder stringBuilder = new StringBuilder(url);
        TUser tUser = TUserManager.getInstance().getUser();

        if (tUser != null) {
            if (url.contains("?")) {
                stringBuilder.append("&ticket=");
                stringBuilder.append(tUser.getToken());
                stringBuilder.append("&source=tbt-app");
            } else {
                stringBuilder.append("?ticket=");
                stringBuilder.append(tUser.getToken());
                stringBuilder.append("&source=tbt-app");
            }
        }

        return stringBuilder.toString();

    }
}
