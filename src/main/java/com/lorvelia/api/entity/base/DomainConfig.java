/*
 * Groups the domain-mapping on/off value with its domain-to-domain map; there is no logic here.
 */
package com.lorvelia.api.entity.base;

import java.util.HashMap;

public class DomainConfig {
    /**
     * 1开启，其他关闭
     */
    public int domainMappingSwitch;

    /**
     * 域名对应的容灾域名
     */
    public HashMap<String, String> domainMapping;
}
