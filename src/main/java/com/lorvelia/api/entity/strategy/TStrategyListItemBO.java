/*
 * Wraps one page of strategy list items in data, with an allRows count kept separately from the
 * list's own size.
 */
package com.lorvelia.api.entity.strategy;

import java.util.List;

public class TStrategyListItemBO {
    public int allRows;
    public List<TStrategyListItem> data;
}
