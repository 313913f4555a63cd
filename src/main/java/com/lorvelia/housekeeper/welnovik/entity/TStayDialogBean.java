package com.lorvelia.housekeeper.welnovik.entity;

/**
 * The "see more cases" dialog shown when leaving a case ("css/homepage/retain"): its title and
 * picture.
 */
public class TStayDialogBean {
    public String title;
    public String image;
}
