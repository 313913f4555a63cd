/*
 * Wraps a TCommentList.TCommentMedia so it can serve as TMUINineGridView.ImageInfo2 and
 * TVideoImage. The media type decides video or image; getFileUrl gives the file address and
 * getNineThumbUrl the grid thumbnail. A null wrapped media yields "" from both URL methods and
 * false from isVideo.
 */
package com.lorvelia.housekeeper.newhome.bean;

import android.text.TextUtils;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.BoolConstants;
import com.lorvelia.housekeeper.company.entity.detail.TVideoImage;

import java.io.Serializable;

public class TCommentMediaProxyBean implements TMUINineGridView.ImageInfo2, TVideoImage, Serializable {
    public TCommentList.TCommentMedia commentMedia;

    public TCommentMediaProxyBean(TCommentList.TCommentMedia commentMedia) {
        this.commentMedia = commentMedia;
    }

    /**
     * Height and, below, width are always reported as 0; the wrapped media's size is not used.
     */
    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public String getFileUrl() {
        if (commentMedia == null)
            return "";

        if (isVideo()) {
            if (commentMedia == null || commentMedia.getSrc() == null) {
                return "";
            }
            String src = commentMedia.getSrc();
            // With BoolConstants.TEST_SWITCH on, a video src containing the first host prefix has
            // it replaced by the second, keeping the rest of the path; image URLs are never
            // rewritten.
            if (BoolConstants.TEST_SWITCH) {
                if (src.contains("https://media.example")) {
                    src = src.replace("https://media.example", "https://media-test.example");
                }
            }
            return src;
        } else {
            if (commentMedia == null || commentMedia.getWebpThumb() == null) {
                return "";
            }
            // Images use the webp thumbnail as their file URL.
            return commentMedia.getWebpThumb();
        }
    }

    @Override
    public String getNineThumbUrl() {

        if (commentMedia == null)
            return "";

        // Prefers the webp thumbnail for both kinds; when it is null, a video falls back to
        // coverSrc and an image gets "".
        if (commentMedia.getWebpThumb() == null) {
            if (isVideo()) {
                return commentMedia.getCoverSrc();
            }
            return "";
        } else {
            return commentMedia.getWebpThumb();
        }
    }

    @Override
    public boolean isVideo() {
        // TextUtils.equals accepts a null type, which counts as not a video.
        return commentMedia != null && TextUtils.equals(commentMedia.getType(), "video");
    }
}
