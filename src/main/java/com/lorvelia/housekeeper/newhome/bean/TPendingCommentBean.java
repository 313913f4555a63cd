/*
 * Carries one stage entry as public fields, with times kept both as long values and as ready-made
 * strings, and its buttons as a list of URL holders.
 */
package com.lorvelia.housekeeper.newhome.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.io.Serializable;
import java.util.List;

public class TPendingCommentBean extends FlowCommonItem implements Serializable,MultiItemEntity{

    public String stageName;
    public int gcjd;
    public long startTime;
    public long updateTime;
    public String startTimeStr;
    public long expectedCompletionTime;
    public long realCompletionTime;
    public String expectedCompletionTimeStr;
    public String realCompletionTimeStr;
    public String updateTimeStr;
    public List<CommentButton> buttons;
    public int companyId;
    public boolean hasShow;

    @Override
    public int getItemType() {
        return 1;
    }

    public static class CommentButton implements Serializable{
        public String url;
    }

}
