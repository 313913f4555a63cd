/*
 * Inspiration library entry used as a list item that can expand into children of its own type and
 * report a view type, through the adapter library's AbstractExpandableItem and MultiItemEntity.
 * Most data sits in public fields that are filled directly. The item type and level come only from
 * setType and setLevel.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TInspirationLibraryBean extends AbstractExpandableItem<TInspirationLibraryBean> implements MultiItemEntity {
    public String title;
    public String coverImg;
    public int collectNum;
    public int collectPeopleNum;
    public int inspirationNum;
    public int id;
    public int visible = 1;
    public int uid;
    public String authorAvatar;
    public String description;
    public String authorName;
    public int titleNum;

    public int witchTitle = -1;

    public boolean refreshVisiable = true;

    public boolean isMe = true;
    public int createTime;

    public boolean isShow = false;
    public int status;
    public int viewTop;
    public int viewBottom;
    public int viewLeft;
    public int viewRight;
    public String thumbnailUrl;
    public int auditStatus;

    public TInspirationLibraryBean() {
    }

    public int getCollectPeopleNum() {
        return collectPeopleNum;
    }

    public void setCollectPeopleNum(int collectPeopleNum) {
        this.collectPeopleNum = collectPeopleNum;
    }

    public void setInspirationNum(int inspirationNum) {
        this.inspirationNum = inspirationNum;
    }

    /**
     * Sets only title, cover and collect count; every other field keeps its default, such as
     * visible 1 and witchTitle -1.
     */
    public TInspirationLibraryBean(String title, String coverImg, int collectNum) {
        this.title = title;
        this.coverImg = coverImg;
        this.collectNum = collectNum;
    }

    public String getCoverImg() {
        // A non-empty thumbnail URL wins; otherwise coverImg is returned, and that may be null.
        if (!TextUtils.isEmpty(this.thumbnailUrl)) {
            return this.thumbnailUrl;
        }
        return this.coverImg;
    }

    public int getInspirationNum() {
        return inspirationNum;
    }

    public int getVisible() {
        return this.visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    /**
     * Stays 0 until setType is called; the adapter reads it through getItemType.
     */
    private int mType;

    public void setType(int type) {
        mType = type;
    }

    @Override
    public int getItemType() {
        return mType;
    }

    /**
     * Nesting depth reported by getLevel, 0 by default.
     */
    private int mLevel;

    public void setLevel(int level) {
        mLevel = level;
    }

    @Override
    public int getLevel() {
        return mLevel;
    }

}
