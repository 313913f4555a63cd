/*
 * Read-only pair of a project id and a project count, defaulting to null and 0.
 */
package com.lorvelia.api.entity.project;

public class TOwnProjectNum {
    private String projectId;
    private int projectNum;

    public int getProjectNum() {
        return projectNum;
    }

    public String getProjectId() {
        return projectId;
    }
}
