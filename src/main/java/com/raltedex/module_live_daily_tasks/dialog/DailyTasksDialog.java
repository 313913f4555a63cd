package com.raltedex.module_live_daily_tasks.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.databinding.BmDialogDailyTasksBinding;
import com.raltedex.live.databinding.BmViewHolderDailyTasksBinding;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live_daily_tasks.api.DailyTasksApi;
import com.raltedex.module_live_daily_tasks.model.DailyTaskModel;
import com.raltedex.module_live_daily_tasks.model.DailyTasksResponse;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.pulltorefresh.PullToRefreshView;

/**
 * The daily tasks that the entrance opens: the day's tasks from the server each time it shows (and on a pull), a
 * task's award taken with its button. The entrance's flag is kept; nothing here tells what it changes.
 */
public class DailyTasksDialog extends Dialoger
{
    private final boolean mDialogFlag;
    private final BmDialogDailyTasksBinding mBinding;
    private final FSimpleRecyclerAdapter<DailyTaskModel> mAdapter = new FSimpleRecyclerAdapter<DailyTaskModel>()
    {
        @Override
        public int getLayoutId(ViewGroup parent, int viewType)
        {
            return R.layout.bm_view_holder_daily_tasks;
        }

        @Override
        public void onBindData(FRecyclerViewHolder<DailyTaskModel> holder, int position, DailyTaskModel model)
        {
            final BmViewHolderDailyTasksBinding row = BmViewHolderDailyTasksBinding.bind(holder.itemView);
            if (!TextUtils.isEmpty(model.getIcon()))
            {
                ImageLoader.load(model.getIcon()).into(row.ivTaskIcon);
            } else
            {
                Glide.with(row.ivTaskIcon).clear(row.ivTaskIcon);
            }
            row.tvTaskDescription.setText(model.getDescription());
            row.tvTaskAwardDescription.setText(model.getAward_description());
            row.tvTaskProgress.setText(model.getProgress());
            row.tvReceiveAward.setText(model.getAward_state() == 2 ? R.string.lmain_task_award_taken : R.string.lmain_task_receive_award);
            row.tvReceiveAward.setEnabled(model.getAward_state() == 1);
            row.tvReceiveAward.setOnClickListener(v -> receiveAward(model));
        }
    };

    public DailyTasksDialog(Activity activity, boolean dialogFlag)
    {
        super(activity);
        mDialogFlag = dialogFlag;
        mBinding = BmDialogDailyTasksBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.rvTasksBmDialogDailyTasks.setAdapter(mAdapter);
        mBinding.ivCloseBmDialogDailyTasks.setOnClickListener(v -> dismiss());
        mBinding.viewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
        mBinding.viewPullToRefresh.setOnRefreshCallback(new PullToRefreshView.RefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                loadTasks();
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
            }
        });
    }

    @Override
    public void show()
    {
        super.show();
        loadTasks();
    }

    private void loadTasks()
    {
        DailyTasksApi.requestDailyTasks(new HttpCallback<DailyTasksResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mAdapter.getDataHolder().setData(getActModel().getList());
                }
            }

            @Override
            public void onFinish()
            {
                mBinding.viewPullToRefresh.stopRefreshing();
            }
        });
    }

    private void receiveAward(DailyTaskModel task)
    {
        DailyTasksApi.requestReceiveAward(task.getId(), new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    loadTasks();
                }
            }
        });
    }
}
