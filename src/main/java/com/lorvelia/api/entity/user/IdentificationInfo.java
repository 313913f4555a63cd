/*
 * Holds a company's verification state for data binding. Five fields have a Bindable getter and a
 * setter that raises that field's BindingPropertyIds change so bound views refresh. The fields are
 * public, so assigning them directly skips the notification.
 */
package com.lorvelia.api.entity.user;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

import binding.BindingPropertyIds;

/**
 * //装修公司认证的状态
 * 对应认证页面about_identification_top_title内容的拼接
 * //认证状态 0未认证 1认证中 2已认证。3认证不通过
 * identificationStatus;
 * //认证类型：0企业主 1设计师 2爱搭档 4装信通
 * identificationType;
 * //认证信息  认证中状态：预计1-2个工作日审核完成 认证不过状态：返回认证不通过原因
 * <p>
 * identificationDesc;
 * //认证截止时间 预计N天内审核完成|预计N小时内审核完成，显示预计截止时间
 * identificationTime;
 * //认证s图片地址
 * identificationPic;
 */
@Keep
public class IdentificationInfo extends BaseObservable implements Serializable, Cloneable {

    public String identificationDesc;
    public String identificationPic;
    public int identificationStatus;
    public int identificationTime;
    public int identificationType;
    /**
     * subCategory has no getter or setter, so changing it never notifies bound views.
     */
    public int subCategory;//（1- 店老板；2-设计总监 ；3-设计师 ；4-为业主支招）

    @Bindable
    public String getIdentificationDesc() {
        return identificationDesc;
    }

    /**
     * Each setter notifies on every call, even when the new value equals the old one.
     */
    public void setIdentificationDesc(String identificationDesc) {
        this.identificationDesc = identificationDesc;
        notifyPropertyChanged(BindingPropertyIds.IDENTIFICATION_DESC);
    }

    @Bindable
    public String getIdentificationPic() {
        return identificationPic;
    }

    public void setIdentificationPic(String identificationPic) {
        this.identificationPic = identificationPic;
        notifyPropertyChanged(BindingPropertyIds.IDENTIFICATION_PIC);
    }

    @Bindable
    public int getIdentificationStatus() {
        return identificationStatus;
    }

    /**
     * Status is kept as a raw int, and any value is accepted without a range check.
     */
    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
        notifyPropertyChanged(BindingPropertyIds.IDENTIFICATION_STATUS);
    }

    @Bindable
    public int getIdentificationTime() {
        return identificationTime;
    }

    /**
     * The time is stored as an int, and the setter accepts any value without checks.
     */
    public void setIdentificationTime(int identificationTime) {
        this.identificationTime = identificationTime;
        notifyPropertyChanged(BindingPropertyIds.IDENTIFICATION_TIME);
    }

    @Bindable
    public int getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
        notifyPropertyChanged(BindingPropertyIds.IDENTIFICATION_TYPE);
    }
}
