package com.raltedex.live.module.bty.model;

import java.io.Serializable;
import java.util.List;

/**
 * A beauty adjustment (smooth, whiten ...) and its strength.
 */
public class BeautyTypeModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
