package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;
import java.util.List;

/**
 * The upload signature for publishing a video.
 */
public class SmvGetSignModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
