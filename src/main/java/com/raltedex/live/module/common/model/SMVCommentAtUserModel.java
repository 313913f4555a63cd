package com.raltedex.live.module.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user mentioned (@) in a comment: id, nickname and where the mention stands in the text.
 */
public class SMVCommentAtUserModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
