/*
 * Multi-type item of fixed type 100001 carrying one public string set by the constructor.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class TestBean implements HomeManagerMultiBean {

    public TestBean(String test) {
        this.test = test;
    }

    public String test;

    @Override
    public int getItemType() {
        return 100001;
    }
}
