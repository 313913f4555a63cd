package com.lorvelia.api.entity.user;

import java.util.List;

/**
 * One department of the job list with its open jobs, read by Gson.
 */
public class JobGroup {

    private String departmentName;
    private List<Job> job;

    public String getDepartmentName() {
        return departmentName;
    }

    public List<Job> getJob() {
        return job;
    }
}
