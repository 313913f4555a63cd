package com.lorvelia.steward.ui.index.message.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import app.util.DebugLog;

/**
 * Desc: 我的 问、答
 */
public class TMsgAskDetailsActivity extends BaseActivity2 implements View.OnClickListener {

    private TextView mQuestionTxt, mAnswerTxt;
    private View mQuestionLine, mAnswerLine;
    private TMsgMyQuestionFragment mQuestionFragment;
    private TMsgMyAnswerFragment mAnswerFragment;
    private TextView mRedNumberA;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_ask);
        initView();
        initData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (actionBar != null) actionBar.hide();
        findView(R.id.layout_back).setOnClickListener(this);

        mQuestionTxt = (TextView) findView(R.id.txt_msg_my_q);
        mAnswerTxt = (TextView) findView(R.id.txt_msg_my_a);
        mQuestionLine = findView(R.id.view_msg_my_q);
        mAnswerLine = findView(R.id.view_msg_my_a);
        mRedNumberA = (TextView) findView(R.id.txt_num_a);
        mQuestionTxt.setOnClickListener(this);
        mAnswerTxt.setOnClickListener(this);

        mQuestionFragment = new TMsgMyQuestionFragment();
        mAnswerFragment = new TMsgMyAnswerFragment();
        // Only the question fragment receives the answer-tab badge view.
        mQuestionFragment.setBadgeView(mRedNumberA);
        mViewPager = (ViewPager) findView(R.id.view_pager);
        mViewPager.setAdapter(new QuestionAnswerPagerAdapter(getSupportFragmentManager(),mQuestionFragment,mAnswerFragment));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentStatue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting tab 0 here calls lazyLoad. That call may come before the fragment has views,
        // and lazyLoad covers this by polling.
        setCurrentStatue(0);
    }

    /**
     * Started for a result so the caller can react to RESULT_OK, which is set whenever either tab
     * is shown.
     */
    public static void startActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, TMsgAskDetailsActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    private void clearRedNumber() {
        setResult(Activity.RESULT_OK);
        // Opening the answer tab clears the global unread count and hides the badge.
        MessageCenter.getInstance().setUnreadCount(0);
        mRedNumberA.setVisibility(View.INVISIBLE);
    }

    /**
     * Reached from both taps and page swipes. setCurrentItem on the page that is already selected
     * does not fire onPageSelected again, so this does not recurse.
     */
    private void setCurrentStatue(int status) {
        if (status==0) {
            mQuestionTxt.setTextColor(0xFF34C083);
            mQuestionLine.setVisibility(View.VISIBLE);
            mAnswerTxt.setTextColor(0xFF676F73);
            mAnswerLine.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(0);
            mQuestionFragment.lazyLoad();
            // The question tab also sets RESULT_OK, so the caller always gets OK once this screen
            // is opened.
            setResult(Activity.RESULT_OK);
        } else if (status==1) {
            mQuestionTxt.setTextColor(0xFF676F73);
            mQuestionLine.setVisibility(View.INVISIBLE);
            mAnswerTxt.setTextColor(0xFF34C083);
            mAnswerLine.setVisibility(View.VISIBLE);
            clearRedNumber();
            mViewPager.setCurrentItem(1);
            mAnswerFragment.lazyLoad();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.txt_msg_my_q) {
            setCurrentStatue(0);
        } else if (v.getId() == R.id.txt_msg_my_a) {
            iEvent.onEvent("3001225_33_51_1707");
            setCurrentStatue(1);
        } else if (v.getId() == R.id.layout_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("resultCode >> " + resultCode+"   requestCode >> "+requestCode);
        // Only the tab currently showing is refreshed. The other tab keeps its data.
        if (resultCode == Activity.RESULT_OK ) {
            if (mViewPager.getCurrentItem()==0){
                mQuestionFragment.refresh();
            }else {
                mAnswerFragment.refresh();
            }
        }
    }

    /**
     * Always returns the same two fragment instances held by the activity, rather than creating
     * new ones, so the activity's references stay the ones shown.
     */
    public class QuestionAnswerPagerAdapter extends FragmentStatePagerAdapter {

        private TMsgMyQuestionFragment questionFragment;
        private TMsgMyAnswerFragment answerFragment;

        public QuestionAnswerPagerAdapter(FragmentManager fm, TMsgMyQuestionFragment questionFragment, TMsgMyAnswerFragment answerFragment) {
            super(fm);
            this.questionFragment = questionFragment;
            this.answerFragment = answerFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 maps to the answer fragment. This is consistent with
            // getCount() of 2.
            return position == 0 ? questionFragment : answerFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
