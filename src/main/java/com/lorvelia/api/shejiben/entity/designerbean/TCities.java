/*
 * Holds a list of City entries, each a province with its city names.
 */
package com.lorvelia.api.shejiben.entity.designerbean;

import java.util.List;

public class TCities {
    public List<City> data;

    /**
     * This is a non-static inner class, so creating one needs an enclosing TCities instance.
     */
    public class City {
        public String province;
        public List<String> cities;

        @Override public String toString() {
            return "City{"
                    + "province='"
                    + province
                    + '\''
                    + ", cities="
                    + cities
                    + '}';
        }
    }

    @Override public String toString() {
        return "TCities{" + "data=" + data + '}';
    }
}
