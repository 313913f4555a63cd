/*
 * Holds a technology's int id and name with getters only, so its values arrive through
 * reflection-based filling such as deserialization; toString labels the output TechnologyItem.
 */
package com.lorvelia.api.entity.newcompany.technology;

import java.io.Serializable;

public class TTechnologyItem implements Serializable {

    private int id;
    private String technologyName;

    public int getId() {
        return id;
    }

    public String getTechnologyName() {
        return technologyName;
    }

    @Override
    public String toString() {
        return "TechnologyItem{" +
                "id=" + id +
                ", technologyName='" + technologyName + '\'' +
                '}';
    }
}
