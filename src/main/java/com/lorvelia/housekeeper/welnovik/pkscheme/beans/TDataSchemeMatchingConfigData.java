/*
 * Holds the cities offered for scheme matching. Each SchemeMatchingCityItem gives its city name as
 * the picker label through getPickerViewText and carries cityId and defaultFlag alongside.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

import picker.data.PickerViewData;

import java.io.Serializable;
import java.util.List;

public class TDataSchemeMatchingConfigData implements Serializable {


    public List<SchemeMatchingCityItem> citySearchList;

    public static class SchemeMatchingCityItem implements Serializable, PickerViewData {

        public int cityId;
        public String city;
        public boolean defaultFlag;

        @Override
        public String getPickerViewText() {
            return city;
        }
    }

}
