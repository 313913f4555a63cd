/*
 * Holds the company list's filter state in two parallel forms: code fields (sortType, companyType,
 * label, price, serviceLabelList, caseStyleCode, masterHouseType) that keep ids, and the *Value
 * display strings shown to the user. Instances come only from getNewInstance, and resetData brings
 * back the same defaults, except that it blanks the text fields to "" rather than leaving them
 * null. setLabel and setMoreData turn lists of selectable filters into both forms at once.
 * getAllFilterValue and getMorePoint read the display strings back. resetLocationCityData fills in
 * the coverage id, coordinates and distance flags from an address.
 */
package com.lorvelia.housekeeper.company.entity.vo;

import android.text.TextUtils;

import app.util.toast.TsdkLogger;
import app.diary2.TextFormatUtils;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.decoration.entity.TLabelFilter;

import java.util.ArrayList;
import java.util.List;

import location.AddressHistory;

/**
 * 公司筛选条件
 */

public class TCompanyFilterVo {
    public String sortType;//排序类型
    public ArrayList<String> label;//公司标签
    public String standardCoverage;
    public String areaId;//城市id
    public ArrayList<Integer> price;//价格筛选项
    public ArrayList<String> serviceLabelList;//服务特色
    public String caseStyleCode;//风格
    public String masterHouseType;//户型
    public String companyType;//公司类型
    public String labelValue;//公司标签
    public String serviceLabelValue;//服务特色
    public String caseStyleValue;//风格
    public String budgetValue;//预算
    public String masterHouseTypeValue;//户型
    public String companyTypeValue;
    public String sortTypeValue;
    public String areaValue;//区域
    public boolean isPublicType;
    public double longitude;//经纬度
    public double latitude;//经纬度

    public boolean showDistance = false;//是否展示距离
    public boolean isDistanceChange = true;//距离展示切换了
    public String estateProvName, estateCityName, estateDistrictName, estateName;//筛选地址
    private String tbtNewStandardCoverage;
    private String tbtStandardCoverage;
    private String tbtStandardTownId;


    /**
     * Private so callers go through getNewInstance. sortType "8" pairs with the 综合排序 display text
     * and companyType "0" with 全部. areaValue starts as the selected company city name.
     */
    private TCompanyFilterVo() {
        sortType = "8";
        companyType = "0";
        label = new ArrayList<>();
        standardCoverage = "0";
        areaId = "0";
        price = new ArrayList<>();
        serviceLabelList = new ArrayList<>();
        sortTypeValue = "综合排序";
        companyTypeValue = "全部";
        areaValue = CityUtils2.getCompanySelectedCityName();

    }

    public static TCompanyFilterVo getNewInstance() {
        return new TCompanyFilterVo();
    }

    /**
     * 候选条件 是否都为默认值
     *
     * @return
     */
    public boolean defaultSelectValue() {
        // True only when sort, company type and city are at their display defaults and no label,
        // style, service or budget text is set. The second check overrides the first, so any of
        // those three texts being non-empty forces false. House type and the code fields are not
        // consulted.
        boolean status = false;
        if ("综合排序".equals(sortTypeValue) && "全部".equals(companyTypeValue) && TextUtils.isEmpty(labelValue) && CityUtils2.getCompanySelectedCityName().equals(areaValue)) {
            status = true;
        }
        if ((!TextUtils.isEmpty(serviceLabelValue) || !TextUtils.isEmpty(caseStyleValue) || !TextUtils.isEmpty(budgetValue))) {
            status = false;
        }
        return status;
    }

    public String getAllFilterValue() {
        // Builds the summary of the active filters in a fixed order (sort, style, service, budget,
        // area, label), joined by full-width commas. For example, sort 综合排序, style X and area Y
        // give "综合排序，X，Y". Sort and area are always appended, even when the others are empty.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(sortTypeValue);//排序
        if (!TextUtils.isEmpty(caseStyleValue)) {
            strBuilder.append("，");
            strBuilder.append(caseStyleValue);
        }
        if (!TextUtils.isEmpty(serviceLabelValue)) {
            strBuilder.append("，");
            strBuilder.append(serviceLabelValue);
        }
        if (!TextUtils.isEmpty(budgetValue)) {
            strBuilder.append("，");
            strBuilder.append(budgetValue);
        }
        //多个筛选项的分隔符为：，
        strBuilder.append("，");
        strBuilder.append(areaValue);
        if (!TextUtils.isEmpty(labelValue)) {
            strBuilder.append("，");
            strBuilder.append(labelValue);
        }
        return strBuilder.toString();
    }

