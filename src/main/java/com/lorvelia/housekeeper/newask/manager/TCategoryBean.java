package com.lorvelia.housekeeper.newask.manager;

import java.io.Serializable;

/**
 * A Q&A category: the type id that its list asks for and its tab's name; handed back by the tag
 * page as its result.
 */
public class TCategoryBean implements Serializable {

    public int typeId;
    public String name;
}
