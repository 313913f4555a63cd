/*
 * Serializable option catalog for the house design form, holding lists of houses, budgets, styles,
 * decorate types and population types. Each option class overrides toString to return its display
 * name, so a picker or adapter that renders items by toString shows that name directly. All five
 * are non-static inner classes, so each instance keeps a reference to an enclosing
 * MyHouseDesignConfig.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class MyHouseDesignConfig implements Serializable {

    public List<House> houseList;
    public List<Budget> budgetList;
    public List<Style> styleList;
    public List<DecorateType> decorateTypeList;
    public List<PopulationType> populationTypeList;

    public class House implements Serializable{
        public String name;
        public String houseTag;
        @Override
        public String toString(){
            return name;
        }
    }

    public class Budget  implements Serializable {
        public String name;

        /**
         * wholeCode travels with the budget name; Style carries a field of the same name.
         */
        public String wholeCode;

        @Override
        public String toString(){
            return name;
        }
    }

    public class Style  implements Serializable{
        public String name;

        public String wholeCode;

        @Override
        public String toString(){
            return name;
        }
    }

    public class DecorateType implements Serializable {
        public String decorateTypeId;
        public String decorateTypeName;
        @Override
        public String toString(){
            return decorateTypeName;
        }
    }

    public class PopulationType implements Serializable {

        public String populationTypeId;
        public String populationTypeName;
        @Override
        public String toString(){
            return populationTypeName;
        }
    }
}
