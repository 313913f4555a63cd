package com.lorvelia.housekeeper.material.bean;

/**
 * A tab of a main category's page (recommended list, goods notes, knowledge), by its name.
 */
public class TChooseBranchTab {
    private final String name;

    public TChooseBranchTab(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
