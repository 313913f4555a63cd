/*
 * Multi-type item of fixed type 18 that carries only a stage number, set once through the
 * constructor.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class ProjectDynamicsProviderDefaultProviderBean implements HomeManagerMultiBean {
    public int stage;
    public ProjectDynamicsProviderDefaultProviderBean(int stage) {
            this.stage = stage;
    }
    @Override
    public int getItemType() {
        return 18;
    }
}
