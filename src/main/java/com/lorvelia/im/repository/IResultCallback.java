package com.lorvelia.im.repository;

/**
 * A single untyped callback, so every receiver must cast the result and check it for null.
 */
public interface  IResultCallback {

    /*  结果的意义根据不同的操作而不同,注意判断null (Boolean 为null可能会出现 AUTO_UNBOXING问题 )
    */

    void onResult(Object t);
}
