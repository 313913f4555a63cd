/*
 * Describes one unpaid project by int id, name id and name, with getters only; it is Serializable,
 * so it can be stored in a Bundle.
 */
package com.lorvelia.housekeeper.money.customhouse.bean;

import java.io.Serializable;

public class TCustomHouseNotPayProject implements Serializable{

    /**
     * The adapter shows this id in parentheses after the name and sends it as a string extra.
     */
    private int projectId;
    private String nameId;
    private String projectName;

    public String getNameId() {
        return nameId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }
}
