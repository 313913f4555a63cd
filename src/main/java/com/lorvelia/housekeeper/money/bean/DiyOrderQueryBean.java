/*
 * A mutable holder for a single public code string.
 */
package com.lorvelia.housekeeper.money.bean;

public class DiyOrderQueryBean {

    public String code;
}
