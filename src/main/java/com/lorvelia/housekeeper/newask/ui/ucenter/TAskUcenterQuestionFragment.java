/*
 * Lists the questions posted by the user whose uid comes in the "uid" argument. It runs on the
 * shared paging base with no refresh view: initData requests page 1, and each further page is
 * requested when the list is scrolled to its end.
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
import com.lorvelia.housekeeper.newask.ui.adapter.TAskQuestionListAdapter;

import app.ask.QuestionListPresenter;

/**
 * 提问
 */
public class TAskUcenterQuestionFragment extends TAskBaseFragmentNew<QuestionListPresenter> implements BaseView2 {

    /**
     * Profile uid from the arguments, given to QuestionListPresenter with every page request. It
     * stays null when no arguments exist.
     */
    private String mUid;

    public static TAskUcenterQuestionFragment newInstance() {
        return new TAskUcenterQuestionFragment();
    }

    @Override
    protected QuestionListPresenter createPresenter() {
        return new QuestionListPresenter(this);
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
        // Overrides the base page size of 30 before the first request, so a full page of 20 items
        // is what signals that more may follow.
        dataSize = 20;
        // The base class posted its runnable earlier on the same view, so this one runs later and
        // its empty view takes the place of the base one.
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
                // The empty text switches to the third-person wording only when someone is logged
                // in and the viewed uid differs; otherwise the layout's own text is shown.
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
        return new TAskQuestionListAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_base_mvp_rec_containt;
    }

    @Override
    protected void requestMoreData(int curPage) {
        mPresenter.loadQuestionList(this, mUid, curPage, dataSize);
    }


}
