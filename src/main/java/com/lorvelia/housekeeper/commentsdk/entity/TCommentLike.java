package com.lorvelia.housekeeper.commentsdk.entity;

import java.io.Serializable;

/**
 * A comment's like state, kept by the detail page's comment rows under the comment's position.
 */
public class TCommentLike implements Serializable {
}
