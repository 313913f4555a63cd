/*
 * Shows three creator statistics in an inflated layout: fan count, carrot count and withdrawable
 * income, each with a change badge. updateData is the only public entry point, and it forwards a
 * StaticDataBean's fields to three private setters. Each setter writes the total and then styles
 * the badge from the sign of the change. A tap on the tips area builds a nested map and passes it,
 * with the hosting context, to TDataTipsFragment.newInstance, so the view must be created with an
 * AppCompatActivity context.
 */
package com.lorvelia.housekeeper.creator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.creator.fragment.TDataTipsFragment;
import com.lorvelia.housekeeper.creator.model.TCreatorCenterModel;

import java.util.HashMap;
import java.util.Map;

public class TCreatorCenterTopView extends FrameLayout {
    /**
     * Kept for inflating the layout, reading badge colors and the AppCompatActivity cast in the
     * tips click handler.
     */
    private final Context context;

    private TextView tvFansNum;
    private TextView tvFansNumChanger;
    private TextView tvCarrotNum;
    private TextView tvCarrotNumChange;
    private TextView tvWithDrawNum;
    private TextView tvWithDrawNumChange;

    public TCreatorCenterTopView(@NonNull Context context) {
        this(context,null);
    }

    public TCreatorCenterTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The two shorter constructors both chain here, so initView runs exactly once per instance.
     */
    public TCreatorCenterTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root's layout attributes from XML are not applied; the
        // view is attached by addView at the end of this method.
        View view =  View.inflate(context, R.layout.layout_creator_center_top,null);
        tvFansNum = view.findViewById(R.id.tv_fans_num_data);
        tvFansNumChanger = view.findViewById(R.id.tv_add_fans_num);

        tvCarrotNum = view.findViewById(R.id.tv_huluobo_num_data);
        tvCarrotNumChange = view.findViewById(R.id.tv_add_huluobo_num);

        tvWithDrawNum = view.findViewById(R.id.tv_money_num_data);
        tvWithDrawNumChange = view.findViewById(R.id.tv_add_money_num);
        view.findViewById(R.id.linear_tips_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title of the tips dialog mapped to its label/description pairs
                Map<String,Map<String,String>> data = new HashMap<>();
                Map<String,String> subData = new HashMap<>();
                subData.put("粉丝数：","悦家里的累计粉丝");
                subData.put("累计胡萝卜：","包括直播、视频、文章产生的胡萝卜");
                subData.put("可提现收益：","当前未被提现的总金额，如需提现，请到直播中心-直播收益中操作");
                data.put("每天中午12点更新昨天的数据",subData);
                // Throws ClassCastException if the context is not an AppCompatActivity, for
                // example an application context.
                TDataTipsFragment.newInstance((AppCompatActivity) context,310,data);
            }
        });
        addView(view);
    }

    /**
     * The total arrives as a string and is shown as is; the change is an int, so 5 shows "+5" in
     * one color, -3 shows "-3" in the other color, and 0 hides the badge.
     */
    private void setCarrotNum(String carrotNum, int change) {
        // A null string concatenates to the text "null" rather than failing.
        tvCarrotNum.setText(carrotNum + "");
        if (change != 0) {
            tvCarrotNumChange.setVisibility(VISIBLE);
            if (change > 0) {
                tvCarrotNumChange.setText( "+" + change);
                tvCarrotNumChange.setTextColor(context.getResources().getColor(R.color.colorFE3D77));
            } else {
                tvCarrotNumChange.setTextColor(context.getResources().getColor(R.color.color24C77E));
                tvCarrotNumChange.setText(  change+"");
            }
        } else {
            tvCarrotNumChange.setVisibility(GONE);
        }

    }

    private void setFansNum(int fansNum, int fansNumChange) {
        // Appending "" turns the int into text, so setText(CharSequence) is called instead of
        // setText(int), which would treat the number as a resource id.
        tvFansNum.setText(fansNum + "");

        if (fansNumChange != 0) {
            tvFansNumChanger.setVisibility(VISIBLE);
            if (fansNumChange > 0) {
                tvFansNumChanger.setText("+" + fansNumChange );
                tvFansNumChanger.setTextColor(context.getResources().getColor(R.color.colorFE3D77));
            } else {
                tvFansNumChanger.setText(fansNumChange + "");
                tvFansNumChanger.setTextColor(context.getResources().getColor(R.color.color24C77E));

            }
        } else {
            tvFansNumChanger.setVisibility(GONE);
        }

    }

    /**
     * The change is a double and prints through Double.toString, so 2.5 shows "+2.5", 3 shows
     * "+3.0" and -1.25 shows "-1.25"; both 0.0 and -0.0 compare equal to 0 and hide the badge.
     */
    private void setWithDrawMoneyNum(String withdrawableIncome, double withdrawableIncomeChange) {
        tvWithDrawNum.setText(withdrawableIncome + "");
        if (withdrawableIncomeChange != 0) {
            tvWithDrawNumChange.setVisibility(VISIBLE);
            if (withdrawableIncomeChange > 0) {
                tvWithDrawNumChange.setText( "+" + withdrawableIncomeChange);
                tvWithDrawNumChange.setTextColor(context.getResources().getColor(R.color.colorFE3D77));
            } else {
                tvWithDrawNumChange.setText( withdrawableIncomeChange +"");
                tvWithDrawNumChange.setTextColor(context.getResources().getColor(R.color.color24C77E));

            }
        } else {
            tvWithDrawNumChange.setVisibility(GONE);
        }
    }

    /**
     * A null model leaves whatever values were shown before.
     */
    public void updateData(TCreatorCenterModel.StaticDataBean model){
        if (model != null) {
            setFansNum(model.getFansNum(),model.getFansNumChange());
            setCarrotNum(model.getCarrotCnt(),model.getCarrotCntChange());
            setWithDrawMoneyNum(model.getWithdrawableIncome(),model.getWithdrawableIncomeChange());
        }
    }
}
