/*
 * Question draft to publish: a DataBean with text, ids, city, channels and pictures, plus a type,
 * an upload state, an address and a topic around it. clone returns a copy whose DataBean, topic
 * and address are separate objects and whose picture list is a new list, so the copy can be edited
 * or queued without touching the source. getmImageStringList derives picture paths from that list.
 */
package com.lorvelia.housekeeper.newask.bean;

import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.topic.CommunityTopic;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class TAskQustionContentBean implements Serializable, Cloneable {
    private DataBean data;
    private int type;
    /**
     * type and uploadState are plain ints set from outside; nothing in this class interprets them.
     */
    private int uploadState;
    private TAddress address;
    private CommunityTopic topic;

    /**
     * super.clone copies every field by reference. Each non-null nested object is then replaced by
     * its own clone, while null ones stay null in the copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        TAskQustionContentBean askQustionContentBean = (TAskQustionContentBean) super.clone();
        if (data != null) {
            // Allowed although DataBean.clone is protected, because an enclosing class can reach
            // the members of its nested class.
            askQustionContentBean.data = (DataBean) data.clone();
        }
        if (topic != null) {
            askQustionContentBean.topic = topic.clone();
        }
        if (address != null) {
            askQustionContentBean.address = address.clone();
        }
        return askQustionContentBean;
    }

    public TAddress getAddress() {
        return address;
    }

    public DataBean getData() {
        return data;
    }

    public CommunityTopic getTopic() {
        return topic;
    }

    public int getType() {
        return type;
    }

    public int getUploadState() {
        return uploadState;
    }

    public static class DataBean implements Serializable, Cloneable {
        /**
         * anId, askId and typeId are Strings here, unlike the int and long ids of the list beans.
         */
        private String anId;
        private String askId;
        private String typeId;
        /**
         * content and title start as empty strings, so they stay non-null unless a setter passes
         * null.
         */
        private String content = "";
        private String title = "";
        private int tweetId;
        private int cityId;
        private String cityName;
        private String callback;
        /**
         * channel is a plain list reference, and clone leaves it shared between the source and the
         * copy.
         */
        private List<Integer> channel;
        private String path;

        @Override
        protected Object clone() throws CloneNotSupportedException {
            // imageList is copied into a new LinkedList so the copy's picture list can change on
            // its own. The TUploadPic items inside stay shared, and a null imageList makes addAll
            // throw NullPointerException.
            DataBean dataBean = (DataBean) super.clone();
            List<TUploadPic> list = new LinkedList<>();
            list.addAll(dataBean.imageList);
            dataBean.setImageList(list);
            return dataBean;
        }

        private List<TUploadPic> imageList = new LinkedList<>();

        public String getAnId() {
            return anId;
        }

        public String getAskId() {
            return askId;
        }

        public String getCallback() {
            return callback;
        }

        public List<Integer> getChannel() {
            return channel;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getContent() {
            return content;
        }

        public List<TUploadPic> getImageList() {
            return imageList;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public int getTweetId() {
            return tweetId;
        }

        public String getTypeId() {
            return typeId;
        }

        /**
         * Final and not replaced in clone, so a DataBean and its clones use the same buffer
         * object.
         */
        private final List<String> mImageStringList = new LinkedList<>();

        /**
         * Refills the buffer and returns a copy of it, so a list kept from an earlier call (or by
         * a clone) is not changed; unlike the answer bean it throws if imageList is null.
         */
        public List<String> getmImageStringList() {
            mImageStringList.clear();
            for (TUploadPic TUploadPic : imageList) {
                mImageStringList.add(TUploadPic.getPath());
            }
            return new LinkedList<>(mImageStringList);
        }

        public void setAnId(String anId) {
            this.anId = anId;
        }

        public void setAskId(String askId) {
            this.askId = askId;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public void setChannel(List<Integer> channel) {
            this.channel = channel;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Stores the given list reference without copying, so later changes to that list show up
         * here.
         */
        public void setImageList(List<TUploadPic> imageList) {
            this.imageList = imageList;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTweetId(int tweetId) {
            this.tweetId = tweetId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }

    public void setAddress(TAddress address) {
        this.address = address;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTopic(CommunityTopic topic) {
        this.topic = topic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
