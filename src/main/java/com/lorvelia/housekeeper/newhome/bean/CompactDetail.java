/*
 * Plain holder for a typeName and typeVal string pair, with getters and setters and no further
 * logic.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class CompactDetail {
    private String typeName;
    private String typeVal;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeVal() {
        return typeVal;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeVal(String typeVal) {
        this.typeVal = typeVal;
    }
}
