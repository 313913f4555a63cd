package com.lorvelia.update.nativeapp;

/**
 * One download thread's progress, kept by TDownloadDao so an interrupted apk download resumes
 * where each thread stopped. {@code id} is the row key the database assigns.
 */
public class TDownloadRecode {
    private long id;
    private String downloadPath;
    private int threadId;
    private int downloadLength;

    public long getId() {
        return id;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public int getDownloadLength() {
        return downloadLength;
    }

    public void setDownloadLength(int downloadLength) {
        this.downloadLength = downloadLength;
    }
}
