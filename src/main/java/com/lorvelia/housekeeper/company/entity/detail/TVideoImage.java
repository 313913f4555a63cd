/*
 * Common contract for media items: each one tells whether it is a video and gives its file URL.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import java.io.Serializable;

/**
 * 视频和图片的接口
 */
public interface TVideoImage extends Serializable {

    /**
     * Items with no id of their own fall back to 0.
     */
    default int getId() {
        return 0;
    }

    boolean isVideo();

    String getFileUrl();
}
