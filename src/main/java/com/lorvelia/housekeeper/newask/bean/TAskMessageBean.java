/*
 * Message entries for a diffed list, with an int read flag where 1 means read; setRead can only
 * mark an entry read, never unread.
 */
package com.lorvelia.housekeeper.newask.bean;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.io.Serializable;

/**
 * Message list entry; DiffUtil matches on msgId and compares content field by field.
 */
public class TAskMessageBean implements Serializable {

    public static final DiffUtil.ItemCallback<TAskMessageBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<TAskMessageBean>() {
        @Override
        public boolean areItemsTheSame(TAskMessageBean oldItem, TAskMessageBean newItem) {
            // msgId is the identity, so two entries with the same msgId are treated as one row
            // even if every other field differs.
            return oldItem.msgId == newItem.msgId;
        }

        @Override
        public boolean areContentsTheSame(TAskMessageBean oldItem, TAskMessageBean newItem) {
            // TextUtils.equals treats two null strings as equal, so fields missing on both sides
            // do not count as a change. A flip of is_read alone is enough to make the contents
            // differ.
            return oldItem.is_read == newItem.is_read
                    && oldItem.type == newItem.type
                    && TextUtils.equals(oldItem.content, newItem.content)
                    && TextUtils.equals(oldItem.createTime, newItem.createTime)
                    && TextUtils.equals(oldItem.headimgUrl, newItem.headimgUrl)
                    && TextUtils.equals(oldItem.nickname, newItem.nickname)
                    && TextUtils.equals(oldItem.url, newItem.url);
        }
    };

    public String content;
    public String createTime;
    public String headimgUrl;
    public String nickname;
    public int type;
    public String url;
    public int msgId;
    public int is_read;

    /**
     * Any value other than 1, including 0 or an unset field, counts as unread.
     */
    public boolean isRead() {
        return is_read == 1;
    }

    public void setRead() {
        this.is_read = 1;
    }

}
