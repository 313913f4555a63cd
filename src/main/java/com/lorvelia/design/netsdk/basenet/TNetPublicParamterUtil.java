package com.lorvelia.design.netsdk.basenet;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters that every designer API request carries (device, version, user, ...), put here
 * by the app.
 */
public class TNetPublicParamterUtil {

    public static final Map<String, String> publicParamter = new LinkedHashMap<>();
}
