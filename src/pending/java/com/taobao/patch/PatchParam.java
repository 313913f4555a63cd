/*
 * Argument bundle handed to a patch: a Context, a mutable map of named values, and a callbacks
 * array. The array is taken from the set's getSnapshot() once, in the constructor, and cannot be
 * reassigned.
 */
package com.taobao.patch;

import android.content.Context;

import java.util.HashMap;

/**
 * Patch所需的参数，背后使用map实现，使用时注意类型
 */
public class PatchParam {

    public PatchParam(ReadWriteSet<PatchCallback> callbacks) {
        this.callbacks = callbacks.getSnapshot();
    }

    /**
     * 拿到context
     */
    public Context context;

    /**
     * put数据，相当于传参给patch实现类，注意，map初始时可能为空！请动态put，不要持有引用，而且一定要检查是否为null，不然容易炸！<br/>
     */
    public HashMap<String, Object> contentMap;


    /**
     * 拿到回调
     */
    protected final Object[] callbacks;
}
