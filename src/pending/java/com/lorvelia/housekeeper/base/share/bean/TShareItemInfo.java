/*
 * Describes one entry of a share panel: its share channel, a drawable icon, a title and an
 * operation code taken from the TYPE_ constants. Instances are plain mutable holders.
 * TShareItemAdapter reads the title and icon to draw each cell.
 */
package com.lorvelia.housekeeper.base.share.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.share.function.TShareHelper;

@Keep
public class TShareItemInfo {
    /**
     * Operation codes stored in operationType are the distinct values 1 to 7, so 0 matches none of
     * them.
     */
    public static final int TYPE_SHARE = 1;
    public static final int TYPE_TO_SHARE_PIC = 2;
    public static final int TYPE_REPORT = 3;
    public static final int TYPE_COPY_URL = 4;
    public static final int TYPE_SHARE_TO_CHAT = 5;
    public static final int TYPE_SAVE_PIC = 6;
    public static final int TYPE_DOWNLOAD_VIDEO = 7;

    private TShareHelper.ShareType shareType;

    private String title;

    /**
     * Must be a drawable resource id. The adapter passes it as the top compound drawable, where 0
     * shows no icon.
     */
    @DrawableRes
    private int iconResId;

    private int operationType;

    public TShareItemInfo(TShareHelper.ShareType shareType, int iconResId, String title, int operationType) {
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

    public TShareHelper.ShareType getShareType() {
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

    public void setShareType(TShareHelper.ShareType shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
