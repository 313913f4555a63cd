package com.lorvelia.api.entity.list;

import java.io.Serializable;
import java.util.List;

/**
 * One bill (list) item of a decoration diary: the product, where it was bought, price and amount,
 * its audit result and, when the row is a comment, the comment. A diary's bill list also shows a
 * stage as one row (layoutType 1): its name, items, their count, and whether it is expanded.
 */
public class TList implements Serializable {
    private String listId;
    private String liveId;
    private String name;
    private String brand;
    private String spec;
    private String price;
    private String listNum;
    private String remark;
    private String descrption;
    private String productId;
    private String productName;
    private String subProId;
    private String subProName;
    private String buyFrom;
    private String buyFromId;
    private String buyFromSubId;
    private String score;
    private String cTime;
    private String uTime;
    private String auditReasonPrompt;
    private String auditResultUrl;
    private boolean select;
    private TComment commentList;
    public String categoryName;
    public int layoutType;
    public List<TListItem> listItems;
    public int totalSize;
    public boolean isExpand;
    public boolean isLikeAnimation;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getListNum() {
        return listNum;
    }

    public void setListNum(String listNum) {
        this.listNum = listNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDescrption() {
        return descrption;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSubProId() {
        return subProId;
    }

    public void setSubProId(String subProId) {
        this.subProId = subProId;
    }

    public String getSubProName() {
        return subProName;
    }

    public void setSubProName(String subProName) {
        this.subProName = subProName;
    }

    public String getBuyFrom() {
        return buyFrom;
    }

    public void setBuyFrom(String buyFrom) {
        this.buyFrom = buyFrom;
    }

    public String getBuyFromId() {
        return buyFromId;
    }

    public void setBuyFromId(String buyFromId) {
        this.buyFromId = buyFromId;
    }

    public String getGetBuyFromSubId() {
        return buyFromSubId;
    }

    public void setGetBuyFromSubId(String buyFromSubId) {
        this.buyFromSubId = buyFromSubId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getcTime() {
        return cTime;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    public String getuTime() {
        return uTime;
    }

    public void setuTime(String uTime) {
        this.uTime = uTime;
    }

    public String getAuditReasonPrompt() {
        return auditReasonPrompt;
    }

    public void setAuditReasonPrompt(String auditReasonPrompt) {
        this.auditReasonPrompt = auditReasonPrompt;
    }

    public String getAuditResultUrl() {
        return auditResultUrl;
    }

    public void setAuditResultUrl(String auditResultUrl) {
        this.auditResultUrl = auditResultUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public TComment getCommentList() {
        return commentList;
    }

    public void setCommentList(TComment commentList) {
        this.commentList = commentList;
    }
}