    //风格，服务特色，预算（";"分隔）
    public String getMorePoint() {
        return TextFormatUtils.joinArray(";", caseStyleValue, serviceLabelValue, budgetValue);
    }

    public String getTbtNewStandardCoverage() {
        return tbtNewStandardCoverage;
    }

    public String getTbtStandardCoverage() {
        return tbtStandardCoverage;
    }

    public String getTbtStandardTownId() {
        return tbtStandardTownId;
    }

    //重置
    public void resetData() {
        // Restores the constructor's defaults and blanks every display string. Coordinates,
        // showDistance, the estate names and the tbt fields are kept; resetLocationCityData is
        // what refreshes the location part.
        sortType = "8";
        companyType = "0";
        label.clear();
        areaId = "0";
        standardCoverage = "0";
        caseStyleCode = "";
        price.clear();
        serviceLabelList.clear();
        sortTypeValue = "综合排序";
        companyTypeValue = "全部";
        areaValue = CityUtils2.getCompanySelectedCityName();
        serviceLabelValue = "";
        caseStyleValue = "";
        budgetValue = "";
        labelValue = "";
        masterHouseType = "";
        masterHouseTypeValue = "";
    }

    /**
     * 使用当前地址重置定位数据
     */
    public void resetLocationCityData() {
        // When AddressHistory has no current address, the overload below may fall back to the
        // located address.
        TAddress currentAddress = AddressHistory.getCurrentAddress();
        resetLocationCityData(currentAddress);
    }

    /**
     * 设置区域
     */
    public void setArea(String value, String id) {
        this.areaValue = value;
        areaId = id;
    }

    public void setCompanyType(String value, String id) {
        this.companyTypeValue = value;
        this.companyType = id;
    }

    public void setLabel(List<TLabelFilter> data) {
        // A null list leaves the previous labels in place; otherwise ids and text are rebuilt from
        // the selected, non-null items only.
        if (data == null) return;
        StringBuilder strbuilder = new StringBuilder();
        label.clear();
        for (TLabelFilter vm : data) {
            if (vm != null && vm.isSelected()) {
                label.add(String.valueOf(vm.getTypeId()));
                // Each value keeps its trailing "，", so picks A and B give labelValue "A，B，", and
                // no picks give "".
                strbuilder.append(vm.getValue()).append("，");
            }
        }
        labelValue = strbuilder.toString();
    }

    /**
     * 设置“更多”筛选数据
     *
     * @return 拼接后的筛选值
     */

