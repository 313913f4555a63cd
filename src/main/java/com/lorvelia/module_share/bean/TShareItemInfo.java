/*
 * Describes one entry of a share panel: the target share channel, a drawable icon, a title and an
 * operation type. The operation type is a plain int meant to hold one of the TYPE_ constants, and
 * nothing checks it.
 */
package com.lorvelia.module_share.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.lorvelia.module_share.MSTShareHelper;

import java.io.Serializable;

/**
 * Asks the androidx shrinking rules to keep this class and its members from being removed or
 * renamed.
 */
@Keep
public class TShareItemInfo implements Serializable {

    /**
     * Operation codes 1 through 7 for operationType; each value is distinct.
     */
    public static final int TYPE_SHARE = 0x1; //分享
    public static final int TYPE_TO_SHARE_PIC = 0x2; // 转发图文
    public static final int TYPE_REPORT = 0x3; // 举报

    public static final int TYPE_COPY_URL = 0x4; // 拷贝链接
    public static final int TYPE_SHARE_TO_CHAT = 0x5; // 分享到群 or 会话
    public static final int TYPE_SAVE_PIC = 0x6; // 保存图片
    public static final int TYPE_DOWNLOAD_VIDEO = 0x7; // 下载视频

    private MSTShareHelper.ShareType shareType;
    @DrawableRes
    private int iconResId; // icon
    private String title; // 标题
    private int operationType; // 操作类型


    public TShareItemInfo(MSTShareHelper.ShareType shareType, int iconResId, String title, int operationType) {
        this.shareType = shareType;
        this.iconResId = iconResId;
        this.title = title;
        this.operationType = operationType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getOperationType() {
        return operationType;
    }

    public MSTShareHelper.ShareType getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setShareType(MSTShareHelper.ShareType shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
