/*
 * Holds a project id, stage and title for one tab; the constructor sets all three and the setters
 * replace them. Unlike the section items it does not implement HomeManagerMultiBean, so it has no
 * item type.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class TabBean {
    public TabBean(int projectId, int stage, String title) {
        this.projectId = projectId;
        this.stage = stage;
        this.title = title;
    }

    private int projectId;
    private int stage;
    private String title;

    public int getProjectId() {
        return projectId;
    }

    public int getStage() {
        return stage;
    }

    public String getTitle() {
        return title;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
