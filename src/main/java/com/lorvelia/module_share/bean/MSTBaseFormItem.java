/*
 * Base for upload form items that stores a field name and, resolved once at construction, only the
 * bare name of the file a path points to.
 */
package com.lorvelia.module_share.bean;

import java.io.File;

public abstract class MSTBaseFormItem implements MSTFormItem {
    private final String name;
    private final String fileName;

    public MSTBaseFormItem(String name, String fileName) {
        this(name, fileName, null);
    }

    public MSTBaseFormItem(String name, String fileName, String mimeType) {
        this.name = name;
        this.fileName = this.getFileName(fileName);
    }

    /**
     * A non-blank path naming an existing regular file gives its last segment (/x/b.png gives
     * b.png); anything else gives null.
     */
    private String getFileName(String fileName) {
        if (fileName != null && !fileName.trim().equals("")) {
            File file = new File(fileName);
            if (file.isFile()) {
                return file.getName();
            }
        }

        return null;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
