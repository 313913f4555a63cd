package com.raltedex.module_small_video.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to publishing a comment.
 */
public class SMVPublishCommentActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private SMVideoCommentModel comment;

    public SMVideoCommentModel getComment()
    {
        return comment;
    }

    public void setComment(SMVideoCommentModel comment)
    {
        this.comment = comment;
    }

}
