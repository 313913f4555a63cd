/*
 * Value holder for a searched community: a title, an address and a latitudeBD/longitudeBD
 * coordinate pair, all set together in the constructor and changeable through setters.
 */
package com.lorvelia.housekeeper.company.entity;

public class TNearbySearchCommunityBean {

    private String title;
    private String address;
    private double latitudeBD;
    private double longitudeBD;

    /**
     * Takes latitude before longitude. Swapping the two double arguments still compiles and puts
     * the point in the wrong place.
     */
    public TNearbySearchCommunityBean(String title, String address, double latitudeBD, double longitudeBD) {
        this.title = title;
        this.address = address;
        this.latitudeBD = latitudeBD;
        this.longitudeBD = longitudeBD;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitudeBD() {
        return latitudeBD;
    }

    public double getLongitudeBD() {
        return longitudeBD;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitudeBD(double latitudeBD) {
        this.latitudeBD = latitudeBD;
    }

    public void setLongitudeBD(double longitudeBD) {
        this.longitudeBD = longitudeBD;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
