package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A reason a user can be reported for.
 */
public class App_tipoff_typeModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
