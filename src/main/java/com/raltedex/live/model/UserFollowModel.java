package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of followed users.
 */
public class UserFollowModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
