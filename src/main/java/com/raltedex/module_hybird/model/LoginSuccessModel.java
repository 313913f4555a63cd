/*
 * Plain data holder for a login result: an id, a separate userid, a user name, a pattern password
 * string and an is_current flag. Each has a getter and setter with no logic, checks or link
 * between the two ids.
 */
package com.raltedex.module_hybird.model;

public class LoginSuccessModel {
    private int id;
    /**
     * Stored as a plain int with no range enforced, and 0 until a setter or mapper assigns it.
     */
    private int is_current;
    private String patternpassword;
    private String user_name;
    private int userid;

    public int getId() {
        return id;
    }

    public int getIs_current() {
        return is_current;
    }

    public String getPatternpassword() {
        return patternpassword;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUserid() {
        return userid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }

    public void setPatternpassword(String patternpassword) {
        this.patternpassword = patternpassword;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
