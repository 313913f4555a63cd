/*
 * Holds the A/B configuration returned by the server and stored in preferences: experiments,
 * per-page event codes, an event value list and a page map read from the "pageMap" key.
 * ABConfigCache turns these into static lookup tables, and each experiment exposes its raw extra
 * JSON as a map on demand.
 */
package com.lorvelia.housekeeper.abtest;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ABConfigBean implements Serializable {


    public List<ABExperimentBean> getExperimentList() {
        return experimentList;
    }

    public void setExperimentList(List<ABExperimentBean> experimentList) {
        this.experimentList = experimentList;
    }


    /**
     * When cached, each entry is keyed by its experimentId, and of two entries with the same id
     * only the later one is kept.
     */
    public List<ABExperimentBean> experimentList;

    public Map<String, EventPageBean> getEventReportingMap() {
        return eventReportingMap;
    }

    public void setEventReportingMap(Map<String, EventPageBean> eventReportingMap) {
        this.eventReportingMap = eventReportingMap;
    }

    /**
     * Keyed by page uid; each value's code list and widget map are merged into the ab_code array
     * attached to events.
     */
    public Map<String, EventPageBean> eventReportingMap;

    public List<String> getEventValue() {
        return eventValue;
    }

    public void setEventValue(List<String> eventValue) {
        this.eventValue = eventValue;
    }

    public List<String> eventValue;

    public Map<String, Map<String, String>> getUniAppPageMap() {
        return uniAppPageMap;
    }

    /**
     * The outer key is a page name and the inner key is a type with the "pageName." prefix
     * removed, as ABConfigCache.getPageValue looks it up.
     */
    @SerializedName("pageMap")
    public Map<String, Map<String, String>> uniAppPageMap;

    public  static class EventPageBean implements Serializable {
        public List<String> code;
        public Map<String, Object> widget;

        /**
         * Returns null when ObjectUtil reports the widget map as empty or the name is absent;
         * callers use the value only if it is a List.
         */
        Object getWidgetAbCode(String widgetName) {
            if (!ObjectUtil.isNotEmpty(widget))
                return null;
            return widget.get(widgetName);
        }

    }

    public class ABExperimentBean implements Serializable {
        public String experimentId;
        public String extra;
        public String identifier;
        public String strategyId;

        public String getExperimentId() {
            return experimentId;
        }

        /**
         * Parses the stored JSON text with Gson on every call; any exception while parsing yields
         * a new empty map.
         */
        public Map<String, Object> getExtra() {
            try {
                Gson gson = new Gson();
                Map<String, Object> map = gson.fromJson(extra, new TypeToken<Map<String, Object>>() {
                }.getType());
                return map;
            } catch (Exception e) {
            }
            return new HashMap<>();
        }


        public String getIdentifier() {
            return identifier;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public void setExperimentId(String experimentId) {
            this.experimentId = experimentId;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }
    }


}
