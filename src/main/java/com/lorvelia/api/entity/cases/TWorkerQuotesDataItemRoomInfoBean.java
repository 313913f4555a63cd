package com.lorvelia.api.entity.cases;

import java.io.Serializable;

/**
 * One work item of a room in a worker quote.
 */
public class TWorkerQuotesDataItemRoomInfoBean implements Serializable {
    private String itemname;
    private String num;
    private String unit;
    private String instruction;

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
