package com.lorvelia.housekeeper.newhome.site.entity;

/** A quality comment label of the config tree: its name, and 1 when it is offered. */
public class TQualityCommentLabel {
    public String propertyName;
    public int propertyStatus;
}
