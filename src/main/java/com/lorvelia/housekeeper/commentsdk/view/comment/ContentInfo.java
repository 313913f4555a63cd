/*
 * Carries what a comment screen is about: the target object id, the author, the module code, the
 * comment to scroll to or reply to, optional author and product details, and a Bundle of point
 * info. The class is Serializable but Bundle is not. pointInfo is therefore transient, and custom
 * writeObject and readObject store it as Parcel bytes after the default fields.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import android.os.Bundle;
import android.os.Parcel;

import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;
import com.lorvelia.housekeeper.commentsdk.entity.VideoAuthorInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 评论所查阅的内容信息：比如视频 商品等
 */

public class ContentInfo implements Serializable {
    public int objId;
    public int authorId;
    /**
     * Transient so that default serialization skips it; writeObject and readObject carry it
     * separately.
     */
    public transient Bundle pointInfo;
    public String moduleCode;
    public boolean showKeybodWhenNoData=true;//是否在无数据时 直接显示输入键盘
    public int commentPositionId;

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public VideoAuthorInfo videoAuthorInfo;
    public GoodsVo goodsVo;
    public int toReplyCommentId;

    /**
     * This shorter constructor leaves videoAuthorInfo and goodsVo null and toReplyCommentId 0.
     */
    public ContentInfo(int objId, int authorId, Bundle pointInfo, String moduleCode,int commentPositionId) {
        this.objId = objId;
        this.authorId = authorId;
        this.pointInfo = pointInfo;
        this.moduleCode = moduleCode;
        this.commentPositionId=commentPositionId;
    }
    public ContentInfo(int objId, int authorId, Bundle pointInfo, String moduleCode,int commentPositionId,int replyCommentId, VideoAuthorInfo videoAuthorInfo, GoodsVo goodsVo) {
        this.objId = objId;
        this.authorId = authorId;
        this.pointInfo = pointInfo;
        this.moduleCode = moduleCode;
        this.commentPositionId=commentPositionId;
        this.videoAuthorInfo = videoAuthorInfo;
        this.goodsVo = goodsVo;
        this.toReplyCommentId=replyCommentId;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getCommentPositionId() {
        return commentPositionId;
    }

    public void setCommentPositionId(int commentPositionId) {
        this.commentPositionId = commentPositionId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public int getObjId() {
        return objId;
    }

    public Bundle getPointInfo() {
        return pointInfo;
    }

    public VideoAuthorInfo getVideoAuthorInfo() {
        return videoAuthorInfo;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setPointInfo(Bundle pointInfo) {
        this.pointInfo = pointInfo;
    }

    public void setVideoAuthorInfo(VideoAuthorInfo videoAuthorInfo) {
        this.videoAuthorInfo = videoAuthorInfo;
    }

    public boolean isShowKeybodWhenNoData() {
        return showKeybodWhenNoData;
    }

    public void setShowKeybodWhenNoData(boolean showKeybodWhenNoData) {
        this.showKeybodWhenNoData = showKeybodWhenNoData;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Stays null when there is no pointInfo. Writing null still keeps one object in the
        // stream, so readObject can always read exactly one.
        byte[] data = null;
        if (pointInfo != null) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeBundle(pointInfo);
                // marshall captures the flattened bundle. recycle in the finally block returns the
                // Parcel even if writeBundle throws.
                data = parcel.marshall();
            } finally {
                parcel.recycle();
            }
        }
        out.writeObject(data);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Must read in the same order as writeObject: default fields first, then this byte array.
        // A null array leaves pointInfo null.
        byte[] data = (byte[]) in.readObject();
        if (data == null) {
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            // unmarshall leaves the read position at the end, so it is reset to 0 before reading
            // the bundle.
            parcel.setDataPosition(0);
            // Uses this class's loader so that Parcelable values of app classes in the bundle can
            // be created.
            pointInfo = parcel.readBundle(ContentInfo.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
