/*
 * Response fields for a topic follow: object name and id, user id, and a status flag.
 */
package com.lorvelia.housekeeper.community.entity;

/**
 * 描述: 话题关注返回参数
 */
public class TopicFollow {
    public String objectName;
    public boolean status;
    public String objectId;
    public String uid;
}
