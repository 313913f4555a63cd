/*
 * Lets the user pick one of four decoration-time options in a setup flow and stores the choice
 * through mBridge as a code from 3 to 6. A tap on an option highlights it, records its code and
 * locks every button. After 200 ms the fragment asks mBridge for the next page, and after 300 ms
 * it unlocks the buttons and shows next step. onResume restores the highlight from the stored
 * code, or hides next step while the code is -1.
 */
package com.lorvelia.housekeeper.splash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorvelia.housekeeper.R;

/**
 * 装修时间
 */
public class TDecorationTimeFragment extends TDecorationBaseFragment implements View.OnClickListener {

    private Button mBtnLastMonth, mBtnLastSeason, mBtnSixMonths, mBtnSixMonthsLater, mBtnNextStep;

    /**
     * Maps a stored code back to its button: 3, 4 and 5 pick the first three options, and any
     * other value highlights the last, so a code of 6 lands on mBtnSixMonthsLater.
     */
    private void selectItem(int time) {
        // Clearing all four first keeps exactly one option highlighted.
        unSelectedItem();
        if (time == 3) {
            mBtnLastMonth.setSelected(true);
        } else if (time == 4) {
            mBtnLastSeason.setSelected(true);
        } else if (time == 5) {
            mBtnSixMonths.setSelected(true);
        } else {
            mBtnSixMonthsLater.setSelected(true);
        }
    }

    /**
     * Locks or unlocks the four options and the next-step button together, so taps are ignored
     * while a delayed page change is pending.
     */
    private void setButtonClickable(boolean clickable) {
        mBtnLastMonth.setClickable(clickable);
        mBtnLastSeason.setClickable(clickable);
        mBtnSixMonths.setClickable(clickable);
        mBtnSixMonthsLater.setClickable(clickable);
        mBtnNextStep.setEnabled(clickable);
    }

    private void unSelectedItem() {
        mBtnLastMonth.setSelected(false);
        mBtnLastSeason.setSelected(false);
        mBtnSixMonths.setSelected(false);
        mBtnSixMonthsLater.setSelected(false);
    }

    /**
     * The button fields stay null until this runs, so onResume, onClick and the helpers all depend
     * on it having been called first.
     */
    @Override
    protected void initView(View view) {
        mBtnLastMonth = (Button) view.findViewById(R.id.btn_last_month);
        mBtnLastMonth.setOnClickListener(this);
        mBtnLastSeason = (Button) view.findViewById(R.id.btn_last_season);
        mBtnLastSeason.setOnClickListener(this);
        mBtnSixMonths = (Button) view.findViewById(R.id.btn_six_months);
        mBtnSixMonths.setOnClickListener(this);
        mBtnSixMonthsLater = (Button) view.findViewById(R.id.btn_six_months_later);
        mBtnSixMonthsLater.setOnClickListener(this);
        mBtnNextStep = (Button) view.findViewById(R.id.btn_next_step);
        mBtnNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Next step moves on without changing the stored code; it can only be tapped once a code
        // exists, because an invisible view receives no clicks.
        if (v.getId() == R.id.btn_next_step) {
            mBridge.onNextPage();
            return;
        }
        // For example, tapping btn_last_season stores 4, and on return selectItem(4) highlights
        // that same button again.
        unSelectedItem();
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.btn_last_month:
                mBridge.setDecorationTime(3);
                break;
            case R.id.btn_last_season:
                mBridge.setDecorationTime(4);
                break;
            case R.id.btn_six_months:
                mBridge.setDecorationTime(5);
                break;
            case R.id.btn_six_months_later:
                mBridge.setDecorationTime(6);
                break;
        }
        // Locking the buttons stops a second tap from storing another code or queuing another page
        // change before the transition.
        setButtonClickable(false);
        // Drops any runnables still queued on this handler, so only this tap's page change and
        // unlock run.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBridge.onNextPage();
            }
        }, 200);
        // Fires 100 ms after the page change, so the buttons stay locked through the transition
        // and next step is already visible if the user comes back.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setButtonClickable(true);
                mBtnNextStep.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decoration_time, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 means no time has been chosen yet, so next step stays invisible and the user must tap
        // an option first.
        if (mBridge.getDecorationTime() != -1) {
            selectItem(mBridge.getDecorationTime());
            mBtnNextStep.setVisibility(View.VISIBLE);
        } else {
            mBtnNextStep.setVisibility(View.INVISIBLE);
        }
    }
}
