/*
 * Wraps a complaint list held in the public field tousuList. TComplaint offers getters only, so
 * its fields are set only from inside the class or by reflection.
 */
package com.lorvelia.api.entity.newhome;

import java.io.Serializable;
import java.util.List;

public class TComplaintList implements Serializable {

    public List<TComplaint> tousuList;

    public List<TComplaint> getTousuList() {
        return tousuList;
    }

    /**
     * Non-static inner class, so an instance created with an enclosing list keeps a reference to
     * it; picList is null when never set.
     */
    public class   TComplaint implements Serializable{

        private int endflag;
        private String inittime;
        private String remark;
        private int yid;
        private int tsid;

        public List<String> getPicList() {
            return picList;
        }

        private List<String> picList;

        public int getEndflag() {
            return endflag;
        }

        public String getInittime() {
            return inittime;
        }

        public String getRemark() {
            return remark;
        }

        public int getYid() {
            return yid;
        }

        public int getTsid() {
            return tsid;
        }

    }
}
