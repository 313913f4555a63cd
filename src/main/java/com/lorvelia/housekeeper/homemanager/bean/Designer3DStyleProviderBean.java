/*
 * Row of item type 20 that carries a project id; isReport starts false until assigned.
 */
package com.lorvelia.housekeeper.homemanager.bean;

/***
 * 风格
 */
public class Designer3DStyleProviderBean implements HomeManagerMultiBean {
    public boolean isReport;

    public int projectId;

    public Designer3DStyleProviderBean(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public int getItemType() {
        return 20;
    }
}
