package com.lorvelia.api.entity.brackgroud;

import java.io.Serializable;

/**
 * One background picture: its file name and the demo text shown under it.
 */
public class TPicInfo implements Serializable {
    private String fileName;
    private String demo;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }
}
