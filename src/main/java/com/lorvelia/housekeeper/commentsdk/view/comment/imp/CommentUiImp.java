/*
 * Stacks a title, a content area and an input bar vertically, in that order, inside one container.
 * The three parts come from the create methods during construction. The content part gets weight
 * 1, so it fills the height left over by the title and the input bar. positionCommentId is only
 * stored here, through setExtInfo.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.imp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import view.contract.CommentContentView;
import view.contract.CommentInputView;
import view.contract.CommentTitleView;

public class CommentUiImp extends LinearLayout {
    public int positionCommentId;//定位评论
    public CommentTitleView titleView;
    public CommentInputView inputView;
    public CommentContentView contentView;


    public CommentUiImp(Context context) {
        super(context);
        initLayout();
    }
    public CommentUiImp(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public CommentUiImp(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Called from initLayout during construction, so a subclass override runs before that
     * subclass's own fields are initialized.
     */
    public  CommentContentView createContentView(){
        return  new CommentContentUiImp(getContext());
    }

    public  CommentInputView createInputView(){
        return  new CommentInputUiImp(getContext());
    }

    public  CommentTitleView createTitleView(){
        return  new CommentTitleLayoutImp(getContext());
    }

    public void initLayout() {
        setOrientation(VERTICAL);
        titleView =  createTitleView();
        contentView = createContentView();
        inputView =  createInputView();
        // The null checks let a create method return null to leave that part out, and the order of
        // addView sets the order from top to bottom.
        if (titleView != null)
            addView(titleView.getLayout());
        if (contentView != null)
            addView(contentView.getLayout());
        if (inputView != null)
            addView(inputView.getLayout());
        // In a vertical LinearLayout, weight 1 gives the content all remaining height after the
        // wrap-height title and input bar.
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParams.weight = 1;
        // Dereferenced without a null check, so createContentView must not return null.
        contentView.getLayout().setLayoutParams(contentParams);
    }

    public CommentContentView getContentView() {
        return contentView;
    }

    public CommentInputView getInputView() {
        return inputView;
    }

    public CommentTitleView getTitleView() {
        return titleView;
    }



    public void setExtInfo(int positionCommentId) {
        this.positionCommentId = positionCommentId;
    }
}
