/*
 * Event describing a like on one item by id and list position. The (position, id, bAlreadyLike)
 * constructor leaves isLike false, and the (isLike, id, position) constructor leaves bAlreadyLike
 * false, so readers must know which constructor built the event. The two constructors take id and
 * position in opposite order.
 */
package com.lorvelia.housekeeper.base.entity;

public class TPrettyDetailLikeEvent {

    private boolean isLike;
    //点赞对象的id
    private int id;
    //点赞对象的位置
    private int position;
    //该对象是否被点赞过
    private boolean bAlreadyLike;

    public TPrettyDetailLikeEvent(int position,int id , boolean bAlreadyLike) {
        this.bAlreadyLike = bAlreadyLike;
        this.position = position;
        this.id = id;

    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isbAlreadyLike() {
        return bAlreadyLike;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setbAlreadyLike(boolean bAlreadyLike) {
        this.bAlreadyLike = bAlreadyLike;
    }

    public TPrettyDetailLikeEvent(boolean isLike, int id, int position) {
        this.isLike = isLike;
        this.id = id;
        this.position = position;
    }
}
