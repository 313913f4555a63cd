/*
 * Plain holder for a lottery count and an activity link, read and written only through its
 * accessors.
 */
package com.lorvelia.housekeeper.money.bean;

public class TMoneyOrderLotteryBean {

    private int lotteryTimes;
    private String activityUrl;

    public String getActivityUrl() {
        return activityUrl;
    }

    public int getLotteryTimes() {
        return lotteryTimes;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setLotteryTimes(int lotteryTimes) {
        this.lotteryTimes = lotteryTimes;
    }
}
