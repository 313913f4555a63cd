/*
 * A RecyclerView for the comment list whose setMAdapter installs a vertical LinearLayoutManager
 * and the adapter in one call.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 评论列表容器
 */
public class CommentContentLayout extends RecyclerView {

    public CommentContentLayout(@NonNull Context context) {
        super(context);
    }

    public CommentContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void positionComment(int commentId) {

    }

    /**
     * Each call installs a new LinearLayoutManager, so the previous manager's scroll position is
     * lost; passing a null adapter empties the list.
     */
    public void setMAdapter(@Nullable RecyclerView.Adapter adapter) {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }
}
