/*
 * Marks an item of type 16 that carries a project id and a public report flag, both read and
 * written directly as fields.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class PreparationAdvanceProviderBean implements HomeManagerMultiBean {

    /**
     * 是否已经上报
     */
    public boolean isReport;
    public int projectId;

    public PreparationAdvanceProviderBean(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public int getItemType() {
        return 16;
    }
}
