/*
 * Holds one filter choice in the picture editor: its FilterType, the GPUImage filter, a
 * FilterAdjuster built from that filter, a selected flag and a percent value. getFilterName and
 * getFilterImg ask FilterResources for the current filterType on each call. The adjuster is
 * created on first request and is then kept.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.enity;

import com.lorvelia.housekeeper.ugc.pic.publish.utils.FilterType;

import app.capture.FilterAdjuster;

import app.capture.FilterResources;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class TFilterBean {

    public FilterType filterType;
    public GPUImageFilter filter;
    public FilterAdjuster filterAdjuster;
    private int filterImg;
    private String filterName;
    private boolean isSelect;//是否被选中
    private int filterPercent;//滤镜比例


    public TFilterBean(FilterType filterType) {
        this.filterType = filterType;
        // Only a YUAN_TU bean starts selected, so a freshly built list of beans begins with that
        // entry chosen.
        this.isSelect = filterType == FilterType.YUAN_TU;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public FilterAdjuster getFilterAdjuster() {
        // The adjuster is built on first request once a filter is set. With no filter and none set
        // through setFilterAdjuster this returns null. setFilter does not clear it, so an adjuster
        // built earlier keeps wrapping the earlier filter.
        if (filterAdjuster == null && filter != null) {
            filterAdjuster = new FilterAdjuster(filter);
        }
        return filterAdjuster;
    }

    public void setFilterAdjuster(FilterAdjuster filterAdjuster) {
        this.filterAdjuster = filterAdjuster;
    }

    public int getFilterImg() {
        return FilterResources.getFilterImage(filterType);
    }

    public void setFilterImg(int filterImg) {
        this.filterImg = filterImg;
    }

    public String getFilterName() {
        return FilterResources.getFilterName(filterType);
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getFilterPercent() {
        return filterPercent;
    }

    public void setFilterPercent(int filterPercent) {
        this.filterPercent = filterPercent;
    }
}
