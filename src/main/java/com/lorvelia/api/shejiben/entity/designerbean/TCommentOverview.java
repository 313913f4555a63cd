/*
 * Holds goodNum, midNum, badNum and allNum counts and derives a good-rate string from the first
 * and last of them.
 */
package com.lorvelia.api.shejiben.entity.designerbean;

/**
 * 口碑概览
 */
public class TCommentOverview {
    private int goodNum;
    private int midNum;
    private int badNum;
    private int allNum;

    public int getGoodNum() {
        return goodNum;
    }

    public int getMidNum() {
        return midNum;
    }

    public int getBadNum() {
        return badNum;
    }

    public int getAllNum() {
        return allNum;
    }

    /**
     * 无评价没有率
     */
    public String getRate() {
        // Returns "-" when goodNum or allNum is 0, which also avoids dividing by zero. Otherwise
        // integer division truncates, so 2 of 3 gives "66%"; midNum and badNum are not used.
        if (this.goodNum == 0 || this.allNum == 0) return "-";
        return this.goodNum * 100 / this.allNum + "%";
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public void setMidNum(int midNum) {
        this.midNum = midNum;
    }

    public void setBadNum(int badNum) {
        this.badNum = badNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    @Override public String toString() {
        return "TCommentOverview{" + "goodNum="
                + goodNum
                + ", midNum="
                + midNum
                + ", badNum="
                + badNum
                + ", allNum="
                + allNum
                + '}';
    }
}
