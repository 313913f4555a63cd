package com.lorvelia.housekeeper.newhome.xia;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newhome.bean.TPostPoneProjectInfo;

import app.dispute.ProjectRequestRepository;
import app.toolkit.ToastUtils;
import newhome.actions.HomeTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The completion date of a project (the "confirmTime"/"timeMistake" buttons of my home): the real
 * and the contracted completion dates as the postponed-project request answers them; the owner
 * confirms the date (type 1) or reports it wrong (type 2), as my home's own dialog does.
 */
@Route(path = "/newhome/confirmCompletionDateActivity")
public class TConfirmCompletionDateActivity extends TBaseUiActivity {

    private final ProjectRequestRepository repository = new ProjectRequestRepository();
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_confirm_completion_date, true);
        projectId = getIntentCompat().getStringValue("projectId");
        findViewById(R.id.btn_time_confirm).setOnClickListener(v -> ask("1", "确认后将不能修改，是否确认？", "取消", "确定"));
        findViewById(R.id.btn_time_mistake).setOnClickListener(v -> ask("2", "竣工时间有误？", "否", "是"));
        repository.getPostPoneProjectInfo(projectId).observe(this, wrapper -> {
            if (wrapper.status == 1 && wrapper.data != null) {
                TPostPoneProjectInfo info = wrapper.data;
                ((TextView) findViewById(R.id.tv_completion_date)).setText(getString(R.string.nh_completion_date, date(info.getRealEndTime())));
                ((TextView) findViewById(R.id.tv_contract_end_date)).setText(getString(R.string.nh_contract_end_date, date(info.getContractEndTime())));
            } else {
                ToastUtils.show(getString(R.string.nh_request_failed));
            }
        });
    }

    private static String date(long time) {
        return time > 0 ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time)) : "";
    }

    private void ask(String type, String message, String negative, String positive) {
        AppUtils.showConfirmDialog(this, "", message, negative, positive, null, (dialog, which) ->
                repository.finishConfirm(projectId, type, HomeTracker.getInstance().getOperatorName()).observe(this, wrapper -> {
                    if (wrapper.status == 1) {
                        if (wrapper.data != null && !TextUtils.isEmpty(wrapper.data.getContent())) {
                            ToastUtils.show(wrapper.data.getContent());
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.show(getString(R.string.nh_request_failed));
                    }
                }), false);
    }
}
