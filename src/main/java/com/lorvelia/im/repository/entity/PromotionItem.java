/*
 * Bean for one promotion entry: title, type, avatar URL list, color, label, subtitle text, project
 * title, count and activity content, each with a getter and setter. ItemType, ItemColor and
 * GroupCount are ints that default to 0; the strings and the list default to null. Several fields
 * start with a capital letter, so their setters assign without "this".
 */
package com.lorvelia.im.repository.entity;

import java.util.List;

public class PromotionItem {

    //标题
    private String ItemTitle;
    //类型
    private int ItemType;
    private List<String> headimgUrl;

    /** 颜色 **/
    private int ItemColor;

    /** 标签内容 **/
    private String label;

    /**
     * 副标题文案
     **/
    private String labelStr;

    /**
     * 项目标题
     */
    private String subtitle;
    /**
     * 数量
     */
    private int GroupCount;
    /**
     * 活动内容
     */
    private String promotionContent;

    public String getItemTitle() {
        return ItemTitle;
    }

    public void setItemTitle(String itemTitle) {
        ItemTitle = itemTitle;
    }

    /**
     * The list is stored and returned as the same reference, so a caller's later changes to it
     * show up in this item.
     */
    public List<String> getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(List<String> headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public int getGroupCount() {
        return GroupCount;
    }

    public void setGroupCount(int groupCount) {
        GroupCount = groupCount;
    }

    public String getPromotionContent() {
        return promotionContent;
    }

    public void setPromotionContent(String promotionContent) {
        this.promotionContent = promotionContent;
    }


    public int getItemType() {
        return ItemType;
    }

    public void setItemType(int itemType) {
        ItemType = itemType;
    }

    /**
     * The color is kept as a plain int, so any color value must be encoded as a number by the
     * caller.
     */
    public int getItemColor() {
        return ItemColor;
    }

    public void setItemColor(int itemColor) {
        ItemColor = itemColor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLabelStr() {
        return labelStr;
    }

    public void setLabelStr(String labelStr) {
        this.labelStr = labelStr;
    }
}
