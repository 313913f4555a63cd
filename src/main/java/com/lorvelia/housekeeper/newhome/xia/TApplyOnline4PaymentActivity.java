package com.lorvelia.housekeeper.newhome.xia;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityApplypaymentBinding;
import com.lorvelia.housekeeper.newhome.bean.TPostPoneProjectInfo;

import app.dispute.ProjectRequestRepository;
import app.toolkit.ToastUtils;
import newhome.actions.HomeTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The delay compensation of a project (the "onlineCompensate" buttons of my home): its completion
 * date, delay days, the days the company answers for and those it does not, and the compensation,
 * as the postponed-project request answers them; submitting applies for the compensation.
 */
@Route(path = "/newhome/applyOnline4PaymentActivity")
public class TApplyOnline4PaymentActivity extends TBaseUiActivity {

    private final ProjectRequestRepository repository = new ProjectRequestRepository();
    private ActivityApplypaymentBinding binding;
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplypaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        projectId = getIntentCompat().getStringValue("projectId");
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> apply());
        repository.getPostPoneProjectInfo(projectId).observe(this, wrapper -> {
            if (wrapper.status == 1 && wrapper.data != null) {
                show(wrapper.data);
            } else {
                ToastUtils.show(getString(R.string.nh_request_failed));
            }
        });
    }

    private void show(TPostPoneProjectInfo info) {
        binding.tvCompletionDate.setText(info.getRealEndTime() > 0
                ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(info.getRealEndTime())) : "");
        binding.tvDelayDay.setText(info.getCompanyDutyDay() == null ? "0天" : info.getCompanyDutyDay() + "天");
        binding.tvDelayDutyDay.setText(info.getCompanyTrueDutyDay());
        binding.tvNoDelayDutyDay.setText(info.getCompanyUndutyDay());
        binding.tvDelayPay.setText(info.getCompensateMoney());
        binding.tvDesc.setText(info.getCompanyName());
    }

    private void apply() {
        binding.btnSubmit.setEnabled(false);
        repository.applyForIndemnity(projectId, HomeTracker.getInstance().getOperatorName()).observe(this, wrapper -> {
            binding.btnSubmit.setEnabled(true);
            if (wrapper.status == 1) {
                ToastUtils.show(wrapper.data != null && !TextUtils.isEmpty(wrapper.data.getContent())
                        ? wrapper.data.getContent() : getString(R.string.nh_apply_sent));
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.show(getString(R.string.nh_request_failed));
            }
        });
    }
}
