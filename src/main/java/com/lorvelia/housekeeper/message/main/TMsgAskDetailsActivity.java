package com.lorvelia.housekeeper.message.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

import app.state.SessionState;

@Route(path = "/message/msgaskdetail/act")
public class TMsgAskDetailsActivity extends TBaseUiActivity implements View.OnClickListener {

    private TextView mQuestionTxt;
    private TextView mAnswerTxt;
    private View mQuestionLine;
    private View mAnswerLine;
    private ViewPager mViewPager;
    private TMsgMyAnswerFragment mAnswerFragment;
    private TMsgMyQuestionFragment mQuestionFragment;
    private TextView mRedNumberA;

    public void initView() {
        super.changeNavBar(false);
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
        // The red count badge lives in the activity header but is handed to the question fragment,
        // which updates it.
        mQuestionFragment.setRedNumberView(mRedNumberA);
        mViewPager = (ViewPager) findView(R.id.view_pager);
        // The same two fragment instances are always returned by the adapter, so the fields here
        // stay the ones on screen.
        mViewPager.setAdapter(new TMsgPagerFragmentAdapter(getSupportFragmentManager(), mQuestionFragment, mAnswerFragment));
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
        // Selecting tab 0 here also starts the question fragment's lazy load, which waits until
        // its view exists.
        setCurrentStatue(0);
    }

    public void initData() {

    }

    /**
     * Handles both tab taps and swipes; setCurrentItem to the page already shown does not fire
     * onPageSelected again, so this does not loop.
     */
    private void setCurrentStatue(int postion) {
        if (postion == 0) {
            mQuestionTxt.setTextColor(0xff34c083);
            mQuestionLine.setVisibility(View.VISIBLE);
            mAnswerTxt.setTextColor(0xff676f73);
            mAnswerLine.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(0);
            mQuestionFragment.lazyInitData();
            // RESULT_OK tells the caller to refresh its message counts after this screen was
            // opened.
            setResult(RESULT_OK);
        } else if (postion == 1) {
            mQuestionTxt.setTextColor(0xff676f73);
            mQuestionLine.setVisibility(View.INVISIBLE);
            mAnswerTxt.setTextColor(0xff34c083);
            mAnswerLine.setVisibility(View.VISIBLE);
            // Opening the answer tab clears the unread count both in the session state and on
            // screen.
            clearRedNumber();

            mViewPager.setCurrentItem(1);
            mAnswerFragment.lazyInitData();

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child screen refreshes only the tab now showing; the other tab is
        // not reloaded.
        if (resultCode == RESULT_OK) {
            if (mViewPager.getCurrentItem() == 0) {
                mQuestionFragment.refresh();
            } else {
                mAnswerFragment.refresh();
            }
        }
    }

    /***
     * 清空回答的小红点
     */
    private void clearRedNumber() {
        setResult(RESULT_OK);
        SessionState.getInstance().setSixthValue(0);
        mRedNumberA.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_msg_my_q) {
            setCurrentStatue(0);
        } else if (v.getId() == R.id.txt_msg_my_a) {
            setCurrentStatue(1);
        } else if (v.getId()==R.id.layout_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_ask);
        initView();
        initData();
    }

    /**
     * FragmentStatePagerAdapter may destroy and later recreate pages; since getItem returns the
     * fields, these instances are reused instead of new ones.
     */
    public class TMsgPagerFragmentAdapter extends FragmentStatePagerAdapter {

        private final TMsgMyQuestionFragment mQuestionFragment;
        private final TMsgMyAnswerFragment mAnswerFragment;

        public TMsgPagerFragmentAdapter(FragmentManager fm, TMsgMyQuestionFragment fragment1, TMsgMyAnswerFragment fragment2) {
            super(fm);
            mQuestionFragment = fragment1;
            mAnswerFragment = fragment2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return mQuestionFragment;
            } else {
                return mAnswerFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
