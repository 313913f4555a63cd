package com.lorvelia.update.nativeapp;

import java.io.Serializable;

/**
 * Progress of one apk download, broadcast by the download task and shown by the notification and
 * the update dialog: sizes in bytes, speed in kb/s, percent 0-100.
 */
public class TDownloadInfo implements Serializable {
    private String downloadName;
    private int downloadSize;
    private int fileSize;
    private float downloadSpeed;
    private int percent;

    public String getDownloadName() {
        return downloadName;
    }

    public void setDownloadName(String downloadName) {
        this.downloadName = downloadName;
    }

    public int getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(int downloadSize) {
        this.downloadSize = downloadSize;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public float getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(float downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
