/*
 * Holds a domain config and a list of identify entries. notifyIdentify indexes those entries in a
 * SparseArray keyed by identification type.
 */
package com.lorvelia.api.entity.base;

import android.util.SparseArray;

import java.util.List;

public class ConfigBean {
    public DomainConfig domainConfig;
    private List<IdentifyBean> identify;
    public SparseArray<IdentifyBean> identifyMap;

    /**
     * Indexes each entry's sub-categories before storing the entry. A null or empty list leaves
     * identifyMap null, null entries are skipped, and a later entry with a repeated type replaces
     * the earlier one.
     */
    public void notifyIdentify() {

        if (identify != null && identify.size() > 0) {
            for (IdentifyBean identifyBean : identify) {
                if (null != identifyBean) {
                    identifyBean.notifySubCategoryMap();
                    if (null == identifyMap) {
                        identifyMap = new SparseArray<>(6);
                    }
                    identifyMap.put(identifyBean.identificationType, identifyBean);
                }
            }
        }
    }
}
