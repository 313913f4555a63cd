/*
 * Names the two media kinds with codes 1 and 2, which checkType compares against
 * MediaData.mediaType. Static helpers test MIME strings by prefix and build EnumSets of the kinds.
 */
package com.lorvelia.gallery.data;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE(1),
    VIDEO(2),;

    private final int mMimeTypeCode;

    MimeType(int mediaTypeCode) {
        mMimeTypeCode = mediaTypeCode;
    }

    /**
     * 判断是否图片类型
     *
     * @param type mime类型字符串
     * @return bool
     */
    public static boolean isImage(String type) {
        if (type == null) return false;
        // A prefix test: "image/png" passes and null fails.
        return type.startsWith("image");
    }

    public static boolean isVideo(String type) {
        if (type == null) return false;
        return type.startsWith("video");
    }

    public static Set<MimeType> of(MimeType type, MimeType... otherTypes) {
        // EnumSet keeps one entry per kind even when a kind is repeated.
        return EnumSet.of(type, otherTypes);
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(VIDEO);
    }

    /**
     * 判断MimeType类型
     *
     * @param data {@link MediaData}
     * @return {@code true}: {@link MediaData#mediaType} 与当前类型一致 <p>{@code false}: 不一致或 data 为 null
     */
    public boolean checkType(MediaData data) {
        if (data == null) {
            return false;
        }
        // Compares the numeric code, so the result depends on mediaType having been set, for
        // example by MediaData.getFileUri.
        return mMimeTypeCode == data.mediaType;
    }
}
