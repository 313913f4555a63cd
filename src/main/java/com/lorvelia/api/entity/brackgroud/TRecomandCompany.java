package com.lorvelia.api.entity.brackgroud;

/**
 * One choice of a company pick list: its id, its name and whether it is picked.
 */
public class TRecomandCompany {

    private String comId;
    private String comName;
    private boolean select;

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
