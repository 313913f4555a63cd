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
     * Only ever increases; the list position is taken modulo the comment count.
     */
    private int currentIndex = 0;
    private List<SMVideoCommentModel> comments = new ArrayList<>();

    public SMVHotCommentFlipper(Context context) {
        super(context);
    }

    public SMVHotCommentFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setData(List<SMVideoCommentModel> comments) {
        // The list is kept by reference, not copied; later changes to it affect which text
        // showNext displays.
        this.comments = comments;
        if (CollectionUtil.isEmpty(comments)) {
            // Hidden when empty, but flipping still starts; showNext then returns early, so
            // nothing is shown.
            ViewPaddingUtil.setShown(this, false);
            startFlipping();
        } else {
            ViewPaddingUtil.setShown(this, true);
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
        // With 3 comments, calls 1, 2, 3, 4 show positions 1, 2, 0, 1; position 0 is first reached
        // only after wrapping.
        int index = currentIndex % comments.size();
        SMVideoCommentModel data = comments.get(index);
        // Every child must be a TextView, or the cast fails.
        TextView textView = (TextView) getChildAt(getDisplayedChild());
        textView.setText(data.getNick_name() + "：" + data.getContent());
    }
}
