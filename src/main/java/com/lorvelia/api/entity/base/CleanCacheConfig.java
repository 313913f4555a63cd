/*
 * Carries a cache-clear switch and version as plain ints with getters and setters; both read as 0
 * until set.
 */
package com.lorvelia.api.entity.base;

import java.io.Serializable;

public class CleanCacheConfig implements Serializable {
    /**
     * 清空缓存开关，0，1
     */
    private int flag;
    /**
     * APP清空缓存版本
     */
    private int version;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
