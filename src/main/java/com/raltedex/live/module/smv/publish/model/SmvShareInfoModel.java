package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;
import java.util.List;

/**
 * How a published video is shared.
 */
public class SmvShareInfoModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
