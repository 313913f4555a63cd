package com.taobao.weex.common;

/** Stand-in (Weex engine, not served): the base of a native module that pages call by name. */
public abstract class WXModule {
}
