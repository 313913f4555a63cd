/*
 * Describes one project that has already been paid: id, name id, name, amount received as text,
 * the shop it was paid to, and whether payment may continue. TCustomHousePaidListAdapter reads
 * every field except nameId, and there are no setters.
 */
package com.lorvelia.housekeeper.money.customhouse.bean;

import java.io.Serializable;

public class TCustomHousePaidProject implements Serializable {

    private int projectId;
    private String nameId;
    private String projectName;
    private String receiveAmount;
    private int shopId;
    private String shopName;
    /**
     * Drives the visibility of the row's continue button; false, the default, hides it.
     */
    private boolean ifContinue;

    public String getNameId() {
        return nameId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isIfContinue() {
        return ifContinue;
    }
}
