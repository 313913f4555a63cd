/*
 * Holds a user's renovation details as a data-binding observable, and its SerializedName tags map
 * the server's JSON keys onto these fields. Community, house type and company style are each kept
 * as a separate id string and name string. For each pair, a getter builds one TBaseFilter from the
 * two strings and a setter splits one back into them, so views bind to a single object per pair.
 * Only the setters for area, community and house type notify bound views.
 */
package com.lorvelia.api.entity.user;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.filter.TBaseFilter;

import java.io.Serializable;
import java.util.List;

import binding.BindingPropertyIds;

/**
 * 装修类型 1毛坯 2简装 3半包 4全包 5旧房翻新
 * 装修阶段 1开工 2水电 3瓦木 4竣工
 */
@Keep
public class DecorationInfo extends BaseObservable implements Serializable, Cloneable {

    public String companyId;// 企业id
    public String companyName;// 企业名称
    @SerializedName("zxType")
    public int decorationType;//装修类型
    @SerializedName("zxBudget")
    public int decorationBudget;//装修预算
    @SerializedName("zxTime")
    public int decorationTime;//装修时间
    @SerializedName("typeId")
    public String corpTypeId;// 公司风格id
    @SerializedName("typeName")
    public String corpType;// 公司风格
    @SerializedName("communityId")
    public String communityId;// 小区id
    @SerializedName("communityName")
    public String community;// 小区名
    public String area;// 房屋面积
    @SerializedName("houseType")
    public String houseTypeId;// 户型id 户型=朝向+几室几厅
    @SerializedName("houseTypeName")
    public String houseType;// 户型
    @SerializedName("styleInfoList")
    public List<TBaseFilter> styles;//风格
    public int progressId;//游记评论阶段类型 1开工 2水电 3瓦木 4竣工

    @Bindable
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BindingPropertyIds.AREA);
    }

    /**
     * Returns null when the community name is empty, even if communityId is set; otherwise it
     * builds a new TBaseFilter on every call.
     */
    @Bindable
    public TBaseFilter getCommunity() {
        if(TextUtils.isEmpty(community)){
            return null;
        }
        return new TBaseFilter(communityId,community);
    }

    /**
     * A null baseFilter throws NullPointerException before any field changes.
     */
    public void setCommunity(TBaseFilter baseFilter) {
        community = baseFilter.getValue();
        communityId = baseFilter.getTypeId();
        notifyPropertyChanged(BindingPropertyIds.COMMUNITY);
    }

    /**
     * The null check uses houseTypeId, not the name as getCommunity does, so an id with an empty
     * name still yields a filter.
     */
    @Bindable
    public TBaseFilter getHomeType() {
        if(TextUtils.isEmpty(houseTypeId)){
            return null;
        }
        return new TBaseFilter(houseTypeId,houseType);
    }

    public void setHomeType(TBaseFilter homeType) {
        houseType = homeType.getValue();
        houseTypeId = homeType.getTypeId();
        notifyPropertyChanged(BindingPropertyIds.HOME_TYPE);
    }
    /**
     * Unlike the other filter setters, this one sends no change notification, so bound views do
     * not refresh.
     */
    public void setCorpType(TBaseFilter baseFilter){
        corpType = baseFilter.getValue();
        corpTypeId = baseFilter.getTypeId();
    }
    public TBaseFilter getCorpType(){
        if(TextUtils.isEmpty(corpTypeId)){
            return null;
        }
        return new TBaseFilter(corpTypeId,corpType);
    }
    /**
     * Writes back as well as reads: a stored -3 becomes 1 and stays 1, while zero is returned
     * unchanged.
     */
    public int getProgressId() {
        // 负值时重置为第一阶段
        if(progressId<0){
            progressId = 1;
        }
        return progressId;
    }

    public void setProgressId(int progressId) {
        this.progressId = progressId;
    }

}
