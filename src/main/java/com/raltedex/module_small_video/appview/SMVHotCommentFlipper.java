/*
 * A ViewFlipper that cycles through hot comments, each shown as "nick：content" in a TextView
 * child. setData resets the index and fills the displayed child. Each showNext flips, advances the
 * index and fills the newly shown child. Every child must be a TextView because of the casts.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.ViewPaddingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 精彩评论flipper
 */
public class SMVHotCommentFlipper extends ViewFlipper {

    /**
     * Reset to 0 by setData, then raised by each flip; the list position is taken modulo the
     * comment count.
     */
    private int currentIndex = 0;
    /**
     * Replaced by reference in setData, so the caller's list is read directly on each flip.
     */
    private List<SMVideoCommentModel> comments = new ArrayList<>();

    public SMVHotCommentFlipper(Context context) {
        super(context);
    }

    public SMVHotCommentFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setData(List<SMVideoCommentModel> comments) {
        this.comments = comments;
        // A null or empty list hides the view; showNext then returns early on every tick, so
        // nothing changes while it is hidden.
        if (CollectionUtil.isEmpty(comments)) {
            ViewPaddingUtil.setShown(this, false);
            startFlipping();
        } else {
            ViewPaddingUtil.setShown(this, true);
            currentIndex = 0;
            SMVideoCommentModel first = comments.get(0);
            // Only the currently displayed child is filled; the other children get their text as
            // they are flipped to.
            TextView firstView = (TextView) getChildAt(getDisplayedChild());
            firstView.setText(first.getNick_name() + "：" + first.getContent());
            if (!isFlipping()) {
                startFlipping();
            }
        }
    }

    @Override
    public void showNext() {
        if (CollectionUtil.isEmpty(comments)) {
            return;
        }
        super.showNext();
        currentIndex++;
        // setData shows position 0; with 3 comments, calls 1, 2, 3, 4 then show 1, 2, 0, 1.
        int index = currentIndex % comments.size();
        SMVideoCommentModel data = comments.get(index);
        TextView textView = (TextView) getChildAt(getDisplayedChild());
        textView.setText(data.getNick_name() + "：" + data.getContent());
    }
}
