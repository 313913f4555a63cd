/*
 * Wraps one comment upload param with its upload status, an entity id and a creation time.
 */
package com.lorvelia.housekeeper.newhome.comment.publish;

import java.io.Serializable;

public class TNHUploadTaskEntity implements Serializable {

    public TNHUploadHomeCommentParam commentEntity;
    public int uploadStatus = -1; // 上传失败 失败0 刚设置 -1 上传中2
    public String entityId;
    public long createTime;
}
