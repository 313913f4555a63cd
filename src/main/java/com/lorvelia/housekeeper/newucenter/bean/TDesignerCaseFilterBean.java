/*
 * Builds style-tag filter options from per-tag case counts.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import android.util.SparseArray;

import com.lorvelia.api.entity.filter.TBaseFilter;

import java.util.ArrayList;
import java.util.List;

public class TDesignerCaseFilterBean {
    public SparseArray<List<TBaseFilter>> mFilters = new SparseArray<>();
    public List<TDesignerCaseTag> styleTagCountList;

    /**
     * Returns null for a null or empty tag list; otherwise each tag becomes a filter with id
     * styleTag and label name, space, count (Modern and 12 give Modern 12), stored under key 0 of
     * mFilters.
     */
    public SparseArray<List<TBaseFilter>> wrapperFilters() {
        if (styleTagCountList == null || styleTagCountList.size() == 0) {
            return null;
        }
        List<TBaseFilter> list = new ArrayList<TBaseFilter>();
        TBaseFilter filter;
        for (TDesignerCaseTag tag : styleTagCountList) {
            filter = new TBaseFilter(tag.styleTag, tag.styleTagName + " " + tag.num);
            list.add(filter);
        }
        mFilters.put(0, list);
        return mFilters;
    }
}
