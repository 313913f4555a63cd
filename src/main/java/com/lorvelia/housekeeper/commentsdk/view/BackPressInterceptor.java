/*
 * Lets a view claim the back key; by default it declines.
 */
package com.lorvelia.housekeeper.commentsdk.view;

/**
 * 返回键拦截接口
 */
public interface BackPressInterceptor {
    /**
     * 处理返回键事件
     * @return true表示拦截处理，false表示不拦截
     */
    default boolean onBackPressed() {
        return false;
    }
    
}
