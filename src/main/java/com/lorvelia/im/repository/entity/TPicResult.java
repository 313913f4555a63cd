package com.lorvelia.im.repository.entity;

/**
 * Result of a picture upload: where the server keeps the file.
 */
public class TPicResult {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
