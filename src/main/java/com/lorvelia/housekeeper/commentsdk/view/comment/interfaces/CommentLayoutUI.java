/*
 * Builds a vertical comment panel from three views that subclasses supply: a title, a content area
 * and an input box. Every constructor runs initLayout, which calls the abstract create methods and
 * adds each non-null result, and the getters return those same instances.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.interfaces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.commentsdk.view.comment.CommentTitleLayout;
import com.lorvelia.housekeeper.commentsdk.view.comment.InputLayout;
import com.lorvelia.housekeeper.commentsdk.view.comment.MCommentContentLayout;

public abstract class CommentLayoutUI extends LinearLayout {

    public int positionCommentId;
    public CommentTitleLayout titleView;
    public MCommentContentLayout contentView;
    public InputLayout inputView;

    public CommentLayoutUI(Context context) {
        super(context);
        initLayout();
    }

    public CommentLayoutUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();

    }

    public CommentLayoutUI(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public MCommentContentLayout getContentView() {
        return contentView;
    }

    public InputLayout getInputView() {
        return inputView;
    }

    public CommentTitleLayout getTitleView() {
        return titleView;
    }

    /**
     * Runs from the superclass constructor, so the create methods execute before any subclass
     * field initializer or constructor body; factories must not depend on subclass state.
     */
    public void initLayout() {
        setOrientation(VERTICAL);

        titleView = createTitleView();
        contentView = createContentView();
        inputView = createInputView();

        // The order of the addView calls sets the on-screen order from top to bottom: title,
        // content, input.
        if (titleView != null) addView(titleView);
        if (contentView != null) addView(contentView);
        if (inputView != null) addView(inputView);

        // Weight 1 with a wrap-content height gives the content view all leftover height, so the
        // title and input keep their natural size and the input stays at the bottom.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        contentView.setLayoutParams(lp);

    }

    /**
     * @return 创建输入框视图
     */
    public abstract InputLayout createInputView();

    /**
     * @return 创建view \ 手风琴数据视图
     */
    public abstract MCommentContentLayout createContentView();


    /**
     * @return 创建标题头部视图
     */
    public abstract CommentTitleLayout createTitleView();

    public void setExtInfo(int positionCommentId) {
        this.positionCommentId = positionCommentId;
    }
}
