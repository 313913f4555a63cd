/*
 * Event that carries one filter adjustment. Each constructor fills only the fields its case needs:
 * uri and size, a TFilterBean, or a progress value. Everything it leaves out keeps its default, so
 * id is 0, references are null and ints are 0. A receiver reads getAdjustType first to know which
 * getters hold data.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.event;

import android.net.Uri;

import com.lorvelia.housekeeper.ugc.pic.publish.enity.TFilterBean;

public class TFilterAdjustEvent {
    private long id;
    private AdjustType adjustType;
    private TFilterBean filterBean;
    private int progress;
    private Uri uri;
    private int width, height;

    public enum AdjustType {
        CHANGE_PROGRESS,//改变滤镜进度
        CHANGE_FILTER,//改变滤镜
        FILTER_TO_ALL,//所有图片加滤镜
        CROP_RESULT//裁剪结果
    }

    /**
     * Sets the uri and pixel size. filterBean stays null and progress stays 0.
     */
    public TFilterAdjustEvent(AdjustType type, long id, Uri uri, int width, int height) {
        this.adjustType = type;
        this.id = id;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    public AdjustType getAdjustType() {
        return adjustType;
    }

    public Uri getUri() {
        return uri;
    }

    public TFilterBean getFilterBean() {
        return filterBean;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public long getId() {
        return id;
    }

    /**
     * The id is not set here, so getId returns 0.
     */
    public TFilterAdjustEvent(AdjustType adjustType, TFilterBean filterBean) {
        this.adjustType = adjustType;
        this.filterBean = filterBean;
    }

    public TFilterAdjustEvent(long id, AdjustType adjustType, TFilterBean filterBean) {
        this.id = id;
        this.adjustType = adjustType;
        this.filterBean = filterBean;
    }

    /**
     * Carries only a progress value. filterBean and uri stay null.
     */
    public TFilterAdjustEvent(long id, AdjustType adjustType, int progress) {
        this.id = id;
        this.adjustType = adjustType;
        this.progress = progress;
    }
}
