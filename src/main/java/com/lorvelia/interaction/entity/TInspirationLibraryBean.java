/*
 * Models one library entry as a row for an expandable, multi-type list built on the
 * BaseRecyclerViewAdapterHelper entity types. The adapter reads the view type from getItemType and
 * the nesting depth from getLevel, and both come from values set through setType and setLevel.
 * Display data sits mostly in public fields with explicit defaults. getCoverImg picks which image
 * to show.
 */
package com.lorvelia.interaction.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
@SuppressWarnings("unused")
public class TInspirationLibraryBean extends AbstractExpandableItem<TInspirationLibraryBean> implements MultiItemEntity {

    /**
     * Returned by getItemType; stays 0 until setType is called.
     */
    private int mType;
    private int mLevel;

    public int id;
    public int uid;
    public String title;
    public String coverImg;
    public String description;
    public String thumbnailUrl;
    public int collectNum = 0;
    public int viewTop;
    public int viewBottom;
    public int viewLeft;
    public int viewRight;

    public int status;
    public int titleNum; //灵感库灵感方面数量
    public int auditStatus; //审核信息
    /**
     * The value -1 means no title kind has been chosen.
     */
    public int witchTitle = -1; //区分title属于哪一种 默认-1
    public boolean refreshVisiable = true; //刷新
    public boolean isMe = true;
    public boolean isShow = false;

    @Override
    public int getItemType() {
        return mType;
    }

    @Override
    public int getLevel() {
        return mLevel;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public int createTime;
    public String authorAvatar;
    public String authorName;
    //灵感数量
    public int inspirationNum;
    //收藏人数
    public int collectPeopleNum;
    public int visible = 1;

    public int getCollectPeopleNum() {
        return collectPeopleNum;
    }

    public void setCollectPeopleNum(int collectPeopleNum) {
        this.collectPeopleNum = collectPeopleNum;
    }

    public int getVisible() {
        return visible;
    }

    public int getInspirationNum() {
        return inspirationNum;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public void setInspirationNum(int inspirationNum) {
        this.inspirationNum = inspirationNum;
    }

    /**
     * Returns thumbnailUrl when it is neither null nor empty, and otherwise falls back to
     * coverImg, which may itself be null. For example, thumbnailUrl "" with coverImg set returns
     * coverImg.
     */
    public String getCoverImg() {
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            return thumbnailUrl;
        }
        return coverImg;
    }

    public TInspirationLibraryBean() {
    }

    /**
     * Sets only the title, the cover and the collect count. Every other field keeps its declared
     * default, such as visible 1, isMe true and witchTitle -1.
     */
    public TInspirationLibraryBean(String title, String coverImg, int collectNum) {
        this.title = title;
        this.coverImg = coverImg;
        this.collectNum = collectNum;
    }
}
