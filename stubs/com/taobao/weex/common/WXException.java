package com.taobao.weex.common;

/** Stand-in (Weex engine, not served): a refused registration. */
public class WXException extends Exception {

    public WXException(String message) {
        super(message);
    }
}
