package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

/** One option of the appointment form (when the decoration starts): its name, icon and the value sent. */
public class DecorateTimeType implements Serializable {
    public boolean check;
    public String icon;
    public String name;
    public int value;
}
