/*
 * Carries a verification result flag and its message as public fields.
 */
package com.lorvelia.housekeeper.newhome.bean;

/**
 * 版本校验
 */
public class TVerifyVersion {
    public boolean verifyResult;
    public String msg;
}
