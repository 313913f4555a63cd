/*
 * Serializable holder for a startDate and endDate, two integer lists named finish and unApply, and
 * a list of NewDateArr entries, each giving a date with leftNumber and total counts. Only getters
 * and setters; no value is checked or derived.
 */
package com.lorvelia.housekeeper.newhome.bean;

import java.io.Serializable;
import java.util.List;

public class TApplyQualityTask implements Serializable {
    private String endDate;

    private String startDate;

    private List<Integer> finish;

    private List<Integer> unApply;

    private List<NewDateArr> newDateArr;

    public String getEndDate() {
        return endDate;
    }

    public List<Integer> getFinish() {
        return finish;
    }

    public List<NewDateArr> getNewDateArr() {
        return newDateArr;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<Integer> getUnApply() {
        return unApply;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFinish(List<Integer> finish) {
        this.finish = finish;
    }

    public void setNewDateArr(List<NewDateArr> newDateArr) {
        this.newDateArr = newDateArr;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUnApply(List<Integer> unApply) {
        this.unApply = unApply;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * TApplyQualityTask, and Java serialization writes that enclosing object too. Creating one
     * directly needs an outer instance.
     */
    public class NewDateArr implements Serializable {
        private String date;
        private int leftNumber;
        private int total;

        public String getDate() {
            return date;
        }

        public int getLeftNumber() {
            return leftNumber;
        }

        public int getTotal() {
            return total;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLeftNumber(int leftNumber) {
            this.leftNumber = leftNumber;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
