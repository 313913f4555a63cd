/*
 * Holds the details of one company case: names, style, area, address, layout, price, direction,
 * collection state and a list of images. Each field is private and reached through a plain getter
 * and setter pair with no checks, so null or odd values pass through unchanged. Only collectionNum
 * is marked @Expose and renamed from collection_num.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.publish.TImageInfo;

import java.util.List;

public class TCompanyCaseDetail {

    @Expose
    @SerializedName("collection_num")
    private String collectionNum;

    /**
     * sname : 户型插旗沙盘图:A'[1] [一室两厅] ,沙盘图
     * style : 现代风
     * oarea : 65.00
     * address : 昌平
     * hometype : 一室两厅
     * companyId : 142
     * worksType : 家居设计
     * isCollection : -1
     * direction : [东南]
     * oprice : 1.90
     * cid : c1407847719576473
     */

    private String sname;
    private String style;
    /**
     * Area and price are kept as strings, so a value such as 65.00 keeps its formatting and must
     * be parsed before any arithmetic.
     */
    private String oarea;
    private String address;
    private String companyName;
    private String filename;
    private String hometype;
    private String webUrl;
    private String cname;
    private String companyId;
    private String worksType;
    /**
     * Is 0 when the data omits it, which differs from the sample value of -1.
     */
    private int isCollection;
    /**
     * Is a single string, so a bracketed value is kept whole rather than split into a list.
     */
    private String direction;
    private String oprice;
    private String designerName;
    private String cid;
    private List<TImageInfo> imgArr;


    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getOarea() {
        return oarea;
    }

    public void setOarea(String oarea) {
        this.oarea = oarea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getHometype() {
        return hometype;
    }

    public void setHometype(String hometype) {
        this.hometype = hometype;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getWorksType() {
        return worksType;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getOprice() {
        return oprice;
    }

    public void setOprice(String oprice) {
        this.oprice = oprice;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object; it is
     * null when no images were set.
     */
    public List<TImageInfo> getImgArr() {
        return imgArr;
    }

    /**
     * Stores the given list reference directly, without copying it.
     */
    public void setImgArr(List<TImageInfo> imgArr) {
        this.imgArr = imgArr;
    }


}
