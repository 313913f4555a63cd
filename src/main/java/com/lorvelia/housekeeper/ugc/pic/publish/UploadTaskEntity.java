/*
 * Serializable holder for one task's payload, together with its id, creation time and upload
 * status, reason and error code. UploadTaskFactory rebuilds a task from the first non-null payload
 * field it checks. The default status of -1 matches the start state used by notifyFinished.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import com.lorvelia.api.entity.publish.TPublishDiagnoseParam;
import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;
import com.lorvelia.housekeeper.newask.bean.TAskQustionContentBean;

import java.io.Serializable;

public class UploadTaskEntity implements Serializable {

    //任务实体类
    public TUploadPicParam ugcEntity;

    public TAskQustionContentBean askEntity;

    public TPublishDiagnoseParam diagnoseParam;

    public TCommentListItem commentItem;

    public TDiaryJson diaryEntity;

    //唯一标识
    public String entityId;

    //创建时间
    public long createTime;

    //上传状态
    public int uploadStatus = -1;

    //上传失败原因
    public String uploadReason;

    //上传错误码
    public int uploadErrorCode;

    /**
     * Only the creation time, id and status are printed; payloads and the failure reason are left
     * out.
     */
    @Override
    public String toString() {
        return "UploadTaskEntity{" +
                "createTime=" + createTime +
                ", entityId='" + entityId + '\'' +
                ", uploadStatus=" + uploadStatus +
                '}';
    }
}
