/*
 * A user review of a product: brand, price and unit texts, rating, comment text, user info, audit
 * results and upload-task state. Images come from two lists, imgList and localImageList, and
 * getAllImageList joins them into a new list with imgList entries first. Most numeric-looking
 * values, such as id, price and sizes, are kept as strings.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class TCommentListItem implements Serializable {

    /**
     * id : 705342
     * categoryId : 9
     * brandId : 51508
     * brandName : 其他品牌
     * channel : 1
     * height : 260
     * width : 240
     * showEdit : false
     * grade : 0
     * comment : 厚实，质量不错，贵是当然的。
     * price : 660
     * unit : 套
     * unitDesc : 套
     * priceDesc : ￥660/套
     * channelDesc : 精
     */

    public String id;
    public String categoryId;
    public List<TUploadPic> imgList;
    public String brandId;
    public String brandName;
    public String goodInfo;
    public int channel;
    public String height;
    public String width;
    public boolean showEdit;
    public int grade;
    public String comment;
    public String price;
    public String unit;
    public String unitDesc;
    public String priceDesc;
    public String channelDesc;
    public int special;// 0:普通点评 1:维权点评 2:装修活动 3:样板间
    public TLocaleDetail.UserInfo userInfo;
    public String uploadTaskEntityId;
    public int uploadTaskEntityStatus;
    public String auditReason;
    public String imgPath;
    public String thumbnailUrl;
    public String auditDesc;
    public String auditResultUrl;
    public String evaluationTime;
    public List<TUploadPic> localImageList;


    /**
     * Returns a new ArrayList, so changing it leaves both source lists untouched; a null list is
     * skipped, and when both are null the result is empty.
     */
    public List<TUploadPic> getAllImageList() {
        List<TUploadPic> allImageList = new ArrayList<>();
        if (imgList != null) {
            allImageList.addAll(imgList);
        }
        if (localImageList != null) {
            allImageList.addAll(localImageList);
        }
        return allImageList;
    }
}
