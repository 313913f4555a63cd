/*
 * Describes a form-encoded POST to the fixed /oauth.php path whose response is parsed into a type
 * the caller supplies. The constructor stores action, model and params, and the getters hand them
 * back unchanged. packParams fills the public-parameter map it is given: model and action go in
 * only when non-empty, and then the shared common parameters are merged in. getPublicParams
 * contributes nothing of its own.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.sdk.net.TBasePhpRequest;
import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.MediaType;
import app.annotation.FieldMarker;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TCommonPhpPostOauthRequest extends TBasePhpRequest {

    @FieldMarker
    private String action;
    @FieldMarker
    private String model;
    @FieldMarker
    private Map<String, Object> params;

    @FieldMarker
    private Type mType;

    private String requestUrl;

    /**
     * @param action       业务的实现方法
     * @param model        模块的标识
     * @param params       请求的参数列表
     * @param backDataType 解析服务器数据的实体类型
     */
    public TCommonPhpPostOauthRequest(String action, String model, Map<String, Object> params, Type backDataType) {
        this.mType = backDataType;
        this.action = action;
        this.model = model;
        this.params = params;

        // A null params map is replaced by an empty one, so getReqParams never returns null for
        // this request.
        if (params == null)
            this.params = new HashMap<>();
    }

    @Override
    public String getPath() {
        return "/oauth.php";
    }

    @Override
    public Type getBackType() {
        return mType;
    }

    @Override
    public Map<String, Object> getReqParams() {
        return params;
    }

    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    /**
     * Returns a fresh empty map on every call, so no public fields come from here; the common
     * fields are added later in packParams.
     */
    @Override
    public Map<String, String> getPublicParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> packParams(Map<String, Object> publicParams) {
        String model = getModel();
        String action = getAction();
        if (!TextUtils.isEmpty(model)) {
            publicParams.put("model", model);
        }
        if (!TextUtils.isEmpty(action)) {
            publicParams.put("action", action);
        }
        // Common parameters are merged last, so any model or action key they carry overwrites the
        // values put above.
        publicParams.putAll(CommonParams.getPublicParams());
        return publicParams;
    }

    @Override
    public MediaType getPostMediaType() {
        return MediaType.FORM_URLENCODED;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getModel() {
        return model;
    }
}
