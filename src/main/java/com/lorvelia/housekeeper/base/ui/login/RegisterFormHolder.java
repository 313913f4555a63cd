/*
 * Process-wide holder for registration form values. save overwrites all five values at once, and
 * the getters return them until the next save. Before any save the strings are null and type is 0.
 * The instance is created lazily on the first getInstance call.
 */
package com.lorvelia.housekeeper.base.ui.login;

public class RegisterFormHolder {
    private static RegisterFormHolder instance;
    private String name;
    private String userId;

    private String phoneNumber;
    private int type;
    private String verifyCode;

    public static RegisterFormHolder getInstance(){
        if (instance == null){
            instance = new RegisterFormHolder();
        }
        return instance;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The account parameter is stored as userId and userType as type.
     */
    public void save(String name, String account, String phone, String verifyCode, int userType){

        this.name = name;
        this.userId = account;
        this.phoneNumber = phone;
        this.type = userType;
        this.verifyCode = verifyCode;
    }
}
