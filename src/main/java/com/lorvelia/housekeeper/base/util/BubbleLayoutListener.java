/*
 * A one-shot pre-draw check that updateBubbles in CompanyCommentProgressView registers on the
 * comment bubble. After layout it compares the real bubble edges. If the evaluation bubble's right
 * edge passes the comment bubble's left edge, it switches the comment bubble to the low background
 * and unpins it from its end and right anchors so the two bubbles no longer overlap.
 */
package com.lorvelia.housekeeper.base.util;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;

//用于第一次进度条布局完成后 再改气泡的显示
class BubbleLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final CompanyCommentProgressView owner;

    BubbleLayoutListener(CompanyCommentProgressView companyCommentProgressView) {
        owner = companyCommentProgressView;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first so the check runs once per registration; updateBubbles
        // adds a new instance on each call.
        CompanyCommentProgressView.getCommentBubble(owner).getViewTreeObserver().removeOnPreDrawListener(this);
        int cmtLeft = CompanyCommentProgressView.getCommentBubble(owner).getLeft();
        int evaRight = CompanyCommentProgressView.getEvaBubble(owner).getRight();
        //因为判断都是view的间距，所以气泡设定底部向上，注意间距的差值是气泡的宽度
        if (evaRight > cmtLeft && !owner.mCloseToComment) {
            CompanyCommentProgressView.getCommentBubble(owner).setBackgroundResource(R.drawable.company_comment_progress_com_low);
            CompanyCommentProgressView.getCommentBubble(owner).setBackgroundResource(R.drawable.company_comment_progress_com_low);
            ViewGroup.LayoutParams layoutParams = CompanyCommentProgressView.getCommentBubble(owner).getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams cons = (ConstraintLayout.LayoutParams) layoutParams;
                // -1 is ConstraintLayout's UNSET value, so these two constraints are cleared.
                cons.endToEnd = -1;
                cons.rightToRight = -1;
                CompanyCommentProgressView.getCommentBubble(owner).setLayoutParams(cons);
            }
        }
        Log.d("CompanyCommentProgressH", "onPreDraw() bbc>> with: left = [" + cmtLeft + "], right = [" + evaRight + "]");
        // Returning false cancels this draw pass, so the frame is drawn again with the new
        // background and constraints.
        return false;
    }
}
