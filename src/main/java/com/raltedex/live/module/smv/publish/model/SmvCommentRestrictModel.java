package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;
import java.util.List;

/**
 * Who may comment a published video.
 */
public class SmvCommentRestrictModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
