package com.lorvelia.housekeeper.base;

/**
 * The base module's data-binding property ids, which the data binding compiler writes; this build
 * does not run it. notifyPropertyChanged(BR.x) tells the observers which property changed.
 */
public class BR {

    public static final int default_value = 1;
}
