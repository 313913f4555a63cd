/*
 * Shows a project's backlog detail list. Once the view exists, it records the project id with
 * NewHomeActionHandler, loads the list for projectId and code through NewHomeApi, fills the list
 * behind TBacklogAdapter, and shows a tip when the result is empty. Each load, success or error,
 * posts a CounterBean(1) event, as does a missing project id. For the title 同意付款, setTitle
 * installs an expire listener on the shared BacklogCountDownManager that resets the countdown and
 * reloads. onDestroy resets the manager and removes that listener.
 */
package com.lorvelia.housekeeper.newhome.backlog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.bean.TProjectDetail;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.model.CounterBean;
import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;
import newhome.actions.NewHomeActionHandler;
import app.lib.event.bus.EventDispatcher;

public class TBacklogBaseFragment extends Fragment {

    protected RecyclerView mRecyclerView;
    protected TBacklogAdapter mAdapter;
    /**
     * Created in onViewCreated and handed to the adapter; getData replaces its contents in place,
     * so the adapter keeps the same list object.
     */
    protected List<TProjectDetail> mList;
    protected String projectId;
    protected String code;

    protected String mTitle;
    protected LinearLayout mTipLayout;
    protected TextView mTipView;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;

        // The title alone decides whether countdown expiry handling is installed, so it takes
        // effect only through this setter.
        initCountDownFunction();
    }

    /**
     * Needs onViewCreated to have run, since the success callback uses mList and mAdapter; does
     * nothing while the fragment has no activity.
     */
    protected void getData() {
        if (getActivity() == null) {
            return;
        }
        NewHomeApi newHomeApi = new NewHomeApi();
        newHomeApi.loadBacklogDetailList(getActivity(), getProjectId(), getCode(), new ResponseCallback<List<TProjectDetail>>() {

            @Override
            public void onError(ApiError error) {
                // On error only the event is posted; the list and tip keep their previous state.
                sendEvent();
            }

            @Override
            public void onSuccess(List<TProjectDetail> mTProjectDetails) {
                TsdkLogger.error("code:" + getCode());
                TsdkLogger.error("projectId:" + getProjectId());

                mList.clear();
                mList.addAll(mTProjectDetails);
                // Redraws the whole list because all contents were replaced.
                mAdapter.notifyDataSetChanged();

                sendEvent();

                showTipView(mList.size() <= 0);
            }

        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's layout parameters are not resolved
        // against a container.
        return inflater.inflate(R.layout.nh_fragment_backlog, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        mRecyclerView = view.findViewById(R.id.id_recycler_view);
        mTipLayout = view.findViewById(R.id.ll_tip);
        mTipView = view.findViewById(R.id.txt_tip);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mList = new ArrayList<>();
        mAdapter = new TBacklogAdapter(getActivity(), this, mList);
        mRecyclerView.setAdapter(mAdapter);

        if (!TextUtils.isEmpty(getProjectId())) {
            // projectId must be decimal integer text here; Integer.parseInt throws
            // NumberFormatException otherwise.
            NewHomeActionHandler.getInstance().setYid(Integer.parseInt(getProjectId()));
            getData();
        } else {
            // With no project id nothing is loaded, but the event is still posted.
            sendEvent();
        }
    }

    private void sendEvent() {
        EventDispatcher.getDefault().post(new CounterBean(1));
    }

    private void showTipView(boolean show) {
        // Guarded because the tip views exist only after onViewCreated.
        if (mTipLayout != null) {
            if (show) {
                mTipLayout.setVisibility(View.VISIBLE);
                mTipView.setText("抱歉，没有相关信息");
            } else {
                mTipLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is a process-wide singleton, so its countdowns and listener would otherwise
        // outlive this fragment.
        BacklogCountDownManager.getInstance().reset();
        BacklogCountDownManager.getInstance().clearExpireListener();
    }

    private void initCountDownFunction() {
        if (TextUtils.isEmpty(mTitle)) {
            return;
        }
        // Only 同意付款 enables expiry handling; every other title leaves the manager untouched.
        switch (mTitle) {
            case "同意付款":
                countDownFunction();
                break;
            default:
                break;
        }
    }

    private void countDownFunction() {

        /*
         * 倒计时刷新间隔设为1秒
         */
         BacklogCountDownManager.getInstance().setIntervalSeconds(1);

        /*
         * 倒计时到期回调
         */
        BacklogCountDownManager.getInstance().setExpireListener(new BacklogCountDownManager.ExpireListener() {
            // Called once per entry that expired on a tick, so several expiring together trigger
            // several reloads. reset runs first, dropping old countdowns and ids so those ids can
            // be scheduled again.
            @Override
            public void onExpire() {
                // 取消倒计时
                BacklogCountDownManager.getInstance().reset();
                // 刷新整个列表数据
                getData();
            }
        });
    }
}
