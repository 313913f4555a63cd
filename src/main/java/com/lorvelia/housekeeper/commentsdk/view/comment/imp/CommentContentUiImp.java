/*
 * Shows a comment list, a status page for the empty or error case, and a loading indicator, and
 * switches between them. Every show method sets the visibility of these views and records a
 * numeric state in currentPageStatus, which getCurrentPageStatus reads back. All three
 * constructors call initViews, so the view fields are filled before any show method runs.
 * setMAdapter gives the list a layout manager and its adapter.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.imp;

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

import view.contract.CommentContentView;

public class CommentContentUiImp extends RelativeLayout implements CommentContentView {

    public RecyclerView recyclerView;//评论列表

    /**
     * Code of the last state shown: 1 loading, 3 empty, 5 message, 6 content; it stays 0 until a
     * show method runs.
     */
    public int currentPageStatus;//当前状态


    private View pageStatusView;//空数据或错误展示页面
    private View loadingView;//加载过程
    private TextView tipText;
    private TextView subTipText;
    private ImageView statusIcon;


    public CommentContentUiImp(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CommentContentUiImp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CommentContentUiImp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    @Override
    public void showLoading() {
        // Only makes the loading view visible; the list and the status page keep whatever
        // visibility they already had.
        currentPageStatus = 1;
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void showEmptyView() {
        pageStatusView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        subTipText.setText("快去发表你的观点吧");
        tipText.setText("还没有评论");
        // The icon is resolved through the list's resources, so this relies on recyclerView having
        // been found in initViews.
        statusIcon.setImageDrawable(getRecyclerView().getResources().getDrawable(R.drawable.base_icon_no_data_comment));
        currentPageStatus = 3;
    }

    @Override
    public void showMessage(String s, String s1) {
        recyclerView.setVisibility(GONE);
        pageStatusView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        subTipText.setText(s1);
        tipText.setText(s);
        statusIcon.setImageDrawable(getRecyclerView().getResources().getDrawable(R.drawable.tmui_base_icon_no_internet));
        currentPageStatus = 5;
        pageStatusView.postInvalidate();
    }

    @Override
    public void showContentView() {
        recyclerView.setVisibility(VISIBLE);
        pageStatusView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        currentPageStatus = 6;
    }

    public void initViews(Context mContext) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With attachToRoot true the layout's children are added to this view and the call returns
        // this view, so the lookups below search this layout.
        View rootView=inflater.inflate(R.layout.comment_contentlayout, this, true);
        recyclerView =rootView.findViewById(R.id.recyclerView);
        pageStatusView=rootView.findViewById(R.id.page_status);
        // Icon and tip texts are looked up inside the status page only, so their ids need only be
        // unique there.
        statusIcon = pageStatusView.findViewById(R.id.iv_tip);
        tipText = pageStatusView.findViewById(R.id.tv_tip);
        subTipText = pageStatusView.findViewById(R.id.tv_sub_tip);
        loadingView=rootView.findViewById(R.id.loading);
    }

    @Override
    public int getCurrentPageStatus() {
        return currentPageStatus;
    }

    @Override
    public View getLayout() {
        return this;
    }

    public void setData(Object data) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setMAdapter(RecyclerView.Adapter mAdapter) {
        // A new LinearLayoutManager (vertical by default) is created on every call and replaces
        // any earlier one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }
}
