/*
 * Serializable dispatch target holding a uni-protocol route, a normal app route, a web URL, a
 * mini-program path and two type codes.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseDispatchPath implements Serializable {
    //uni协议
    public String uniRouter;
    //普通app跳转rul
    public String router;

    public String getRouterUrl() {
        return routerUrl;
    }

    //网页跳转
    public String routerUrl;

    public int addWechatType;
    public int groupType;

    public String miniPath;


    /**
     * Returns uniRouter when it is non-empty and falls back to router only when uniRouter is null
     * or empty.
     */
    public String getRouter() {
        return TextUtils.isEmpty(uniRouter) ? router : uniRouter;
    }

}
