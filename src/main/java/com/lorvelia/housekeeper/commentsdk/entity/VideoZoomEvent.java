/*
 * Event carrying a zoom state. zoomIn and zoomOut name the values 1 and 2, though neither the
 * constructor nor the setter checks the value.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

import java.io.Serializable;

public class VideoZoomEvent implements Serializable {

    public static final int zoomIn = 1;
    public static final int zoomOut = 2;

    public VideoZoomEvent(int zoomStatus){
        this.zoomStatus = zoomStatus;
    }
    public int zoomStatus;

    public int getZoomStatus() {
        return zoomStatus;
    }

    public void setZoomStatus(int zoomStatus) {
        this.zoomStatus = zoomStatus;
    }
}
