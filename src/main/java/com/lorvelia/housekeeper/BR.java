package com.lorvelia.housekeeper;

/**
 * The app's data-binding property ids: notifyPropertyChanged(BR.x) tells a binding which property changed (the
 * numbers are the ones its binding classes read).
 */
public class BR {
    public static final int _all = 0;

    public static final int balance = 7;

    public static final int depositOrder = 15;

    public static final int totalMoney = 43;

    public static final int totalPay = 44;
}
