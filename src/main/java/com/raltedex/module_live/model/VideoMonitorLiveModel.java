package com.raltedex.module_live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The live figures that the monitor request returns.
 */
public class VideoMonitorLiveModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
