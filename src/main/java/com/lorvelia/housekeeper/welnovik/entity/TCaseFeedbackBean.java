package com.lorvelia.housekeeper.welnovik.entity;

/**
 * One reason in the case feedback dialog: its text, the server's id (0 for the local reasons) and
 * whether the user ticked it.
 */
public class TCaseFeedbackBean {
    private final String content;
    private final int id;
    private boolean selected;

    public TCaseFeedbackBean(String content) {
        this(content, 0);
    }

    public TCaseFeedbackBean(String content, int id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
