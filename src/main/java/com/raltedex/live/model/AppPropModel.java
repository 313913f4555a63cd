package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts that can be sent, by tab.
 */
public class AppPropModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
