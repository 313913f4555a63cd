package com.lorvelia.design.netsdk.entity.designerbean;

/**
 * A designer as the design offer form shows them (the yuyueTobatoShow answer): face picture and the design fee's
 * range per square metre.
 */
public class TDesignerSimpleInfo {
    private String facePic;
    private String minPrice;
    private String maxPrice;

    public String getFacePic() {
        return facePic;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }
}
