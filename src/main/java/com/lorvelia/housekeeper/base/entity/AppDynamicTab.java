/*
 * Models one tab that also serves as a filter entry. It stores a title, target URL and ids plus an
 * optional image, and answers the FilterItem calls by returning the title as the value, a constant
 * item type and its own selected flag. One constructor fills just the title and URL; the other
 * also fills the ids and locale detail. Both leave the other fields at their defaults.
 */
package com.lorvelia.housekeeper.base.entity;

import androidx.annotation.Nullable;

import com.obtenor.tmui.common.filter.FilterItem;

import java.io.Serializable;

/**
 * 标签实体类
 */
public class AppDynamicTab implements Serializable, FilterItem {

    private int id;
    private int firstStageId;
    private String diaryId;
    private String title;
    private String targetUrl;
    private int targetType;
    private int style;
    private TLocaleDetail localeDetail;
    /**
     * Defaults to -1 rather than 0, so a tab whose position was never set can be told apart from
     * one at position 0.
     */
    private int position = -1;// 标签位置
    private int count;
    private int origin;// 标签来源
    private int userGroup;
    private boolean selected;

    /**
     * Stored apart from title; getValue returns title, so changing justTitle does not change what
     * the filter shows.
     */
    private String justTitle;

    public AppDynamicTab(String title, String targetUrl) {
        this.title = title;
        this.targetUrl = targetUrl;
    }

    public int getCount() {
        return count;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public int getFirstStageId() {
        return firstStageId;
    }

    public int getId() {
        return id;
    }

    public ImageBean getImage() {
        return image;
    }

    /**
     * Returns "" instead of null when no image is attached, though an attached image whose url was
     * never set still yields null.
     */
    public String getImageUrl() {
        if (image != null) {
            return image.getUrl();
        }
        return "";
    }

    @Override
    public int getItemType() {
        // Fixed at 200 for every instance, whatever its fields hold.
        return 200;
    }

    public String getJustTitle() {
        return justTitle;
    }

    public TLocaleDetail getLocaleDetail() {
        return localeDetail;
    }

    public int getOrigin() {
        return origin;
    }

    public int getPosition() {
        return position;
    }

    public int getStyle() {
        return style;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public String getTypeId() {
        // Built with String.valueOf from the int id, so it is never null despite the annotation; a
        // tab made with the two-argument constructor gives "0".
        return String.valueOf(getId());
    }

    public int getUserGroup() {
        return userGroup;
    }

    @Nullable
    @Override
    public String getValue() {
        return getTitle();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public void setFirstStageId(int firstStageId) {
        this.firstStageId = firstStageId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    public void setJustTitle(String justTitle) {
        this.justTitle = justTitle;
    }

    public void setLocaleDetail(TLocaleDetail localeDetail) {
        this.localeDetail = localeDetail;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserGroup(int userGroup) {
        this.userGroup = userGroup;
    }

    public static class ImageBean {
        private int height;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Declared after the nested class but still an ordinary instance field, null until setImage
     * runs; getImageUrl guards against that.
     */
    private ImageBean image;

    /**
     * Leaves style, count, origin, userGroup, selected, justTitle and image at their defaults and
     * position at -1.
     */
    public AppDynamicTab(String title, String targetUrl, int id, String diaryId, int firstStageId, TLocaleDetail localeDetail) {
        this.title = title;
        this.targetUrl = targetUrl;
        this.id = id;
        this.firstStageId = firstStageId;
        this.localeDetail = localeDetail;
        this.diaryId = diaryId;
    }
}
