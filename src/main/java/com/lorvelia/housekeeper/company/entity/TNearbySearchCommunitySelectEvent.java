/*
 * Event object carrying a selected community bean together with a city name, with plain getters
 * and setters.
 */
package com.lorvelia.housekeeper.company.entity;

public class TNearbySearchCommunitySelectEvent {

    private TNearbySearchCommunityBean communityBean;
    private String cityName;

    /**
     * Takes cityName first and the bean second. The bean is stored by reference, so later changes
     * to it show through this event.
     */
    public TNearbySearchCommunitySelectEvent(String cityName, TNearbySearchCommunityBean communityBean) {
        this.cityName = cityName;
        this.communityBean = communityBean;
    }

    public String getCityName() {
        return cityName;
    }

    public TNearbySearchCommunityBean getCommunityBean() {
        return communityBean;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommunityBean(TNearbySearchCommunityBean communityBean) {
        this.communityBean = communityBean;
    }
}
