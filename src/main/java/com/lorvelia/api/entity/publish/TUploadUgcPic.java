package com.lorvelia.api.entity.publish;

/**
 * One picture of a published post as the publish request sends it (Gson names as in TImageInfo):
 * its path, size and image id (0 for an edited local picture).
 */
public class TUploadUgcPic {
    private final String imgPath;
    private final int width;
    private final int height;
    private final int imgId;

    public TUploadUgcPic(String imgPath, int width, int height, int imgId) {
        this.imgPath = imgPath;
        this.width = width;
        this.height = height;
        this.imgId = imgId;
    }
}
