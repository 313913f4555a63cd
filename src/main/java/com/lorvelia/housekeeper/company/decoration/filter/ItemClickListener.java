/*
 * Callback that receives the filter item the user tapped in a filter list.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

import com.lorvelia.api.entity.filter.TBaseFilter;

public interface ItemClickListener {
    void onItemClick(TBaseFilter item);
}
