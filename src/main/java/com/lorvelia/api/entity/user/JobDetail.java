package com.lorvelia.api.entity.user;

/**
 * One job's detail: title, number of openings, duty and qualification, read by Gson.
 */
public class JobDetail {

    private String title;
    private String number;
    private String duty;
    private String qualification;

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    public String getDuty() {
        return duty;
    }

    public String getQualification() {
        return qualification;
    }
}
