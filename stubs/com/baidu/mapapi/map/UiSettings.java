// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): the gestures a map allows.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean enlargeCenterWithDoubleClick = true;
    private boolean allGestures = true;

    public void setEnlargeCenterWithDoubleClickEnable(boolean enable) {
        enlargeCenterWithDoubleClick = enable;
    }

    public void setRotateGesturesEnabled(boolean enable) {
    }

    public void setOverlookingGesturesEnabled(boolean enable) {
    }

    public void setAllGesturesEnabled(boolean enable) {
        allGestures = enable;
    }
}
