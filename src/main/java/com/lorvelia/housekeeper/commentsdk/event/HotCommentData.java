/*
 * Serializable list of hot comments, each holding a nickname and content text in public fields.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import java.io.Serializable;
import java.util.List;

public class HotCommentData implements Serializable {

    public List<HotComment> comments;

    public static class HotComment implements Serializable {
        public String nick;
        public String content;
    }
}