    public String setMoreData(List<TLabelFilter> price, List<TLabelFilter> caseStyle, List<TLabelFilter> masterHouseType, List<TLabelFilter> serviceLabel, String customServiceLabel, boolean isCustomServiceLabel) {
        // Each list is one group of the "more" panel: null leaves that group's stored codes and
        // text unchanged, while an empty list clears them. The return value joins the trimmed
        // price, style, house type and service texts with an ASCII comma; a null group contributes
        // "".
        StringBuilder price_builder = new StringBuilder();
        StringBuilder caseStyle_builder = new StringBuilder();
        StringBuilder masterHouseType_builder = new StringBuilder();
        StringBuilder serviceLabel_builder = new StringBuilder();

        if (caseStyle != null) caseStyleCode = "";
        if (caseStyle != null)
            for (TLabelFilter labelFilter : caseStyle) {
                if (labelFilter != null && labelFilter.isSelected()) {
                    try {
                        // Only one code is kept, so with several selected items the last one's id
                        // wins, while the display text still lists them all.
                        caseStyleCode = labelFilter.getTypeId();
                    } catch (Exception e) {

                    }
                    caseStyle_builder.append(labelFilter.getValue()).append("，");
                }
            }
        // Drops the final "，": selecting "A" and "B" gives "A，B". If the builder is empty, the
        // result is "". A null list (the other panel) keeps the earlier style.
        String str_caseStyle = caseStyle_builder.length() > 1 ? caseStyle_builder.substring(0, caseStyle_builder.length() - 1) : "";
        if (caseStyle != null) caseStyleValue = str_caseStyle;

        if (masterHouseType != null) this.masterHouseType = "";
        if (masterHouseType != null)
            for (TBaseFilter labelFilter : masterHouseType) {
                if (labelFilter != null && labelFilter.isSelected()) {
                    try {
                        this.masterHouseType = labelFilter.getTypeId();
                        masterHouseTypeValue = labelFilter.getValue();
                    } catch (Exception e) {

                    }
                    masterHouseType_builder.append(labelFilter.getValue()).append("，");
                }
            }
        String str_masterHouseType = masterHouseType_builder.length() > 1 ? masterHouseType_builder.substring(0, masterHouseType_builder.length() - 1) : "";
        // Replaces the single value assigned inside the loop with the joined text of every
        // selected item; for one selection both are the same.
        if (masterHouseType != null) masterHouseTypeValue = str_masterHouseType;

        // A custom service label replaces the whole list: serviceLabelList becomes just that text,
        // or empty when it is blank, and the serviceLabel argument is ignored.
        if (isCustomServiceLabel) {
            serviceLabelList.clear();
            if (!TextUtils.isEmpty(customServiceLabel)) {
                serviceLabelList.add(customServiceLabel);
                serviceLabel_builder.append(customServiceLabel).append("，");
            }
        } else {
            if (serviceLabel != null) {
                serviceLabelList.clear();
                for (TBaseFilter labelFilter : serviceLabel) {
                    if (labelFilter != null && labelFilter.isSelected()) {
                        try {
                            // The service list stores display values, not type ids as price and
                            // label do.
                            serviceLabelList.add(labelFilter.getValue());
                        } catch (Exception e) {

                        }
                        serviceLabel_builder.append(labelFilter.getValue()).append("，");
                    }
                }
            }
        }
        String str_serviceLabel = serviceLabel_builder.length() > 1 ? serviceLabel_builder.substring(0, serviceLabel_builder.length() - 1) : "";
        if (isCustomServiceLabel || serviceLabel != null) serviceLabelValue = str_serviceLabel;

        if (price != null) this.price.clear();
        if (price != null)
            for (TBaseFilter labelFilter : price) {
                if (labelFilter != null && labelFilter.isSelected()) {
                    try {
                        // Price codes must be integers. An id that fails to parse is left out of
                        // price, but its text still goes into budgetValue.
                        this.price.add(Integer.parseInt(labelFilter.getTypeId()));
                    } catch (NumberFormatException e) {
                    }

                    price_builder.append(labelFilter.getValue()).append("，");
                }
            }

        String str_price = price_builder.length() > 1 ? price_builder.substring(0, price_builder.length() - 1) : "";
        if (price != null) budgetValue = str_price;
        // Uses "," here, whereas the stored display strings use "，".
        return TextFormatUtils.joinArray(",", str_price, str_caseStyle, str_masterHouseType, str_serviceLabel);

    }

    public void setSortType(String showName, String value) {
        this.sortType = value;
        this.sortTypeValue = showName;
    }

    public void setTbtNewStandardCoverage(String newStandardCoverage) {
        tbtNewStandardCoverage = newStandardCoverage;
    }

    public void setTbtStandardCoverage(String standardCoverage) {
        this.tbtStandardCoverage = standardCoverage;
    }

    public void setTbtStandardTownId(String standardTownId) {
        this.tbtStandardTownId = standardTownId;
    }

    public void resetLocationCityData(TAddress address) {
        // A null address falls back to the GPS-located one only when the selected company city is
        // the GPS city. If the address is still null, coverage becomes "0" and both coordinates 0.
        boolean isCityEqualLocation = TextUtils.equals(CityUtils2.getCompanySelectedCityName(), CityUtils2.getGpsCityName());
        if (address == null && isCityEqualLocation) {
            address = AddressHistory.getLocatedAddress();
        }
        standardCoverage = address == null ? "0" : address.townStandardId;
        longitude = address == null ? 0 : address.getLongitude();
        latitude = address == null ? 0 : address.getLatitude();

        boolean oldShowDistance = showDistance;
        // Distance shows only in the GPS city with a positive longitude. isDistanceChange records
        // whether the flag flipped since the previous call: false then true gives true, true then
        // true gives false.
        showDistance = isCityEqualLocation && longitude > 0;
        isDistanceChange = oldShowDistance != showDistance;
        TsdkLogger.info("company > showDistance :" + showDistance + "\nlongitude :" + longitude + "\nlatitude :" + latitude + "\nstandardCoverage :" + standardCoverage + "\nisDistanceChange :" + isDistanceChange);
    }
}
