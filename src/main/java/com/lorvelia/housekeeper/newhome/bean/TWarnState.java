/*
 * Holds a warning mode and its text; the END_ constants name three modes, but setWarn stores any
 * int without checking it against them.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class TWarnState {
    public static final int END_LOADING = 1;
    public static final int END_TOAST = 2;
    public static final int END_DIALOG = 3;

    private int mWarn;
    private String mWarnContent;

    public int getWarn() {
        return mWarn;
    }

    public void setWarn(int warn) {
        mWarn = warn;
    }

    public String getWarnContent() {
        return mWarnContent;
    }

    public void setWarnContent(String warnContent) {
        mWarnContent = warnContent;
    }
}
