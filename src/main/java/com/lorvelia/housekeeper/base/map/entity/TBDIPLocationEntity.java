/*
 * Mirrors a location lookup result made of a status, an address and a content block. The content
 * block holds an address-detail record and an x/y point, with every value kept as a string.
 */
package com.lorvelia.housekeeper.base.map.entity;

import java.io.Serializable;

public class TBDIPLocationEntity implements Serializable {

    public String status;
    public String address;
    public LocationContent content;

    public static class LocationContent implements Serializable{

        public String address;
        public LocationAddressDetail address_detail;
        public LocationAddressPoint point;

    }

    public static class LocationAddressDetail implements Serializable{

        public String province;
        public String city;
        public String city_code;

    }

    public static   class LocationAddressPoint implements Serializable {

        public String x;
        public String y;

    }
}
