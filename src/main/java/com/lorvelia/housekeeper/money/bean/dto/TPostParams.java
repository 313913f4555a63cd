/*
 * Wraps a payload as the value of a top-level "args" key, serializing it with Gson.
 */
package com.lorvelia.housekeeper.money.bean.dto;

import com.google.gson.Gson;

/**
 * App传递到服务器的dto
 */
public class TPostParams<P> {
    P args;
    public TPostParams(P p) {
        args = p;
    }

    public String getJsonParams() {
        StringBuilder jsonParam = new StringBuilder("{\"args\":");

        if (args != null) {
            jsonParam.append(new Gson().toJson(args));
        } else {
            // A null payload becomes an empty object, giving {"args":{}} rather than a null value.
            jsonParam.append("{}");
        }

        jsonParam.append("}");

        return jsonParam.toString();
    }
}
