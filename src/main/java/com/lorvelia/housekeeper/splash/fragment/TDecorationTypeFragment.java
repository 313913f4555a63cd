/*
 * Same flow as the decoration-time step, but for the decoration type, stored through mBridge as a
 * code from 7 to 10. A tap on an option records its code and locks the buttons, then a 200 ms
 * delay moves to the next page and a 300 ms delay unlocks them and reveals next step. onResume
 * re-highlights the saved type, or hides next step while none is set.
 */
package com.lorvelia.housekeeper.splash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorvelia.housekeeper.R;

/**
 * 装修方式
 */
public class TDecorationTypeFragment extends TDecorationBaseFragment implements View.OnClickListener {

    private Button mBtnBlankHouse, mBtnOldHouse, mBtnPartDecoration, mBtnWorkDecoration, mBtnNextStep;

    /**
     * Codes 7, 8 and 9 select the first three buttons, and every other value falls to
     * mBtnWorkDecoration, which is correct for 10 but would also catch -1, so this is only called
     * after the -1 check in onResume.
     */
    private void selectItem(int type) {
        unSelectedItem();
        if (type == 7) {
            mBtnBlankHouse.setSelected(true);
        } else if (type == 8) {
            mBtnOldHouse.setSelected(true);
        } else if (type == 9) {
            mBtnPartDecoration.setSelected(true);
        } else {
            mBtnWorkDecoration.setSelected(true);
        }
    }

    /**
     * Toggles all option buttons and next step at once, so the delayed navigation cannot be
     * triggered twice.
     */
    private void setButtonClickable(boolean clickable) {
        mBtnBlankHouse.setClickable(clickable);
        mBtnOldHouse.setClickable(clickable);
        mBtnPartDecoration.setClickable(clickable);
        mBtnWorkDecoration.setClickable(clickable);
        mBtnNextStep.setEnabled(clickable);
    }

    private void unSelectedItem() {
        mBtnBlankHouse.setSelected(false);
        mBtnOldHouse.setSelected(false);
        mBtnPartDecoration.setSelected(false);
        mBtnWorkDecoration.setSelected(false);
    }

    /**
     * Binds the inflated buttons and sends all their taps to onClick; every other method reads
     * these fields, so this must run first.
     */
    @Override
    protected void initView(View view) {
        mBtnBlankHouse = (Button) view.findViewById(R.id.btn_blank_house);
        mBtnBlankHouse.setOnClickListener(this);
        mBtnOldHouse = (Button) view.findViewById(R.id.btn_old_house);
        mBtnOldHouse.setOnClickListener(this);
        mBtnPartDecoration = (Button) view.findViewById(R.id.btn_part_decoration);
        mBtnPartDecoration.setOnClickListener(this);
        mBtnWorkDecoration = (Button) view.findViewById(R.id.btn_work_decoration);
        mBtnWorkDecoration.setOnClickListener(this);
        mBtnNextStep = (Button) view.findViewById(R.id.btn_next_step);
        mBtnNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Advances with the type already stored; the button only becomes tappable after a choice,
        // since it stays invisible until then.
        if (v.getId() == R.id.btn_next_step) {
            mBridge.onNextPage();
            return;
        }
        // For example, tapping btn_part_decoration stores 9, and on return onResume calls
        // selectItem(9) to re-highlight it.
        unSelectedItem();
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.btn_blank_house:
                mBridge.setDecorationType(7);
                break;
            case R.id.btn_old_house:
                mBridge.setDecorationType(8);
                break;
            case R.id.btn_part_decoration:
                mBridge.setDecorationType(9);
                break;
            case R.id.btn_work_decoration:
                mBridge.setDecorationType(10);
                break;
        }
        // Locked until the 300 ms runnable, which prevents a second type or a second page change
        // from being queued.
        setButtonClickable(false);
        // Clears runnables from any earlier tap so only one page change and one unlock remain
        // pending.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBridge.onNextPage();
            }
        }, 200);
        // Scheduled 100 ms after navigation so the buttons unlock only once the page has changed,
        // with next step shown for when the user returns.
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
        View view = inflater.inflate(R.layout.fragment_decoration_type, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 marks no type chosen; next step is hidden so the page can only be left by picking an
        // option.
        if (mBridge.getDecorationType() != -1) {
            selectItem(mBridge.getDecorationType());
            mBtnNextStep.setVisibility(View.VISIBLE);
        } else {
            mBtnNextStep.setVisibility(View.INVISIBLE);
        }
    }
}
