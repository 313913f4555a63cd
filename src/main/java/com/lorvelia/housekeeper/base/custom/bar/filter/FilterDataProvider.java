package com.lorvelia.housekeeper.base.custom.bar.filter;

import com.lorvelia.api.entity.filter.TBaseFilter;

import java.util.List;

/**
 * What {@link TFilterBarLayout} shows: its column titles (each title's type id names the column)
 * and each column's filters.
 */
public interface FilterDataProvider {
    int getTitleCount();

    List<TBaseFilter> getTitles();

    List<TBaseFilter> getFilters(int column);
}
