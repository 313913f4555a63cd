/*
 * Pairs an integer code, read through getCode, with a message kept in a public field.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

public class CodeMessageHolder {

    private int code;

    public String message;

    public CodeMessageHolder(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

}
