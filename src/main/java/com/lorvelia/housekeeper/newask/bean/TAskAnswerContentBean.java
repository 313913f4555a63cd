/*
 * Editable answer draft holding text, ids and uploaded pictures. A list of picture paths is
 * derived from the pictures, and clone keeps the picture lists of the copy apart from those of the
 * source.
 */
package com.lorvelia.housekeeper.newask.bean;

import com.lorvelia.api.entity.publish.TUploadPic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TAskAnswerContentBean implements Serializable, Cloneable {
    private String content;

    private int anId;
    private int askId;
    private String title;
    private String callback;
    private String path;
    private List<TUploadPic> imgListInfo = new ArrayList<>();

    /**
     * Reused buffer behind getImageStringList; each clone gets its own, so a call on one copy
     * never clears another copy's list.
     */
    private List<String> mImageStringList = new LinkedList<>();

    public int getAnId() {
        return anId;
    }

    public int getAskId() {
        return askId;
    }

    public String getCallback() {
        return callback;
    }

    public String getContent() {
        return content;
    }

    /**
     * Clears the same buffer, refills it with each picture's path and returns that instance, so a
     * list kept from an earlier call changes on the next one. A null imgListInfo yields an empty
     * list.
     */
    public List<String> getImageStringList() {
        mImageStringList.clear();
        if (imgListInfo != null) {
            for (int i = 0; i < imgListInfo.size(); i++) {
                mImageStringList.add(imgListInfo.get(i).getPath());
            }
        }
        return mImageStringList;
    }

    public List<TUploadPic> getImgListInfo() {
        return imgListInfo;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public void setAnId(int anId) {
        this.anId = anId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgListInfo(List<TUploadPic> imgListInfo) {
        this.imgListInfo = imgListInfo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public TAskAnswerContentBean clone() throws CloneNotSupportedException {
        TAskAnswerContentBean askAnswerContentBean = (TAskAnswerContentBean) super.clone();
        // Copies the picture list so that adding or removing pictures on the clone leaves the
        // source alone. The TUploadPic objects stay shared, and a null imgListInfo makes this copy
        // throw NullPointerException.
        askAnswerContentBean.imgListInfo = new ArrayList<>(askAnswerContentBean.getImgListInfo());
        askAnswerContentBean.mImageStringList = new LinkedList<>();
        return askAnswerContentBean;
    }

}
