/*
 * Public-field holder for a status code, a msg string and a tsId.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class TCusAddStatusBean {

    public int status;
    public String msg;
    public int tsId;

}
