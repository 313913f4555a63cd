/*
 * Replaces each null list in a filter config with an empty list, inserts a selected area entry
 * with id "0" and label "全部" at the front of the area list, and returns the same object it was
 * given.
 */
package app.decoration;

import com.lorvelia.housekeeper.company.decoration.entity.TAreaFilterBean;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;

import java.util.ArrayList;

public class FilterConfigsHelper {

    public static TFilterConfigs ensureFilterDefaults(TFilterConfigs filterConfigs) {
        if (filterConfigs.style == null) {
            filterConfigs.style = new ArrayList<>();
        }
        if (filterConfigs.price == null) {
            filterConfigs.price = new ArrayList<>();
        }
        if (filterConfigs.label == null) {
            filterConfigs.label = new ArrayList<>();
        }
        if (filterConfigs.area == null) {
            filterConfigs.area = new ArrayList<>();
        }
        if (filterConfigs.construction == null) {
            filterConfigs.construction = new ArrayList<>();
        }
        if (filterConfigs.topTab == null) {
            filterConfigs.topTab = new ArrayList<>();
        }
        if (filterConfigs.qualityList == null) {
            filterConfigs.qualityList = new ArrayList<>();
        }
        if (filterConfigs.serviceLabelList == null) {
            filterConfigs.serviceLabelList = new ArrayList<>();
        }
        TAreaFilterBean filterBean = new TAreaFilterBean("0", "全部");
        filterBean.setSelected(true);
        // The entry is added on every call, so running this twice on one config leaves two such
        // entries at the front. Existing area entries move down one place, and area cannot be null
        // at this point.
        filterConfigs.area.add(0, filterBean);
        if (filterConfigs.sortType == null) {
            filterConfigs.sortType = new ArrayList<>();
        }
        if (filterConfigs.topTab == null) {
            filterConfigs.topTab = new ArrayList<>();
        }
        return filterConfigs;
    }
}
