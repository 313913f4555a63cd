/*
 * Holds a configuration made of an area list, a map from string keys to lists of community names,
 * and a list of searchable cities. Each list element is typed by a nested static class with
 * private fields and plain accessors. Gson's SerializedName pins one fixed JSON key in the nested
 * community DTO.
 */
package com.lorvelia.api.entity.cases;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PKConfigBean {


    private List<AreaListDTO> areaList;
    /**
     * Has a getter but no setter in this class, so it stays null unless deserialization fills it.
     */
    private Map<String, List<String>> cityCommunityNameMap;
    private List<CitySearchListDTO> citySearchList;

    public List<AreaListDTO> getAreaList() {
        return areaList;
    }

    public Map<String, List<String>> getCityCommunityNameMap() {
        return cityCommunityNameMap;
    }

    public List<CitySearchListDTO> getCitySearchList() {
        return citySearchList;
    }

    public void setAreaList(List<AreaListDTO> areaList) {
        this.areaList = areaList;
    }

    public void setCitySearchList(List<CitySearchListDTO> citySearchList) {
        this.citySearchList = citySearchList;
    }

    /**
     * Binds only the JSON key "1130" to communityNames; any other key in that object is not
     * captured by this type, whereas the outer map keeps every key.
     */
    public static class CityCommunityNameMapDTO {
        @SerializedName("1130")
        private List<String> communityNames;

        public List<String> getCommunityNames() {
            return communityNames;
        }

        public void setCommunityNames(List<String> list) {
            this.communityNames = list;
        }
    }

    public static class AreaListDTO {
        private String area;
        private String areaTag;

        public String getArea() {
            return area;
        }

        public String getAreaTag() {
            return areaTag;
        }

        public void setArea(String str) {
            this.area = str;
        }

        public void setAreaTag(String str) {
            this.areaTag = str;
        }
    }

    public static class CitySearchListDTO {
        private String city;
        private int cityId;
        /**
         * Is false when the data omits it, as with any Java boolean field.
         */
        private boolean defaultFlag;

        public String getCity() {
            return city;
        }

        public int getCityId() {
            return cityId;
        }

        public boolean isDefaultFlag() {
            return defaultFlag;
        }

        public void setCity(String str) {
            this.city = str;
        }

        public void setCityId(int i) {
            this.cityId = i;
        }

        public void setDefaultFlag(boolean z) {
            this.defaultFlag = z;
        }
    }
}
