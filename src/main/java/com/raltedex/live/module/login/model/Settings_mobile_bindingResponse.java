/*
 * Response model that adds three integer fields to the inherited user-info response, each reached
 * only through a plain getter and setter; the shown code gives their values no meaning or range.
 */
package com.raltedex.live.module.login.model;

public class Settings_mobile_bindingResponse extends UserInfoResponseModel
{
    private int binding_wx;
    private int mobile_exist;
    private int subscribe;

    public int getBinding_wx()
    {
        return binding_wx;
    }

    public int getMobile_exist()
    {
        return mobile_exist;
    }

    public int getSubscribe()
    {
        return subscribe;
    }

    public void setBinding_wx(int binding_wx)
    {
        this.binding_wx = binding_wx;
    }

    public void setMobile_exist(int mobile_exist)
    {
        this.mobile_exist = mobile_exist;
    }

    public void setSubscribe(int subscribe)
    {
        this.subscribe = subscribe;
    }

}
