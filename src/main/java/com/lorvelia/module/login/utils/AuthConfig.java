/*
 * Holds process-wide static login identifiers and an error counter that any code may read or
 * overwrite.
 */
package com.lorvelia.module.login.utils;

/**
 * Shared mutable auth state.
 */
public class AuthConfig {
    public static int errorCount = 0;
    public static String appId = "00000513";
    public static String channelId = "0001";
    public static String sourceTag = "";
}
