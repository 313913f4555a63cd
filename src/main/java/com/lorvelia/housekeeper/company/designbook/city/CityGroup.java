/*
 * Plain holder for a named, lettered group of cities; CityNameComparator orders groups by the
 * name.
 */
package com.lorvelia.housekeeper.company.designbook.city;

import java.util.List;

public class CityGroup {

    private String letter;
    private String name;
    public List<String> cities;

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setName(String name) {
        this.name = name;
    }

}
