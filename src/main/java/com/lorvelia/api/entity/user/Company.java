package com.lorvelia.api.entity.user;

/**
 * One of the company's offices in the company list: name, phone and address, read by Gson.
 */
public class Company {

    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
