/*
 * Guide page where the user picks one of four budget options, stored on the bridge as a numeric
 * code, after which the guide moves on by itself. A tap on an option marks it, records its code
 * and locks the buttons. After 200 ms it asks the bridge for the next page, and after 300 ms it
 * unlocks the buttons and reveals the next-step button. onResume restores the mark from the stored
 * code, so coming back to the page shows the earlier pick.
 */
package com.lorvelia.housekeeper.splash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorvelia.housekeeper.R;

public class TDecorationBudgetFragment extends TDecorationBaseFragment implements View.OnClickListener {

    private Button mBtnUnder50Thousand;
    private Button mBtnUnder150Thousand;
    private Button mBtnUnder300Thousand;
    private Button mBtnUpon300Thousand;
    private Button mBtnNextStep;

    @Override
    protected void initView(View view) {
        mBtnUnder50Thousand = (Button) view.findViewById(R.id.btn_under_50_thousand);
        mBtnUnder150Thousand = (Button) view.findViewById(R.id.btn_under_150_thousand);
        mBtnUnder300Thousand = (Button) view.findViewById(R.id.btn_under_300_thousand);
        mBtnUpon300Thousand = (Button) view.findViewById(R.id.btn_upon_300_thousand);
        mBtnNextStep = (Button) view.findViewById(R.id.btn_next_step);
        mBtnUnder50Thousand.setOnClickListener(this);
        mBtnUnder150Thousand.setOnClickListener(this);
        mBtnUnder300Thousand.setOnClickListener(this);
        mBtnUpon300Thousand.setOnClickListener(this);
        mBtnNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The next-step button only advances; it leaves the stored budget as it is.
        if (view.getId() == R.id.btn_next_step) {
            mBridge.onNextPage();
        } else {
            // Clearing every option first keeps a single button marked.
            unSelectedItem();
            view.setSelected(true);
            switch (view.getId()) {
                case R.id.btn_under_50_thousand:
                    mBridge.setDecorationBudget(17);
                    break;
                case R.id.btn_under_150_thousand:
                    mBridge.setDecorationBudget(18);
                    break;
                case R.id.btn_under_300_thousand:
                    mBridge.setDecorationBudget(19);
                    break;
                case R.id.btn_upon_300_thousand:
                    mBridge.setDecorationBudget(20);
                    break;
                default:
                    break;
            }

            // Locking the options stops a second tap from storing another code while the page
            // switch is pending.
            setButtonClickable(false);

            // Cancelling earlier posts means rapid taps schedule only one page switch and one
            // unlock.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBridge.onNextPage();
                }
            }, 200);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setButtonClickable(true);
                    mBtnNextStep.setVisibility(View.VISIBLE);
                }
            }, 300);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_decoration_budget, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored value of -1 means no budget was chosen yet, so the next-step button stays
        // hidden until an option is tapped.
        if (mBridge.getDecorationBudget() != -1) {
            selectItem(mBridge.getDecorationBudget());
            mBtnNextStep.setVisibility(View.VISIBLE);
        } else {
            mBtnNextStep.setVisibility(View.INVISIBLE);
        }
    }

    private void unSelectedItem() {
        mBtnUnder50Thousand.setSelected(false);
        mBtnUnder150Thousand.setSelected(false);
        mBtnUnder300Thousand.setSelected(false);
        mBtnUpon300Thousand.setSelected(false);
    }

    /**
     * Maps a stored code back to its button: 17, 18 and 19 select the first three options, and any
     * other value selects the last one.
     */
    private void selectItem(int entityId) {
        unSelectedItem();
        if (entityId == 17) {
            mBtnUnder50Thousand.setSelected(true);
        } else if (entityId == 18) {
            mBtnUnder150Thousand.setSelected(true);
        } else if (entityId == 19) {
            mBtnUnder300Thousand.setSelected(true);
        } else {
            mBtnUpon300Thousand.setSelected(true);
        }
    }

    /**
     * Called with false while a page switch is pending and with true once the 300 ms post runs.
     */
    private void setButtonClickable(boolean clickable) {
        mBtnUnder50Thousand.setClickable(clickable);
        mBtnUnder150Thousand.setClickable(clickable);
        mBtnUnder300Thousand.setClickable(clickable);
        mBtnUpon300Thousand.setClickable(clickable);
        mBtnNextStep.setEnabled(clickable);
    }
}
