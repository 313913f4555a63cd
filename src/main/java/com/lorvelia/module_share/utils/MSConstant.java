/*
 * Holds the share module's broadcast action names and intent keys, and two int codes telling which
 * click started a flow.
 */
package com.lorvelia.module_share.utils;

public class MSConstant {
    
    public static final String ACTION_MS_LOGIN = "com.lorvelia.module_share.login";
    public static final String ACTION_MS_REPORT = "com.lorvelia.module_share.report";
    public static final int FROM_CLICK_SHARE_TO_CHAT = 1;
    public static final int FROM_CLICK_REPORT = 2;

    public static final String INTENT_URL = "url";

    public static final String TAG_REQ_LOGIN_SOURCE = "req_login_source";
}
