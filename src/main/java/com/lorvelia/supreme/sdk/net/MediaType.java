/*
 * Wraps a content-type string in a fixed set of instances. The constructor is private, so only the
 * four constants below exist, and RequestHandler can compare them with ==.
 */
package com.lorvelia.supreme.sdk.net;

/**
 * 常用媒体类型封装
 */
public class MediaType {
    private String value;

    private MediaType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static final MediaType JSON = new MediaType("application/json; charset=utf-8");
    public static final MediaType FORM_URLENCODED = new MediaType("application/x-www-form-urlencoded");

    public static final MediaType PNG = new MediaType("image/png");
    public static final MediaType OCTET_STREAM = new MediaType("application/octet-stream");

    /**
     * Compares by the wrapped string, not by identity.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof MediaType) {
            return value.equals(((MediaType) object).value);
        }
        return false;
    }
}
