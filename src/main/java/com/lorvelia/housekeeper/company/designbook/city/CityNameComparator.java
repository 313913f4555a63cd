/*
 * Orders city groups by name with "@" first, "#" last and the rest in String.compareTo order; e.g.
 * "@" before "B" before "#". Names must not be null.
 */
package com.lorvelia.housekeeper.company.designbook.city;

import java.util.Comparator;

public class CityNameComparator implements Comparator<CityGroup> {

    @Override
    public int compare(CityGroup lhs, CityGroup rhs) {
        if (lhs.getName().equals(rhs.getName())) {
            return 0;
        } else if (lhs.getName().equals("@") || rhs.getName().equals("#")) {
            return -1;
        } else if (lhs.getName().equals("#") || rhs.getName().equals("@")) {
            return 1;
        } else {
            return lhs.getName().compareTo(rhs.getName());
        }
    }

}
