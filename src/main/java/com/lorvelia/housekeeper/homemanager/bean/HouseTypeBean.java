/*
 * Carries a list of style entries and two Strings for a top area. Each StyleItemModel holds a
 * name, an image link, two flags and a code, and only wholeCode has a getter.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import java.util.List;

public class HouseTypeBean {

    public List<StyleItemModel> allStyles;

    public String topValueMsg;
    public String topBackgroundImg;

    public static class StyleItemModel {
        public String styleName;
        public String thumbImageUrl;
        public boolean isSelected;
        public boolean isReport;
        public String wholeCode;

        public String getWholeCode() {
            return wholeCode;
        }
    }
}
