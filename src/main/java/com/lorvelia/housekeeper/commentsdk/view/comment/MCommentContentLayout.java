/*
 * The comment list area, inflated from comment_contentlayout, with a RecyclerView, a status panel
 * and a loading view. Each show method sets their visibility and records a code in pageStatus,
 * which getCurrentPageStatus returns: 1 loading, 3 empty, 5 error, 6 list.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.R;

public class MCommentContentLayout extends RelativeLayout {
    RecyclerView recyclerView;
    ImageView statusIcon;
    TextView statusTitle, statusSubtitle;
    View statusView;
    private View loadingView;
    /**
     * Holds one of the codes 1, 3, 5 or 6 set by the show methods; it is 0 before any of them
     * runs.
     */
    public int pageStatus;

    public MCommentContentLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MCommentContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MCommentContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.comment_contentlayout, this, true);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        statusView = rootView.findViewById(R.id.page_status);
        statusIcon = statusView.findViewById(R.id.iv_tip);
        statusTitle = statusView.findViewById(R.id.tv_tip);
        statusSubtitle = statusView.findViewById(R.id.tv_sub_tip);
        loadingView = rootView.findViewById(R.id.loading);
    }

    /**
     * 展示评论列表
     */
    public void showRecyclerView() {
        recyclerView.setVisibility(VISIBLE);
        statusView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        pageStatus = 6;
    }

    /**
     * 没有数据
     */
    public void showEmptyState() {
        statusView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        statusSubtitle.setText("快去发表你的观点吧");
        statusTitle.setText("还没有评论");
        // The drawable is taken through the RecyclerView's resources, which belong to the same
        // context as this view.
        statusIcon.setImageDrawable(getRecyclerView().getResources().getDrawable(R.drawable.base_icon_no_data_comment));
        pageStatus = 3;
    }

    public void showErrorState(String errorTitle, String errorInfo) {
        recyclerView.setVisibility(GONE);
        statusView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        statusSubtitle.setText(errorInfo);
        statusTitle.setText(errorTitle);
        statusIcon.setImageDrawable(getRecyclerView().getResources().getDrawable(R.drawable.tmui_base_icon_no_internet));
        pageStatus = 5;
        // Requests a redraw of the status panel after its texts and icon change.
        statusView.postInvalidate();
    }

    public void showLoadingState() {
        // Only makes the loading view visible and leaves the list and status panel as they were;
        // the next show method hides it again.
        pageStatus = 1;
        loadingView.setVisibility(VISIBLE);
    }

    public int getCurrentPageStatus() {
        return pageStatus;
    }


    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    public void setMAdapter(@Nullable RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager is set on each call, giving a vertical list and resetting the
        // scroll position.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
