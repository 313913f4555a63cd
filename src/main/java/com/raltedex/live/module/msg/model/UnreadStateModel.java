package com.raltedex.live.module.msg.model;

import java.io.Serializable;
import java.util.List;

/**
 * Which message kinds have unread messages.
 */
public class UnreadStateModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
