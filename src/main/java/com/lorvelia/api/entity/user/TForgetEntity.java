package com.lorvelia.api.entity.user;

/** The account that a forgotten password belongs to: where its reset code goes (the phone, else the e-mail). */
public class TForgetEntity {
    private String mobile;
    private String email;

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
