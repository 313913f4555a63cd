package com.lorvelia.housekeeper.commentsdk.entity;

/**
 * The answer to a library edit: the id of the library that was edited or created.
 */
public class TInspirationEditBean {
    private int libraryId;

    public int getLibraryId() {
        return libraryId;
    }
}
