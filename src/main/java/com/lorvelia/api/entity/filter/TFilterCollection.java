/*
 * Bundle of filter and option lists read from a configuration JSON. Fields marked @Expose with
 * @SerializedName map to the named keys, and the others map by field name. If the Gson instance is
 * built with excludeFieldsWithoutExposeAnnotation, only the @Expose fields are read and the rest
 * stay null. Getters return the stored lists directly, except getCorpTypes, which builds a fixed
 * list and ignores parsed data.
 */
package com.lorvelia.api.entity.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TFilterCollection {
    @Expose
    @SerializedName("ask")
    private List<TAskFilter> ask;

    @Expose
    @SerializedName("addAsk")
    private List<TAskFilter> addAsk;

    @Expose
    @SerializedName("hotCity")
    private List<TCity> hotCity;

    @Expose
    @SerializedName("cityBudget")
    private List<TBaseFilter> cityBudget; // 预算

    @Expose
    @SerializedName("comType")
    private List<TBaseFilter> comType; // 公司类型

    @Expose
    @SerializedName("comStyle")
    private List<TBaseFilter> comStyle; // 公司风格

    /**
     * The wire key newDiaryStyle fills createLiveStyles, so the key and the getter name differ.
     */
    @Expose
    @SerializedName("newDiaryStyle")
    private List<TBaseFilter> createLiveStyles; // 直播风格

    @Expose
    @SerializedName("mobileRegular")
    private List<TBaseFilter> mobileRegular; // 手机端正则

    public List<TBaseFilter> featuredType; //特色标签整合

    @Expose
    @SerializedName("workerProcess")
    private List<TBaseFilter> workerProcess; // 工程进度

    /**
     * Public with no getter or setter, so it is only reachable as a field.
     */
    public List<TBaseFilter> featuredTypeDesigner; //特色标签

    private List<TBaseFilter> houseTag; //小区

    private List<TBaseFilter> areaTag; //面积

    private List<TBaseFilter> styleTag; //风格标签

    private List<TBaseFilter> elementTag; //空间要素

    private List<TBaseFilter> colorTag; //颜色标签

    private List<TBaseFilter> caseBudget; //预算

    /**
     * The plural key "progresses" fills the singular field progress, which setProgress can later
     * replace.
     */
    @Expose
    @SerializedName("progresses")
    private List<TBaseFilter> progress; // 工程进度

    @Expose
    @SerializedName("homeType")
    private List<TBaseFilter> homeTypes; // 户型

    /**
     * Stored as plain strings, not as TReserveDateEntity start and end pairs.
     */
    private List<String> reserveTimes; // 预约时段 (the supervisor's visit slots)

    private List<TDecorateWind> decorateWind; // 装修风水 (the lucky page's tabs)

    private List<TDecorateProgress> decorateProcess; // 装修阶段 (the stage guide's tabs)

    private List<TDecorateProgress> materialManual; // 选材手册 (the material manual's filter levels)
    private List<TBaseFilter> spaces; // 空间 (the single pictures' filter)

    private List<TBaseFilter> parts; // 局部

    /**
     * Typed as TColor, unlike the neighbouring TBaseFilter lists.
     */
    private List<TColor> colors; // 颜色

    private List<TBaseFilter> threedStyle; // 全景风格 (the panoramas' filter)

    private List<TBaseFilter> threedHouseType; // 全景户型

    /**
     * A single object rather than a list; its space and style lists are null until filled.
     */
    private TDesignFilter worksHome; // 定制图的风格与空间 (the design pictures' filter)




    public List<TAskFilter> getAddAsk() {
        return addAsk;
    }

    public List<TBaseFilter> getAreaTag() {
        return areaTag;
    }

    public List<TAskFilter> getAsk() {
        return ask;
    }

    public List<TBaseFilter> getCaseBudget() {
        return caseBudget;
    }

    public List<TBaseFilter> getCityBudget() {
        return cityBudget;
    }

    public List<TBaseFilter> getColorTag() {
        return colorTag;
    }

    public List<TBaseFilter> getComStyle() {
        return comStyle;
    }

    public List<TBaseFilter> getComType() {
        return comType;
    }

    /**
     * Builds a new three-item list on every call, with type ids "1", "2" and "3" in that order.
     * Because the list is fresh, a caller can change it without affecting later calls, and parsed
     * JSON never alters its content.
     */
    public List<TBaseFilter> getCorpTypes() {

        List<TBaseFilter> corps = new ArrayList<>();

        TBaseFilter qinbao = new TBaseFilter();
        qinbao.setTypeId("1");
        qinbao.setValue("清包（预算最低，只包施工）");

        TBaseFilter banbao = new TBaseFilter();
        banbao.setTypeId("2");
        banbao.setValue("半包（大众首选，包施工和辅料）");

        TBaseFilter quanbao = new TBaseFilter();
        quanbao.setTypeId("3");
        quanbao.setValue("全包（省时省力，包施工和所有材料）");

        corps.add(qinbao);
        corps.add(banbao);
        corps.add(quanbao);
        return corps;
    }

    public List<TBaseFilter> getCreateLiveStyles() {
        return createLiveStyles;
    }

    public List<TBaseFilter> getElementTag() {
        return elementTag;
    }

    public List<TBaseFilter> getFeaturedType() {
        return featuredType;
    }

    public List<TBaseFilter> getHomeTypes() {
        return homeTypes;
    }

    public List<TCity> getHotCity() {
        return hotCity;
    }

    public List<TBaseFilter> getHouseTag() {
        return houseTag;
    }

    public List<TBaseFilter> getMobileRegular() {
        return mobileRegular;
    }

    public List<String> getReserveTimes() {
        return reserveTimes;
    }

    public List<TDecorateWind> getDecorateWind() {
        return decorateWind;
    }

    public List<TDecorateProgress> getDecorateProcess() {
        return decorateProcess;
    }

    public List<TDecorateProgress> getMaterialManual() {
        return materialManual;
    }

    public List<TBaseFilter> getProgress() {
        return progress;
    }

    public List<TBaseFilter> getStyleTag() {
        return styleTag;
    }

    public List<TBaseFilter> getWorkerProcess() {
        return workerProcess;
    }

    /**
     * Declared among the methods, has no annotations, and exposes only a getter.
     */
    private List<TBaseFilter> zoneId;


    public List<TBaseFilter> getZoneId() {
        return zoneId;
    }


    /**
     * Setters exist only for ask, featuredType and progress; every other list can be filled only
     * by deserialization.
     */
    public void setAsk(List<TAskFilter> ask) {
        this.ask = ask;
    }

    public void setFeaturedType(List<TBaseFilter> featuredType) {
        this.featuredType = featuredType;
    }

    public void setProgress(List<TBaseFilter> progress) {
        this.progress = progress;
    }

    public List<TBaseFilter> getSpaces() {
        return spaces;
    }

    public List<TBaseFilter> getParts() {
        return parts;
    }

    public List<TColor> getColors() {
        return colors;
    }

    public List<TBaseFilter> getThreedStyle() {
        return threedStyle;
    }

    public List<TBaseFilter> getThreedHouseType() {
        return threedHouseType;
    }

    public TDesignFilter getWorksHome() {
        return worksHome;
    }
}
