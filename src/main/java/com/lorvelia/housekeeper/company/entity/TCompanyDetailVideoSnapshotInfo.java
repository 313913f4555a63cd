package com.lorvelia.housekeeper.company.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Bitmap is not Serializable, so the snapshot is transient and is not kept when an instance is serialized.
 */
public class TCompanyDetailVideoSnapshotInfo implements Serializable {
    private transient Bitmap snapShot;
    /**
     * Offset in seconds; it defaults to 0 when the no-arg constructor is used.
     */
    private int time;   // 时间，秒为单位

    public TCompanyDetailVideoSnapshotInfo() {
    }

    public Bitmap getSnapShot() {
        return snapShot;
    }

    public int getTime() {
        return time;
    }

    public void setSnapShot(Bitmap snapShot) {
        this.snapShot = snapShot;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public TCompanyDetailVideoSnapshotInfo(Bitmap snapShot, int time) {
        this.snapShot = snapShot;
        this.time = time;
    }
}
