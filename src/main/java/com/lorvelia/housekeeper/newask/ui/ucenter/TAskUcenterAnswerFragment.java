/*
 * Shows the answers of the user whose uid arrives in the "uid" argument. It uses the shared paging
 * base without a refresh view, so initData requests the first page directly and scrolling requests
 * the later ones.
 */
package com.lorvelia.housekeeper.newask.ui.ucenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.newask.ui.adapter.TAskAnswerListAdapter;

import app.ask.AnswerListPresenter;

/**
 * 回答
 */
public class TAskUcenterAnswerFragment extends TAskBaseFragmentNew<AnswerListPresenter> implements BaseView2 {

    /**
     * Uid of the profile being viewed, read from the arguments in onCreate. It stays null when no
     * arguments were set, and it is passed unchanged to every page request.
     */
    private String mUid;

    public static TAskUcenterAnswerFragment newInstance() {
        return new TAskUcenterAnswerFragment();
    }

    @Override
    protected AnswerListPresenter createPresenter() {
        return new AnswerListPresenter(this);
    }

    @Override
    protected void addRefreshAndRecyclerView(View view) {
        FrameLayout framelayout = mContentView.findViewById(R.id.base_recview_containt);
        framelayout.addView(view);
    }

    @Override
    protected boolean isNeedRefreshView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUid = arguments.getString("uid");
        }
    }

    @Override
    protected void initView() {
        // Set here, before initData sends page 1, so both the request and the isMore check in
        // onSuccess use 20.
        dataSize = 20;
        // Queued after the base class's own posted runnable on the same view, so this empty view
        // replaces the base one.
        mRecyclerView.post(new Runnable()//将task放在消息队列，等View完成后再执行，做成空白页
        {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.ask_ucenter_no_data, null);
                mAdapter.setEmptyView(emptyView);
                String uid = TUserManager.getInstance().getuid();
                // The default empty text stays when nobody is logged in or when the profile is the
                // user's own; only another user's profile gets the third-person text.
                if (!TextUtils.isEmpty(uid) && !uid.equals(mUid)) {
                    TextView textView = emptyView.findViewById(R.id.empty_text);
                    textView.setText("TA还没有发布问答");
                }
            }
        });
    }

    @Override
    protected void initData() {
        requestMoreData(1);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TAskAnswerListAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_base_mvp_rec_containt;
    }

    @Override
    protected void requestMoreData(int curPage) {
        mPresenter.loadAnswerList(this, mUid, curPage, dataSize);
    }
}
