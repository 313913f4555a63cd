/*
 * Edited reply text and the robot ask id it applies to.
 */
package com.lorvelia.im.repository.entity;

public class SuperPKReplyEdit {
    /**
     * 编辑的内容
     */
    public String reply;
    /**
     * 指定回复id
     */
    public int robotAskId;
}
