/*
 * Describes a change to one inspiration library: its id, whether it was deleted, and, when
 * isUpdateLibraryInfo is true, the new library info. Each value is set through its own setter
 * after construction.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import com.lorvelia.housekeeper.commentsdk.entity.TInspirationDetailBean;

public class TInspirationLibraryListEvent {
    /**
     * -1 means no library id was set.
     */
    private int mLibraryId = -1;
    private boolean isDeleteLibrary;
    /**
     * Null until setLibraryInfo is called.
     */
    private TInspirationDetailBean.LibraryInfoBean mLibraryInfo;
    private boolean isUpdateLibraryInfo;

    public int getLibraryId() {
        return mLibraryId;
    }

    public void setLibraryId(int mLibraryId) {
        this.mLibraryId = mLibraryId;
    }

    public boolean isDeleteLibrary() {
        return isDeleteLibrary;
    }

    public void setDeleteLibrary(boolean deleteLibrary) {
        isDeleteLibrary = deleteLibrary;
    }

    public TInspirationDetailBean.LibraryInfoBean getLibraryInfo() {
        return mLibraryInfo;
    }

    public void setLibraryInfo(TInspirationDetailBean.LibraryInfoBean libraryInfo) {
        mLibraryInfo = libraryInfo;
    }

    public boolean isUpdateLibraryInfo() {
        return isUpdateLibraryInfo;
    }

    public void setUpdateLibraryInfo(boolean updateLibraryInfo) {
        isUpdateLibraryInfo = updateLibraryInfo;
    }
}
