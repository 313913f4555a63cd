/*
 * Declares the one initialization hook, which receives an Android Context.
 */
package com.lorvelia.communicate.basic.common;

import android.content.Context;

import androidx.annotation.Keep;

/**
 * 通信接口,框架数据初始化做铺垫
 */
@Keep
public interface ICommunicate {
    void init(Context context);
}
