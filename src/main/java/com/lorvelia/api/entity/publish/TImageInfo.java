/*
 * Holds one selected or published media item, a photo or a video per the type field, with its
 * paths, pixel size, tags, stickers and video edit settings. Callers fill it through one of the
 * constructors and the setters, then read it back through getters. Only two getters add logic:
 * getImgPicId falls back from imgPicId to imgId, and getImgTag returns an empty list in place of a
 * null tag list. Several fields (imgId, imgPicId, imgIndex, hasShow, hasEdit) are public and are
 * read and written directly, outside any accessor.
 */
package com.lorvelia.api.entity.publish;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TImageInfo implements Serializable {
    /**
     * These are the values for type. An int field starts at 0, so a new instance counts as
     * TYPE_PHOTO until setType changes it.
     */
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_INVALID = -1;
    private long id;
    //文件路径
    private String imgPath;

    private int width;
    private int height;
    //图片索引值
    public int imgId;
    /**
     * Read through getImgPicId, where 0 means unset and the getter falls back to imgId.
     */
    public int imgPicId;

    public int imgIndex;
    //本地临时图片路径
    private String localImgPath;

    /**
     * Declared as ArrayList because setImgTag only accepts that type, while getImgTag hands it out
     * as a List.
     */
    private ArrayList<TPictureTag> imgTag;

    public boolean hasShow;

    private String textElementJson;//文字元素

    private String iconElementJson;//贴图元素

    private boolean isDefault;// 封面

    private String imgUrl;

    private int coverResId;

    private String realPath;

    public boolean hasEdit;// 是否已编辑

    /**
     * Meant to hold TYPE_PHOTO, TYPE_VIDEO or TYPE_INVALID; setType stores any int without a
     * check.
     */
    private int type;// 图片还是视频

    private String originVideoPath;// 视频文件原始路径

    private long editStartTime;//剪辑开始时间

    private long editEndTime;//剪辑结束时间

    private long editCoverTime;//封面时间戳

    private boolean isMute;

    private List<TStickerInfo> tStickerInfoList;

    private String imgNoStickerPath;

    private String localeImgNoStickerPath;

    public TImageInfo() {
    }

    public TImageInfo(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * The int id argument widens into the long id field. imgPicId stays 0, so getImgPicId returns
     * the imgId given here.
     */
    public TImageInfo(String imgPath, int width, int height, int imgId, int id, ArrayList<TPictureTag> imgTag) {
        this.imgPath = imgPath;
        this.width = width;
        this.height = height;
        this.imgId = imgId;
        this.id = id;
        this.imgTag = imgTag;

    }
    public TImageInfo(String imgPath,int width,int height,int picId){
        this.imgPath = imgPath;
        this.width = width;
        this.height = height;
        // The same value becomes both id and imgPicId. imgId stays 0, so if picId is 0,
        // getImgPicId also yields 0.
        this.id = picId;
        this.imgPicId = picId;
    }

    public TImageInfo(String imgPath, String localImgPath, int width, int height) {
        this.imgPath = imgPath;
        this.localImgPath = localImgPath;
        this.width = width;
        this.height = height;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLocalImgPath() {
        return localImgPath;
    }

    public void setLocalImgPath(String localImgPath) {
        this.localImgPath = localImgPath;
    }

    public int getImgPicId() {
        // Example: imgPicId 0 and imgId 7 gives 7, while imgPicId 12 and imgId 7 gives 12. A real
        // picture id of 0 cannot be told apart from unset.
        return imgPicId == 0 ? imgId : imgPicId;
    }

    public void setImgPicId(int imgPicId) {
        this.imgPicId = imgPicId;
    }

    public List<TPictureTag> getImgTag() {
        // When the field is null, a fresh empty list is returned but not stored, so items added to
        // it are lost. Call setImgTag to attach tags.
        return imgTag == null ? new ArrayList<>() : imgTag;
    }

    public void setImgTag(ArrayList<TPictureTag> imgTag) {
        this.imgTag = imgTag;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getTextElementJson() {
        return textElementJson;
    }

    public String getIconElementJson() {
        return iconElementJson;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getElementJson() {
        return elementJson;
    }

    public void setElementJson(String elementJson) {
        this.elementJson = elementJson;
    }

    public void setTextElementJson(String textElementJson) {
        this.textElementJson = textElementJson;
    }

    public void setIconElementJson(String iconElementJson) {
        this.iconElementJson = iconElementJson;
    }

    private String elementJson; //记录全部图片元素的json

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOriginVideoPath() {
        return originVideoPath;
    }

    public void setOriginVideoPath(String originVideoPath) {
        this.originVideoPath = originVideoPath;
    }

    public long getEditStartTime() {
        return editStartTime;
    }

    public void setEditStartTime(long editStartTime) {
        this.editStartTime = editStartTime;
    }

    public long getEditEndTime() {
        return editEndTime;
    }

    public void setEditEndTime(long editEndTime) {
        this.editEndTime = editEndTime;
    }

    public long getEditCoverTime() {
        return editCoverTime;
    }

    public void setEditCoverTime(long editCoverTime) {
        this.editCoverTime = editCoverTime;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    /**
     * Returns the stored list as is, which is null until settStickerInfoList is called; unlike
     * getImgTag, it has no empty default.
     */
    public List<TStickerInfo> gettStickerInfoList() {
        return tStickerInfoList;
    }

    public void settStickerInfoList(List<TStickerInfo> tStickerInfoList) {
        this.tStickerInfoList = tStickerInfoList;
    }

    public String getImgNoStickerPath() {
        return imgNoStickerPath;
    }

    public void setImgNoStickerPath(String imgNoStickerPath) {
        this.imgNoStickerPath = imgNoStickerPath;
    }

    public String getLocaleImgNoStickerPath() {
        return localeImgNoStickerPath;
    }

    public void setLocaleImgNoStickerPath(String localeImgNoStickerPath) {
        this.localeImgNoStickerPath = localeImgNoStickerPath;
    }

    @Override
    public String toString() {
        // Leaves out width, height, imgId, imgPicId, imgUrl, isDefault, isMute, hasEdit, the
        // element JSON strings and the sticker fields. The tag list prints through each
        // TPictureTag's own toString.
        return "TImageInfo{" +
                "id=" + id +
                ", imgIndex=" + imgIndex +
                ", imgPath='" + imgPath + '\'' +
                ", localImgPath='" + localImgPath + '\'' +
                ", imgTag=" + imgTag +
                ", hasShow=" + hasShow +
                ", coverResId=" + coverResId +
                ", realPath='" + realPath + '\'' +
                ", type=" + type +
                ", originVideoPath='" + originVideoPath + '\'' +
                ", editStartTime=" + editStartTime +
                ", editEndTime=" + editEndTime +
                ", editCoverTime=" + editCoverTime +
                '}';
    }
}
