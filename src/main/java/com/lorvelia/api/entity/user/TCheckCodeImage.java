package com.lorvelia.api.entity.user;

import java.io.Serializable;

/**
 * An image captcha: the picture's url and the md5 of its code, to check what the user types.
 */
public class TCheckCodeImage implements Serializable {
    private String img;
    private String code;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
