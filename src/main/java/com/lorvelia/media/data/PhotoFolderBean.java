/*
 * Groups PhotoFileBean entries under a display name with a selected flag; the file list is created
 * by the first addFiles() call, so getFiles() returns null for a folder that never received a
 * file, while getNumber() reports 0.
 */
package com.lorvelia.media.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹bean
 *
 */
public class PhotoFolderBean {
    /**
     * 文件夹名称
     */
    private String folderName;

    /**
     * 该文件夹所有文件
     */
    private List<PhotoFileBean> files;

    /**
     * 是否选中
     */
    private boolean isSelected;

    private int number;

    public void addFiles(PhotoFileBean folder) {
        if (files == null) {
            files = new ArrayList<>();
        }
        files.add(folder);
    }

    public List<PhotoFileBean> getFiles() {
        return files;
    }


    public String getFolderName() {
        return folderName;
    }

    /**
     * 获取此项内容的图片数量。
     *
     * @return int
     */
    public int getNumber() {
        if (files == null) {
            return 0;
        }
        // The count is read from the list on each call, so it stays in step as files are added.
        int count = files.size();
        return count;
    }

    /**
     * 是否选中
     *
     * @return boolean
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
