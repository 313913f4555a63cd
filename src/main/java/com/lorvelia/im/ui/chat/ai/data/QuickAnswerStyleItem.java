/*
 * Style entry holding a picture string, text and an image id. It reports TYPE_STYLE, and its
 * selected flag starts false and can be changed.
 */
package com.lorvelia.im.ui.chat.ai.data;

public class QuickAnswerStyleItem extends BaseQuickAnswerItem {

    private String content;
    private String picUrl;
    /**
     * Kept as an int, unlike the long image id in AIQuickAnswer; it stays 0 unless setHouseImgId
     * is called.
     */
    private int houseImgId;
    private boolean selected;

    public QuickAnswerStyleItem(String picUrl, String content) {
        this.picUrl = picUrl;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getHouseImgId() {
        return houseImgId;
    }

    public void setHouseImgId(int houseImgId) {
        this.houseImgId = houseImgId;
    }

    @Override
    public int getItemType() {
        return TYPE_STYLE;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
