package com.lorvelia.module.login.bean;

/**
 * The answer of the third-party ("nationalNetworkIdentity") login; its callers read no field of it.
 */
public class ModuleLoginUserLogin {
}
