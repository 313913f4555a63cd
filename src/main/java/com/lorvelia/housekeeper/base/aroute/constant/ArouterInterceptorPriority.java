/*
 * Collects the priority values for the route interceptors. ARouter runs interceptors in ascending
 * priority, so PRIORITY_PUBLISH at 1 acts first and PRIORITY_WEIXIN_ROUTER at 204 acts last. Every
 * value here is distinct, because ARouter keys its interceptors by priority and rejects a repeated
 * value.
 */
package com.lorvelia.housekeeper.base.aroute.constant;

/***
 * 路由拦截器优先级
 */
public final class ArouterInterceptorPriority {
    public static final int PRIORITY_PUBLISH = 1;
    public static final int PRIORITY_IM_PARAMS = 3;
    /**
     * Declared out of numeric order: 2 runs before PRIORITY_IM_PARAMS at 3.
     */
    public static final int PRIORITY_STORE = 2;
    public static final int PRIORITY_PATH_ROUTER = 4;
    public static final int PRIORITY_DDD_IMAGE = 5;
    public static final int PRIORITY_PUBLISH_ENTRY = 6;
    public static final int PRIORITY_COMPANY_DETAIL_ROUTER = 7;
    public static final int PRIORITY_ALI_MPA_AS = 8;
    public static final int PRIORITY_COM_DESIGNER_PAGE_TONEW = 9;
    public static final int PRIORITY_SEARCH_RESULT = 10;
    public static final int PRIORITY_AD = 11;
    public static final int PRIORITY_IM_QUICKLY = 12;
    public static final int PRIORITY_COMPANY_DETAIL = 14;
    public static final int PRIORITY_OPEN_MINI_PROGRAM = 99;
    public static final int PRIORITY_TEST_LOGIN = 100;
    public static final int PRIORITY_LOGIN = 200;
    public static final int PRIORITY_UNIAPP = 201;
    public static final int PRIORITY_HALF = 202;
    public static final int PRIORITY_COVER_ROUTER = 203;
    public static final int PRIORITY_WEIXIN_ROUTER = 204;

}
