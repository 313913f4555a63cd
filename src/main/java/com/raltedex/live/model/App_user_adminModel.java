package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A room administrator.
 */
public class App_user_adminModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
