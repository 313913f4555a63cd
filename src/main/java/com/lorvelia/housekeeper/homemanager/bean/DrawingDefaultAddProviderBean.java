/*
 * Models the TYPE_ADD tile of the drawing list, holding its caption and a manage-mode flag.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class DrawingDefaultAddProviderBean implements DrawingMultiBean {
    public String title;
    public boolean isManagerStatus;

    public DrawingDefaultAddProviderBean(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return TYPE_ADD;
    }
}
