package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

/** A heading of the appointment form as the server words it: its title and the line under it. */
public class TitleBean implements Serializable {
    public String title;
    public String desc;
}
