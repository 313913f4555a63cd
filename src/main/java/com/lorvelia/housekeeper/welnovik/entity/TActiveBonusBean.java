package com.lorvelia.housekeeper.welnovik.entity;

/**
 * The bonus of a finished browse ("mps/showcase/reportEvent"): the coins shown on the button and
 * the toast's text.
 */
public class TActiveBonusBean {
    public String bonus;
    public String tips;
}
