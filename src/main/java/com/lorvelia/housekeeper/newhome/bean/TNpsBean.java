package com.lorvelia.housekeeper.newhome.bean;

/**
 * One NPS question of the comment form: its id, its text and the answer (0 none, 1 the satisfied
 * face, 2 the dissatisfied one).
 */
public class TNpsBean {
    private int id;
    private int type;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
