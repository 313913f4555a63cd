package com.raltedex.live.module.login.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user's info answer at login.
 */
public class UserInfoResponseModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
