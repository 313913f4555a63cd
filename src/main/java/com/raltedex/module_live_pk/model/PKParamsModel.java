/*
 * Pairs the two PK sides as Items, each holding an id and a play_rtmp_acc string. getPlayItem
 * returns the side opposite the current user.
 */
package com.raltedex.module_live_pk.model;

import android.text.TextUtils;

import core.live.room.info.UserManager;

public class PKParamsModel {
    private Item from_user_info;
    private Item to_user_info;

    public Item getFrom_user_info() {
        return from_user_info;
    }

    /**
     * Reads the current id from UserManager. For from id "a" and to id "b", a user "a" gets the to
     * Item, a user "b" gets the from Item, and an empty or unmatched id gets null. from_user_info
     * must be non-null, and to_user_info too unless from matches.
     */
    public Item getPlayItem() {
        final String user_id = UserManager.getUserId();
        if (TextUtils.isEmpty(user_id)) {
            return null;
        } else {
            if (user_id.equals(from_user_info.getId())) {
                return to_user_info;
            } else if (user_id.equals(to_user_info.getId())) {
                return from_user_info;
            } else {
                return null;
            }
        }
    }

    public Item getTo_user_info() {
        return to_user_info;
    }

    public void setFrom_user_info(Item from_user_info) {
        this.from_user_info = from_user_info;
    }

    public void setTo_user_info(Item to_user_info) {
        this.to_user_info = to_user_info;
    }

    /**
     * One side of the pair, matched by id in getPlayItem.
     */
    public static class Item {
        private String id;
        private String play_rtmp_acc;

        public String getId() {
            return id;
        }

        public String getPlay_rtmp_acc() {
            return play_rtmp_acc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlay_rtmp_acc(String play_rtmp_acc) {
            this.play_rtmp_acc = play_rtmp_acc;
        }
    }
}
