/*
 * Holds one emoji's code point, its string form, a file name and a resource id. Setting the code
 * point also rebuilds the emoji string, so calling setEnCode after setEmoji replaces whatever
 * setEmoji stored.
 */
package com.lorvelia.housekeeper.base.entity;

public class EmojiBean {
    private String emoji;
    private int    enCode;
    private String fileName;//名称
    private int    resId;

    /**
     * Code points in the Basic Multilingual Plane fit in one char; larger ones, for example
     * 0x1F600, need the two-char surrogate pair that Character.toChars returns.
     */
    private String newString(int codePoint) {
        if (Character.charCount(codePoint) == 1) {
            return String.valueOf((char) codePoint);
        } else {
            return new String(Character.toChars(codePoint));
        }
    }

    public String getEmoji() {
        return emoji;
    }

    public int getEnCode() {
        return enCode;
    }

    public String getFileName() {
        return fileName;
    }

    public int getResId() {
        return resId;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setEnCode(int enCode) {
        this.enCode = enCode;
        this.emoji = newString(enCode);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        // The emoji string itself is left out of this text.
        return "EmjBean{" +
                "enCode=" + enCode +
                ", fileName='" + fileName + '\'' +
                ", resId=" + resId +
                '}';
    }
}
