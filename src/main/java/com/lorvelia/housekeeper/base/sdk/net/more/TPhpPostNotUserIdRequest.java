/*
 * Builds a PHP POST request from action, model, params and response type exactly as the parent
 * does. It changes only how public parameters are packed, leaving out the uid and to8to_token
 * entries.
 */
package com.lorvelia.housekeeper.base.sdk.net.more;

import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Description : 特殊的 php 请求  不带 uid 和 token 字段
 */
public class TPhpPostNotUserIdRequest extends TCommonPhpPostRequest<Object> {

    /**
     * @param action       业务的实现方法
     * @param model        模块的标识
     * @param params       请求的参数列表
     * @param backDataType 解析服务器数据的实体类型
     */

    public TPhpPostNotUserIdRequest(String action, String model, Map<String, Object> params, Type backDataType) {
        super(action, model, params, backDataType);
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
        publicParams.putAll(CommonParams.getPublicParams());
        // The removals must come after putAll, because the merge is where the common parameters
        // can bring these keys in; removing them earlier would let them back into the result.
        publicParams.remove("uid");
        publicParams.remove("to8to_token");
        return publicParams;
    }


}
