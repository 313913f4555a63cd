package com.raltedex.live.module.bty.model;

import java.io.Serializable;
import java.util.List;

/**
 * A beauty filter that can be chosen: name, icon and strength.
 */
public class BeautyFilterModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
