/*
 * Serializable model of a designer's service profile: lists of InfoItemBean for good styles,
 * service areas and service range, price strings, an introduction, address, founding time, team
 * scale code and a type. InfoItemBean turns CommonFilterBean's typeId/value pair into id/name and
 * can also carry several type ids, which getId then reports as one JSON array string. FullItemBean
 * and FlowInfoItemBean change only the item type they report. getScaleList lazily builds a fixed
 * map from scale codes to team-size labels.
 */
package com.lorvelia.housekeeper.ucenter.bean;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.entity.CommonFilterBean;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Keep
public class TDesignerServiceInfo implements Serializable {
    /**
     * No setter exists; the map is built on the first getScaleList call.
     */
    private Map<String, String> scaleList;
    private List<InfoItemBean> goodStyle;

    public List<InfoItemBean> getGoodStyle() {
        return goodStyle;
    }

    public void setGoodStyle(List<InfoItemBean> goodStyle) {
        this.goodStyle = goodStyle;
    }

    public List<InfoItemBean> getMoreServiceArea() {
        return moreServiceArea;
    }

    public void setMoreServiceArea(List<InfoItemBean> moreServiceArea) {
        this.moreServiceArea = moreServiceArea;
    }

    private List<InfoItemBean> moreServiceArea;
    private InfoItemBean serviceArea;

    public InfoItemBean getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(InfoItemBean serviceArea) {
        this.serviceArea = serviceArea;
    }

    private List<InfoItemBean> serviceRange;
    private String serviceIntroduce;
    public String address;
    public int establishTime;
    public String scale;
    private String servicePriceEnd;
    private String servicePriceRange;
    private String servicePriceStart;
    private int type;

    public Map<String, String> getScaleList() {
        // Builds the map once and then returns the same mutable HashMap, so entries a caller adds
        // stay. For example get("2") gives "10~20人", and a code outside "1".."4" gives null.
        if (scaleList == null) {
            scaleList = new HashMap<>(4);
            scaleList.put("1", "10人以下");
            scaleList.put("2", "10~20人");
            scaleList.put("3", "20~50人");
            scaleList.put("4", "50人以上");
        }
        return scaleList;
    }

    public String getServiceIntroduce() {
        return serviceIntroduce;
    }

    public void setServiceIntroduce(String serviceIntroduce) {
        this.serviceIntroduce = serviceIntroduce;
    }

    public String getServicePriceEnd() {
        return servicePriceEnd;
    }

    public void setServicePriceEnd(String servicePriceEnd) {
        this.servicePriceEnd = servicePriceEnd;
    }

    public String getServicePriceRange() {
        return servicePriceRange;
    }

    public void setServicePriceRange(String servicePriceRange) {
        this.servicePriceRange = servicePriceRange;
    }

    public String getServicePriceStart() {
        return servicePriceStart;
    }

    public void setServicePriceStart(String servicePriceStart) {
        this.servicePriceStart = servicePriceStart;
    }

    public List<InfoItemBean> getServiceRange() {
        return serviceRange;
    }

    public void setServiceRange(List<InfoItemBean> serviceRange) {
        this.serviceRange = serviceRange;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * id and name are aliases for CommonFilterBean's typeId and value; the constructor writes
     * through those base setters.
     */
    public static class InfoItemBean extends CommonFilterBean implements Serializable {
        public InfoItemBean(String typeId, String value) {
            setTypeId(typeId);
            setValue(value);
        }

        /**
         * Delegates to getTypeIds, not getTypeId, so when a typeIds list is set the id is a JSON
         * array string rather than the single typeId.
         */
        public String getId() {
            return getTypeIds();
        }

        public void setId(String id) {
            setTypeId(id);
        }

        public String getName() {
            return getValue();
        }

        public void setName(String name) {
            setValue(name);
        }

        /**
         * When non-empty, this list replaces the single typeId in what getId and getTypeIds
         * report.
         */
        private List<String> typeIds;

        public List<String> getTypeIdList() {
            return typeIds;
        }

        public void setTypeIds(List<String> typeIds) {
            this.typeIds = typeIds;
        }

        // 有多个typeId时返回其JSON数组，否则返回单个typeId
        public String getTypeIds() {
            // For example typeIds ["3","7"] yields the string ["3","7"]. An empty list falls
            // through to String.valueOf(getTypeId()).
            if (ObjectUtil.isNotEmpty(typeIds)) {
                if (gson == null) {
                    gson = new Gson();
                }
                return gson.toJson(typeIds);
            } else {
                return String.valueOf(getTypeId());
            }
        }

        /**
         * Transient, so neither Java serialization nor Gson stores it; after deserialization it is
         * null and getTypeIds recreates it.
         */
        private transient Gson gson;


        @Override
        public boolean equals(Object o) {
            // The getClass check means a FullItemBean never equals a plain InfoItemBean with the
            // same id and name. Equality uses getId, so two beans with the same typeId differ if
            // only one of them has a typeIds list.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            InfoItemBean infoItemBean = (InfoItemBean) o;
            return Objects.equals(getId(), infoItemBean.getId()) &&
                    Objects.equals(getName(), infoItemBean.getName());
        }

        @Override
        public int hashCode() {
            // Built from the same two values as equals. Changing typeId, typeIds or value while
            // the bean sits in a HashSet or HashMap key changes its hash and leaves it unfindable
            // there.
            return Objects.hash(getId(), getName());
        }
    }

    /**
     * Reports item type 999 so it can be told apart from other items. typeDesc has no setter here.
     */
    public static class FullItemBean extends InfoItemBean {

        @Override
        public int getItemType() {
            return 999;
        }

        private String typeDesc;

        public String getTypeDesc() {
            return typeDesc;
        }

        public FullItemBean(String typeId, String value) {
            super(typeId, value);
        }
    }

    /**
     * Identical to InfoItemBean except that it reports item type 205.
     */
    public static class FlowInfoItemBean extends InfoItemBean {

        @Override
        public int getItemType() {
            return 205;
        }

        public FlowInfoItemBean(String typeId, String value) {
            super(typeId, value);
        }
    }
}
