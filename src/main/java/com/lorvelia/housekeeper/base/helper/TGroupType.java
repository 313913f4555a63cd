/*
 * Lists group kinds, each pairing a numeric type code from 0 to 10 with a Chinese display name
 * held in public, non-final fields.
 */
package com.lorvelia.housekeeper.base.helper;

public enum TGroupType {
    DEFAULT(0, "普通群"),
    CORP(1, "企业群"),
    PROJECT(2, "项目群"),
    PROFICIENT(3, "专家群"),
    CITY(4, "城市运营群"),
    BUSINESS(5, "企业服务群"),
    OWNER(6, "业主服务群"),
    HOUSEKEEPER(7, "装修管家群"),
    MATERIAL_MERCHANTS(8, "建材店铺群"),
    MATERIAL_CITY(9, "建材城市群"),
    THEME(10, "主题群");

    public int type;
    public String typeName;

    TGroupType(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }
}
