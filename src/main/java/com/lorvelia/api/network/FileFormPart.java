/*
 * Abstract upload part that keeps a form field name and a plain file name; subclasses supply the
 * uploaded bytes through compressToJpeg.
 */
package com.lorvelia.api.network;

import java.io.File;

public abstract class FileFormPart {
    private final String fieldName;
    private final String fileName;

    public FileFormPart(String fieldName, String fileName, String filePath) {
        this.fieldName = fieldName;
        this.fileName = this.extractFileName(fileName);
    }

    /**
     * Returns the last path segment only when the path names an existing regular file; a blank,
     * null or missing path gives null.
     */
    private String extractFileName(String fileName) {
        String realFileName = null;
        if(fileName != null && !fileName.trim().equals("")) {
            File file = new File(fileName);
            if(file.isFile()) {
                realFileName = file.getName();
            }
        }

        return realFileName;
    }

    public FileFormPart(String fieldName, String filePath) {
        this(fieldName, filePath, null);
    }

    /**
     * The bytes of this part as it is uploaded (a JPEG for pictures).
     */
    public abstract byte[] compressToJpeg() throws Exception;
}
