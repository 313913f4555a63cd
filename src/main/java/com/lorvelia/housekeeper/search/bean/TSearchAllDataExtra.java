package com.lorvelia.housekeeper.search.bean;

/**
 * What travels with a page of the all-results list: the answer's row flag and whether the result
 * events are to be posted.
 */
public class TSearchAllDataExtra {

    public int rows;
    public boolean isSentEventBus;
    public boolean isSentEventBusPic;
}
