/*
 * Wrapper whose result list holds the top-level CityTree nodes and is null until deserialization
 * fills it.
 */
package com.lorvelia.housekeeper.base.entity;

import java.util.List;

public class CityTreeJson {
    private List<CityTree> result;

    public List<CityTree> getResult() {
        return result;
    }
}
