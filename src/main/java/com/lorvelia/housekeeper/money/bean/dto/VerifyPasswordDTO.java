/*
 * Holds a fixed user type code and a password already passed through RsaCrypto.encrypt at
 * construction.
 */
package com.lorvelia.housekeeper.money.bean.dto;

import app.crypto.RsaCrypto;

public class VerifyPasswordDTO {
    public String userTypeCode = "6!610!61016!004";
    public String password;
    public VerifyPasswordDTO(String password) {
        this.password = RsaCrypto.encrypt(password);
    }
}
