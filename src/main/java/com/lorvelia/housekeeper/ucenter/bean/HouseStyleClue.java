/*
 * Lists the house styles, each with a display label, a type id and a separate clue id, and
 * converts a type id given as text into the matching clue id as text. All fourteen type ids differ
 * and all fourteen clue ids differ, so each lookup has at most one match.
 */
package com.lorvelia.housekeeper.ucenter.bean;

import android.text.TextUtils;

//房屋风格 ，对应房屋风格,和id
public enum HouseStyleClue {
    MODERM("现代", 15, 2),
    AMERICAN("美式", 9, 5),
    SIMPLE("简约", 13, 1),
    JANE("简欧", 20, 14),
    EUROPEAN("欧式", 2, 4),
    IKEA("宜家", 18, 12),
    CHINESE("中式", 4, 3),
    RURAL("田园", 11, 6),
    MEDITERRANEAN("地中海", 12, 9),
    JAPANESE("日式", 17, 11),
    NEOCLASSICAL("新古典", 6, 7),
    SOUTHEAST_ASIA("东南亚", 8, 10),
    MASHUP("混搭", 100, 8),
    NORDIC("北欧", 19, 13);


    private final String name;
    /**
     * Type ids and clue ids are independent numberings; for example MODERM has type 15 but clue 2,
     * and MASHUP has type 100 but clue 8.
     */
    private final int typeId;
    private final int clueId;

    HouseStyleClue(String name, int typeId, int clueId) {
        this.name = name;
        this.typeId = typeId;
        this.clueId = clueId;
    }

    //根据之前或得到的typeid 获得该类线索编号
    public static String getClueByType(String typeid) {
        // Scans the constants in declaration order and compares the decimal text of each typeId
        // with the argument. For example "15" matches MODERM and returns "2", while "015" or " 15"
        // match nothing.
        for (HouseStyleClue houseStyleClue : HouseStyleClue.values()) {
            if (TextUtils.equals(houseStyleClue.getTypeId() + "", typeid)) {
                return houseStyleClue.getClueId() + "";
            }
        }
        // Returned for null, empty or unknown input, so callers get "0" and never null.
        return "0";
    }

    public int getClueId() {
        return clueId;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }
}
