package com.lorvelia.housekeeper.base;

/**
 * The base module's data-binding property ids: notifyPropertyChanged(BR.x) tells the observers
 * which property changed.
 */
public class BR {

    public static final int default_value = 1;

    public static final int tabList = 2;
}
