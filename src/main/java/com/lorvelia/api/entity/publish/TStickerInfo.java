/*
 * Describes one sticker or text element placed on an image: its position, scale, rotation, z-order
 * and view size, plus either an icon id and url or a text style. A non-null textStyle makes it a
 * text element; otherwise the icon fields apply. Each constructor fills its own subset of fields
 * and leaves the rest at their defaults.
 */
package com.lorvelia.api.entity.publish;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TStickerInfo implements Serializable {
    public boolean isSelected = false;
    public float mZIndex;
    public float mMoveX;
    public float mMoveY;
    /**
     * Starts at 1, so a sticker made by the previewId constructors keeps its original size.
     */
    public float mScale = 1;

    public int previewId;

    /**
     * Gson maps the JSON keys "id" and "url" onto iconId and iconUrl.
     */
    @SerializedName("id")
    public int iconId;//贴纸图标ID

    @SerializedName("url")
    public String iconUrl;//贴纸图标url

    private String thumbnailUrl;//贴纸缩略图url，为空时使用iconUrl

    /**
     * True by default; only the three-argument constructor can start it as false.
     */
    public boolean isLoading = true;

    public float mRotate;
    public boolean hasShow;

    public float viewWith;
    public float viewHeight;

    public FlowerTextStyle textStyle;

    public TStickerInfo(int previewId) {
        this.previewId = previewId;
    }

    @Nullable
    public String getThumbnailUrl() {
        // Only null falls back to iconUrl; an empty thumbnailUrl is returned as is. The result is
        // null when both are null.
        return thumbnailUrl == null ? iconUrl : thumbnailUrl;
    }

    public boolean isTextElement() {
        return textStyle != null;
    }

    public TStickerInfo(int previewId, FlowerTextStyle textStyle) {
        this.previewId = previewId;
        this.textStyle = textStyle;
    }
    public TStickerInfo(int previewId,FlowerTextStyle textStyle,boolean isLoading){
        this.previewId = previewId;
        this.textStyle = textStyle;
        this.isLoading = isLoading;
    }

    /**
     * Builds a text element, leaving iconId, previewId and iconUrl at 0 or null. The int zIndex is
     * stored into the float mZIndex.
     */
    public TStickerInfo(FlowerTextStyle mTextStyle, int zIndex, float mMoveX, float mMoveY, float mRotate, float mScale, float viewWith, float viewHeight) {
        this.mZIndex = zIndex;
        this.mMoveX = mMoveX;
        this.mMoveY = mMoveY;
        this.mScale = mScale;
        this.mRotate = mRotate;
        this.textStyle = mTextStyle;
        this.viewWith = viewWith;
        this.viewHeight = viewHeight;
    }

    /**
     * Builds an icon sticker with no textStyle, so isTextElement returns false for it.
     */
    public TStickerInfo(int iconId, int previewId, String iconUrl, int zIndex, float mMoveX, float mMoveY, float mRotate, float mScale, float viewWith, float viewHeight) {
        this.iconId = iconId;
        this.previewId = previewId;
        this.iconUrl = iconUrl;
        this.mZIndex = zIndex;
        this.mMoveX = mMoveX;
        this.mMoveY = mMoveY;
        this.mScale = mScale;
        this.mRotate = mRotate;
        this.viewWith = viewWith;
        this.viewHeight = viewHeight;
    }
}
