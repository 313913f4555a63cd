/*
 * Guide page for the decoration status, with three options stored as codes 0, 1 and 2. A tap wipes
 * earlier answers through clearAllInfo, stores the new status and reports the change to the
 * bridge. It then follows the shared timing: a page switch after 200 ms and an unlock after 300
 * ms. It is the page type the pager adapter keeps through clearPage.
 */
package com.lorvelia.housekeeper.splash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorvelia.housekeeper.R;

public class TDecorationStatusFragment extends TDecorationBaseFragment implements View.OnClickListener {

    private Button mBtnPrepare;
    private Button mBtnDecorating;
    private Button mBtnStay;
    private Button mBtnNextStep;

    @Override
    protected void initView(View view) {
        mBtnPrepare = (Button) view.findViewById(R.id.btn_prepare);
        mBtnDecorating = (Button) view.findViewById(R.id.btn_decorating);
        mBtnStay = (Button) view.findViewById(R.id.btn_stay);
        mBtnNextStep = (Button) view.findViewById(R.id.btn_next_step);
        mBtnPrepare.setOnClickListener(this);
        mBtnDecorating.setOnClickListener(this);
        mBtnStay.setOnClickListener(this);
        mBtnNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Next step advances without clearing answers, unlike a tap on an option.
        if (view.getId() == R.id.btn_next_step) {
            mBridge.onNextPage();
        } else {
            unSelectedItem();
            view.setSelected(true);
            // Every tap on an option, even on the option already marked, clears earlier answers
            // before the new status is stored.
            mBridge.clearAllInfo();
            switch (view.getId()) {
                case R.id.btn_prepare:
                    mBridge.setDecorationStatus(0);
                    mBridge.onDecorationStatusChange(0);
                    break;
                case R.id.btn_decorating:
                    mBridge.setDecorationStatus(1);
                    mBridge.onDecorationStatusChange(1);
                    break;
                case R.id.btn_stay:
                    mBridge.setDecorationStatus(2);
                    mBridge.onDecorationStatusChange(2);
                    break;
                default:
                    break;
            }

            setButtonClickable(false);

            // Earlier posts are cancelled so two quick taps give a single page switch.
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
        return inflater.inflate(R.layout.fragment_decoration_status, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 means no status yet; any other stored code re-marks its button and shows next step.
        if (mBridge.getDecorationStatus() != -1) {
            selectItem(mBridge.getDecorationStatus());
            mBtnNextStep.setVisibility(View.VISIBLE);
        } else {
            mBtnNextStep.setVisibility(View.INVISIBLE);
        }
    }

    private void unSelectedItem() {
        mBtnPrepare.setSelected(false);
        mBtnDecorating.setSelected(false);
        mBtnStay.setSelected(false);
    }

    /**
     * 0 marks prepare, 1 marks decorating, and any other code, such as 2, marks stay.
     */
    private void selectItem(int entityId) {
        unSelectedItem();
        if (entityId == 0) {
            mBtnPrepare.setSelected(true);
        } else if (entityId == 1) {
            mBtnDecorating.setSelected(true);
        } else {
            mBtnStay.setSelected(true);
        }
    }

    /**
     * Options lose clickability and next step is disabled for the 300 ms window after a tap.
     */
    private void setButtonClickable(boolean clickable) {
        mBtnPrepare.setClickable(clickable);
        mBtnDecorating.setClickable(clickable);
        mBtnStay.setClickable(clickable);
        mBtnNextStep.setEnabled(clickable);
    }
}
