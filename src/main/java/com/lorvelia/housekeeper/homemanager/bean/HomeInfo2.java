/*
 * Mirrors many of HomeInfo's fields, with every value, including ids, times, flags and signStatus,
 * typed as a String rather than an int or boolean. It declares no constructor or accessors, only
 * these private fields.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class HomeInfo2 {
    private String area ;
    private String building ;
    private String buildingId ;
    private String buildingName ;
    private String cityId ;
    private String decoTime ;
    private String decoType ;
    private String decoWay ;
    private String decorationStatus ;
    private String delivery ;
    private String demandId ;
    private String homeId ;
    private String homeType ;
    private String houseArea ;
    private String houseTypeImg ;
    private String measureTime ;
    private String ossImgId ;
    private String ownerCall ;
    private String projectId ;
    private String projectType ;
    private String sex ;
    private String stage ;
    private String townId ;
    private String tumaxHouseId ;

    private String signStatus ;

}
