/*
 * Maps a user's identity, an ordinary user or a designer, to a fixed int code and back: value()
 * gives the code and valueOf(int) turns a code back into the constant.
 */
package com.lorvelia.housekeeper.designer.comm;

/**
 * 身份信息
 */
public enum Identity {
    COMMENUSER(0), //普通用户
    DESIGNER(1), //设计师
    ;

    private int value = 0;

    private Identity(int value) {
        this.value = value;
    }

    public static Identity valueOf(int value) {    //    手写的从int到enum的转换函数
        switch (value) {
            case 0:
                return COMMENUSER;

            case 1:
                return DESIGNER;

            default:
                // Any code other than 0 or 1 gives null rather than throwing, so callers must
                // check for null.
                return null;
        }
    }

    public int value() {
        return this.value;
    }


}
