package com.taobao.patch;

/**
 * 动态执行patch的实现类需要实现这个接口
 * 
 */
public interface IPatch {
    /**
     * patch接口，避免编译问题，直接抛出所有异常
     */
    void handlePatch(final PatchParam param) throws Throwable;
}
