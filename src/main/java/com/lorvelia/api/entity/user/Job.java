/*
 * Plain holder for a job id and title, each with a getter and setter and no checks.
 */
package com.lorvelia.api.entity.user;

public class Job {

    private String jobid;
    private String title;

    public String getJobid() {
        return jobid;
    }

    public String getTitle() {
        return title;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
