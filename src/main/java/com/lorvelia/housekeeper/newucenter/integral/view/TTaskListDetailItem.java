package com.lorvelia.housekeeper.newucenter.integral.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.databinding.UcenterLayoutItemTaskBinding;
import com.lorvelia.housekeeper.newucenter.bean.TRuleTypeList;

/**
 * One credit task row of the task and coin centres (ucenter_layout_item_task): its title, the coins it
 * gives, its progress (schedule of cycleCount, as CreditTaskManager counts it) and whether it is done;
 * the line under it is left out on a group's last row.
 */
public class TTaskListDetailItem extends FrameLayout {

    private final UcenterLayoutItemTaskBinding binding;

    public TTaskListDetailItem(Context context) {
        super(context);
        binding = UcenterLayoutItemTaskBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(TRuleTypeList.TaskInfo taskInfo, boolean isLast) {
        binding.tvUcenterLayoutTaskTitle.setText(taskInfo.getRuleTitle());
        binding.tvUcenterLayoutTaskGetCoin.setText(TextUtils.isEmpty(taskInfo.getScoreFormat())
                ? taskInfo.getScore() : taskInfo.getScoreFormat());
        int schedule = toInt(taskInfo.getSchedule());
        int cycleCount = toInt(taskInfo.getCycleCount());
        binding.tvUcenterLayoutTaskFinishTime.setText(String.valueOf(schedule));
        binding.tvUcenterLayoutTaskTotalTime.setText("/" + cycleCount);
        binding.progressBarUcenterLayoutTask.setMax(Math.max(cycleCount, 1));
        binding.progressBarUcenterLayoutTask.setProgress(schedule);
        boolean done = cycleCount > 0 && schedule >= cycleCount;
        binding.tvUcenterLayoutTaskStatus.setText(done ? R.string.ucenter_task_done : R.string.ucenter_task_todo);
        binding.tvUcenterLayoutTaskStatus.setEnabled(!done);
        binding.viewUcenterLayoutTaskLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
