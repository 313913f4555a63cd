package com.lorvelia.housekeeper.homemanager.bean;

/**
 * One choice button of a home-info row: its title, whether it is chosen, and its id.
 */
public class HomeInfoSelectButtonBean {

    private String title;
    private boolean select;
    private int id;

    public HomeInfoSelectButtonBean(String title, boolean select, int id) {
        this.title = title;
        this.select = select;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }
}
