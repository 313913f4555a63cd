/*
 * Mutable holder for one int, oldAid, which stays 0 until setOldAid runs.
 */
package com.lorvelia.housekeeper.base.entity;

public class TOldAids  {

    private int oldAid;

    public int getOldAid() {
        return oldAid;
    }

    public void setOldAid(int oldAid) {
        this.oldAid = oldAid;
    }

}
