/*
 * Groups nine filter option lists used to narrow results, each a list of TBaseFilter behind a
 * plain getter and setter. Nothing here fills, merges or checks the lists; whatever code builds
 * this object supplies them, and any list left unset stays null.
 */
package com.lorvelia.steward.entity;

import com.lorvelia.api.entity.filter.TBaseFilter;

import java.util.List;

public class TFilterCollection {

    /**风格*/
    private List<TBaseFilter> styles;
    /**户型*/
    private List<TBaseFilter> homeTypes;
    /**空间*/
    private List<TBaseFilter> spaces;
    /**功能*/
    private List<TBaseFilter> parts;
    /**色调*/
    private List<TBaseFilter> colors;
    /**面积*/
    private List<TBaseFilter> area;
    /**城市预算*/
    private List<TBaseFilter> cityBudget;
    /**常规手机业主城市预算*/
    private List<TBaseFilter> mobileRegular;
    /**热门城市*/
    private List<TBaseFilter> hotCity;

    /**
     * Every getter returns the stored list itself, not a copy, so edits made through it change
     * this object's state. Each list is null until its setter runs.
     */
    public List<TBaseFilter> getStyles() {
        return styles;
    }

    public void setStyles(List<TBaseFilter> styles) {
        this.styles = styles;
    }

    public List<TBaseFilter> getHomeTypes() {
        return homeTypes;
    }

    public void setHomeTypes(List<TBaseFilter> homeTypes) {
        this.homeTypes = homeTypes;
    }

    public List<TBaseFilter> getSpaces() {
        return spaces;
    }

    public void setSpaces(List<TBaseFilter> spaces) {
        this.spaces = spaces;
    }

    public List<TBaseFilter> getParts() {
        return parts;
    }

    public void setParts(List<TBaseFilter> parts) {
        this.parts = parts;
    }

    public List<TBaseFilter> getColors() {
        return colors;
    }

    public void setColors(List<TBaseFilter> colors) {
        this.colors = colors;
    }

    public List<TBaseFilter> getArea() {
        return area;
    }

    public void setArea(List<TBaseFilter> area) {
        this.area = area;
    }

    public List<TBaseFilter> getCityBudget() {
        return cityBudget;
    }

    public void setCityBudget(List<TBaseFilter> cityBudget) {
        this.cityBudget = cityBudget;
    }

    /**
     * The regular-mobile city budget list is kept separate from cityBudget, and the two are set
     * independently.
     */
    public List<TBaseFilter> getMobileRegular() {
        return mobileRegular;
    }

    public void setMobileRegular(List<TBaseFilter> mobileRegular) {
        this.mobileRegular = mobileRegular;
    }

    /**
     * Like the other lists, hotCity may be null or empty, and callers must handle both.
     */
    public List<TBaseFilter> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<TBaseFilter> hotCity) {
        this.hotCity = hotCity;
    }
}
