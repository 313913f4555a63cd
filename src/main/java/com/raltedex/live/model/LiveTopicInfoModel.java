package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A topic shown on the live home page.
 */
public class LiveTopicInfoModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
