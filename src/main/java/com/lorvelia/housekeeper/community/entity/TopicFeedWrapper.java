/*
 * Groups a topic page's feed cards into a followed list and a recommended list, plus a
 * recommendation count and a flag for whether the user follows anything.
 */
package com.lorvelia.housekeeper.community.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.List;

/**
 * 话题下Topic封装类
 */
public class TopicFeedWrapper extends TBaseEntity {
    /**
     * Either list may be null if never set; the getters return them as stored and do not create
     * empty lists.
     */
    private List<TopicFeed> followList;
    private List<TopicFeed> recommendList;
    private int recommendSize; //推荐数
    private int hasFollow; //1-有关注

    public List<TopicFeed> getFollowList() {
        return followList;
    }

    public void setFollowList(List<TopicFeed> followList) {
        this.followList = followList;
    }

    public List<TopicFeed> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<TopicFeed> recommendList) {
        this.recommendList = recommendList;
    }

    public int getRecommendSize() {
        return recommendSize;
    }

    public void setRecommendSize(int recommendSize) {
        this.recommendSize = recommendSize;
    }
}
