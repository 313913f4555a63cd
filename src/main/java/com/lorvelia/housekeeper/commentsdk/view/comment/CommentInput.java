/*
 * Mutable holder for one comment submission's fields, passed to CommentDataSource.addComment.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

public class CommentInput {

    public int sourceType;
    public int position;

    public String sourceId;
    public String content;
    public String extra;


    public String getContent() {
        return content;
    }
}
