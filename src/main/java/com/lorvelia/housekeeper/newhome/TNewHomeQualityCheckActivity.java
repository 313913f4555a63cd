package com.lorvelia.housekeeper.newhome;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.databinding.NhActivityTnewHomeQualityCheckBinding;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.model.ActionConfig;
import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;

/**
 * Applying for an acceptance check: the day and hour of the visit and the stages to check
 * (materials 1, plumbing 2, masonry 3, painting 4, completion 5; the stage it is opened for comes
 * checked), sent through {@link NewHomeApi#applyAcceptance}.
 */
@Route(path = "/newhome/newHomeQualityCheckActivity")
public class TNewHomeQualityCheckActivity extends TBaseUiActivity {

    private NhActivityTnewHomeQualityCheckBinding mBinding;
    private String mYid;
    private String mDate;
    private String mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NhActivityTnewHomeQualityCheckBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot(), true);
        getBaseActionBar().setTitle("申请验收");
        mYid = getIntentCompat().getStringValue("yid");
        CheckBox[] stages = stageBoxes();
        int stage = getIntent().getIntExtra("mJd", 0);
        if (stage >= 1 && stage <= stages.length) {
            stages[stage - 1].setChecked(true);
        }
        mBinding.nhQualityTvDate.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) -> {
                mDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                mBinding.nhQualityTvDate.setText(mDate);
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        });
        mBinding.nhQualityTvTime.setOnClickListener(v -> new TimePickerDialog(this, (view, hour, minute) -> {
            mTime = String.format(Locale.US, "%02d:%02d", hour, minute);
            mBinding.nhQualityTvTime.setText(mTime);
        }, 9, 0, true).show());
        mBinding.btnCommit.setOnClickListener(v -> commit());
    }

    private CheckBox[] stageBoxes() {
        return new CheckBox[]{mBinding.nhQualityCbCl, mBinding.nhQualityCbSd, mBinding.nhQualityCbNm,
                mBinding.nhQualityCbYq, mBinding.nhQualityCbJg};
    }

    private void commit() {
        List<Integer> stageList = new ArrayList<>();
        CheckBox[] stages = stageBoxes();
        for (int i = 0; i < stages.length; i++) {
            if (stages[i].isChecked()) {
                stageList.add(i + 1);
            }
        }
        if (TextUtils.isEmpty(mDate) || TextUtils.isEmpty(mTime)) {
            AppUtils.showTipDialog(this, "请选择验收日期和时间");
            return;
        }
        if (stageList.isEmpty()) {
            AppUtils.showTipDialog(this, "请选择验收阶段");
            return;
        }
        showLoadView();
        new NewHomeApi().applyAcceptance(this, mYid, mDate, mTime, stageList, new ResponseCallback<TResponseMsg>() {
            @Override
            public void onError(ApiError error) {
                hideLoadView();
            }

            @Override
            public void onSuccess(TResponseMsg responseMsg) {
                hideLoadView();
                TAllInOneWrapper.TMsg msg = responseMsg.getMsg();
                if (responseMsg.getCode() == 1) {
                    EventDispatcher.getDefault().post(new ActionConfig(10));
                    setResult(RESULT_OK);
                    AppUtils.showMessageDialog(TNewHomeQualityCheckActivity.this, "温馨提示",
                            msg != null ? msg.getContent() : "", (dialog, which) -> finish());
                } else if (msg != null) {
                    AppUtils.showTipDialog(TNewHomeQualityCheckActivity.this, msg.getContent());
                }
            }
        });
    }
}
