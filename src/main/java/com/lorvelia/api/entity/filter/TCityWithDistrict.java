/*
 * Describes a city by name and integer townId, with a list of TDistrict children that each hold a
 * string townId and a name. toString nests the children's own toString output.
 */
package com.lorvelia.api.entity.filter;

import java.util.List;

public class TCityWithDistrict {
    private String cityName;
    private int townId;
    private List<TDistrict> children;

    public List<TDistrict> getChildren() {
        return children;
    }

    public String getCityName() {
        return cityName;
    }

    public int getTownId() {
        return townId;
    }

    @Override
    public String toString() {
        return "TCityWithDistrict{" +
                "cityName='" + cityName + '\'' +
                ", townId=" + townId +
                ", children=" + children +
                '}';
    }

    /**
     * Non-static inner class, so each TDistrict holds a hidden reference to a TCityWithDistrict;
     * code outside needs an outer instance to create one (outer.new TDistrict()).
     */
    public class TDistrict {
        String townId;
        String townName;

        public String getTownId() {
            return townId;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        @Override
        public String toString() {
            // townId is printed without quotes even though here it is a String, unlike the outer
            // class's int townId.
            return "TDistrict{" +
                    "townId=" + townId +
                    ", townName='" + townName + '\'' +
                    '}';
        }
    }
}
