/*
 * Guide page for choosing one of six house types, handled like the other single-choice pages. A
 * tap marks the option, stores its code on the bridge and locks the options. It then schedules the
 * next page after 200 ms, and the unlock plus the next-step button after 300 ms. The codes run
 * from 11 for the first button to 16 for the last. onResume restores the mark from the stored code
 * and hides the description text when the stored decoration status is anything other than 0.
 */
package com.lorvelia.housekeeper.splash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

public class TDecorationHouseTypeFragment extends TDecorationBaseFragment implements View.OnClickListener {

    private TextView mDescription;
    private Button mBtnHouseTypeOne;
    private Button mBtnHouseTypeTwo;
    private Button mBtnHouseTypeThree;
    private Button mBtnHouseTypeFour;
    private Button mBtnHouseTypeLoft;
    private Button mBtnHouseTypeVilla;
    private Button mBtnNextStep;

    @Override
    protected void initView(View view) {
        // The description view is looked up here so onResume can hide it.
        mDescription = (TextView) view.findViewById(R.id.tv_house_type_description);
        mBtnHouseTypeOne = (Button) view.findViewById(R.id.btn_house_type_one);
        mBtnHouseTypeTwo = (Button) view.findViewById(R.id.btn_house_type_two);
        mBtnHouseTypeThree = (Button) view.findViewById(R.id.btn_house_type_three);
        mBtnHouseTypeFour = (Button) view.findViewById(R.id.btn_house_type_four);
        mBtnHouseTypeLoft = (Button) view.findViewById(R.id.btn_house_type_loft);
        mBtnHouseTypeVilla = (Button) view.findViewById(R.id.btn_house_type_villa);
        mBtnNextStep = (Button) view.findViewById(R.id.btn_next_step);
        mBtnHouseTypeOne.setOnClickListener(this);
        mBtnHouseTypeTwo.setOnClickListener(this);
        mBtnHouseTypeThree.setOnClickListener(this);
        mBtnHouseTypeFour.setOnClickListener(this);
        mBtnHouseTypeLoft.setOnClickListener(this);
        mBtnHouseTypeVilla.setOnClickListener(this);
        mBtnNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping next step moves on without touching the stored house type.
        if (view.getId() == R.id.btn_next_step) {
            mBridge.onNextPage();
        } else {
            // Every option is cleared before the tapped one is marked, so only one stays selected.
            unSelectedItem();
            view.setSelected(true);
            switch (view.getId()) {
                case R.id.btn_house_type_one:
                    mBridge.setHouseType(11);
                    break;
                case R.id.btn_house_type_two:
                    mBridge.setHouseType(12);
                    break;
                case R.id.btn_house_type_three:
                    mBridge.setHouseType(13);
                    break;
                case R.id.btn_house_type_four:
                    mBridge.setHouseType(14);
                    break;
                case R.id.btn_house_type_loft:
                    mBridge.setHouseType(15);
                    break;
                case R.id.btn_house_type_villa:
                    mBridge.setHouseType(16);
                    break;
                default:
                    break;
            }

            // The options stay locked from here until the 300 ms post, which keeps a second tap
            // from overwriting the code while the switch is pending.
            setButtonClickable(false);

            // Removing pending posts first means that if two taps land before the switch, only the
            // later pair of posts survives.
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
        return inflater.inflate(R.layout.fragment_decoration_house_type, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only hides the text; nothing here shows it again, so once hidden it stays hidden for
        // this view. For example, a stored status of 1 or 2 hides it, while 0 leaves it as laid
        // out.
        if (mBridge.getDecorationStatus() != 0) {
            mDescription.setVisibility(View.INVISIBLE);
        }
        // -1 marks an unanswered question, so the next-step button appears only once a type has
        // been chosen.
        if (mBridge.getHouseType() != -1) {
            selectItem(mBridge.getHouseType());
            mBtnNextStep.setVisibility(View.VISIBLE);
        } else {
            mBtnNextStep.setVisibility(View.INVISIBLE);
        }
    }

    private void unSelectedItem() {
        mBtnHouseTypeOne.setSelected(false);
        mBtnHouseTypeTwo.setSelected(false);
        mBtnHouseTypeThree.setSelected(false);
        mBtnHouseTypeFour.setSelected(false);
        mBtnHouseTypeLoft.setSelected(false);
        mBtnHouseTypeVilla.setSelected(false);
    }

    /**
     * Unlike the budget page, a code outside 11 to 16 leaves every option unmarked; for example, a
     * stored 20 shows no selection.
     */
    private void selectItem(int entityId) {
        unSelectedItem();
        switch (entityId) {
            case 11:
                mBtnHouseTypeOne.setSelected(true);
                break;
            case 12:
                mBtnHouseTypeTwo.setSelected(true);
                break;
            case 13:
                mBtnHouseTypeThree.setSelected(true);
                break;
            case 14:
                mBtnHouseTypeFour.setSelected(true);
                break;
            case 15:
                mBtnHouseTypeLoft.setSelected(true);
                break;
            case 16:
                mBtnHouseTypeVilla.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Locks or unlocks all six options and the next-step button together.
     */
    private void setButtonClickable(boolean clickable) {
        mBtnHouseTypeOne.setClickable(clickable);
        mBtnHouseTypeTwo.setClickable(clickable);
        mBtnHouseTypeThree.setClickable(clickable);
        mBtnHouseTypeFour.setClickable(clickable);
        mBtnHouseTypeLoft.setClickable(clickable);
        mBtnHouseTypeVilla.setClickable(clickable);
        mBtnNextStep.setEnabled(clickable);
    }
}
