/*
 * Wraps one drawing file as a TYPE_CONTENT row with selection and manage-mode flags, reading and
 * renaming through the wrapped DrawingListInfoBean.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class DrawingContentProviderBean implements DrawingMultiBean {
    public DrawingModel.DrawingListInfoBean drawingListItemBean;
    public boolean isSelected;
    public boolean isManagerStatus;

    @Override
    public int getItemType() {
        return TYPE_CONTENT;
    }

    /**
     * Every accessor dereferences drawingListItemBean, so it must be assigned before any of them
     * runs.
     */
    public String getCoverPath() {
        return drawingListItemBean.fileCover;
    }

    public String getFileName() {
        return drawingListItemBean.fileName;
    }

    public String getFilePath() {
        return drawingListItemBean.filePath;
    }

    public void setFileName(String fileName) {
        drawingListItemBean.fileName = fileName;
    }

    /**
     * Strips folders and the last extension: a/b/plan.v2.pdf gives plan.v2, but a name without any
     * slash, such as plan.pdf, is returned whole.
     */
    public static String handleFileName(String fileName) {
        int mLastSlashIndex = fileName.lastIndexOf('/');
        if (mLastSlashIndex == -1) {
            return fileName;
        }
        String mFileName = fileName.substring(mLastSlashIndex + 1);
        int mLastPointIndex = mFileName.lastIndexOf('.');
        if (mLastPointIndex == -1) {
            return mFileName;
        }
        return mFileName.substring(0, mLastPointIndex);
    }
}
