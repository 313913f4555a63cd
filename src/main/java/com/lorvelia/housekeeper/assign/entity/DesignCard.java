/*
 * Serializable design-card data: an area and three option lists whose elements all share the
 * DecorateTimeType shape of check flag, icon, name and value.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class DesignCard implements Serializable {
    public int area;
    public List<DecorateTimeType> decorateTimeTypeList;
    public List<HomeType> homeTypeV2List;
    public List<RoomType> roomTypeList;


    /**
     * HomeType and RoomType add no members; as non-static inner classes, each instance needs an
     * enclosing DesignCard to be created.
     */
    public class HomeType extends DecorateTimeType   implements Serializable{

    }
    public class RoomType extends DecorateTimeType  implements Serializable{


    }
    public  class DecorateTimeType  implements Serializable{
        public boolean check;
        public String icon;
        public String name;
        public String value;
    }
}
