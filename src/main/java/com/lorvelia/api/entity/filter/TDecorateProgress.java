/*
 * Serializable two-level filter whose parent holds a type_pid and a value, with children of the
 * inner TDecorateBaseFilter type, each holding an int btype, a String stype and a value.
 * TFilterCollection uses lists of these for decorateProcess and materialManual.
 */
package com.lorvelia.api.entity.filter;

import java.io.Serializable;
import java.util.List;

public class TDecorateProgress implements Serializable {
    private String type_pid;
    private String value;
    private List<TDecorateBaseFilter> child;

    /**
     * Returns the stored list itself, not a copy, so caller changes show up in this object and in
     * what it later serializes.
     */
    public List<TDecorateBaseFilter> getChild() {
        return child;
    }

    public String getType_pid() {
        return type_pid;
    }

    public String getValue() {
        return value;
    }

    public void setChild(List<TDecorateBaseFilter> child) {
        this.child = child;
    }

    public void setType_pid(String type_pid) {
        this.type_pid = type_pid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Non-static inner class; entries are serialized together with their enclosing parent.
     */
    public class TDecorateBaseFilter implements Serializable {
        /**
         * btype defaults to 0 and the strings to null until a setter or deserialization fills
         * them; no setter checks its input.
         */
        private int btype;
        private String stype;
        private String value;


        public int getBtype() {
            return btype;
        }

        public String getStype() {
            return stype;
        }

        public String getValue() {
            return value;
        }

        public void setBtype(int btype) {
            this.btype = btype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
