/*
 * Shows the complaint records of one project and handles their actions. onViewCreated reads the
 * project id from the "yid" argument, wires a TComplaintAdapter to the shared tousuList, then
 * shows the load view and calls loadData. On success, loadData copies the server list into
 * tousuList and refreshes the adapter. Taps come back through onEndClick: -1 opens
 * TComplaintAddActivity with request code 105, while a tsid asks for confirmation and then calls
 * vertify with type 3. Returning from the add screen with RESULT_OK reloads the list through
 * onReloadViewClick.
 */
package com.lorvelia.housekeeper.newhome.complaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TComplaintList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newhome.complaint.add.TComplaintAddActivity;
import com.lorvelia.housekeeper.newhome.NewHomeApi;

import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TComplaintFragment extends TBaseUiFragment implements TComplaintAdapter.EndClickListener {

    private RecyclerView mRecyclerView;

    private int mProjectId = 1411113;
    private TComplaintAdapter mAdapter;
    /**
     * Owned here and handed by reference to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<TComplaintList.TComplaint> tousuList = new ArrayList<>();


    private void stopLoading() {
        hideLoadView();
    }


    /**
     * Stores the project id under the "yid" key that onViewCreated reads back.
     */
    public static TComplaintFragment newInstance(int index1) {
        TComplaintFragment fragment = new TComplaintFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("yid", index1);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs initView to have run first, since it uses mRecyclerView.
     */
    public void initData() {
        mAdapter = new TComplaintAdapter(getActivity(),tousuList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(this);
    }

    public void initView(View inflate) {
        mRecyclerView = inflate.findViewById(R.id.compact_recycler);
    }

    public void loadData() {
        NewHomeApi contractApi = new NewHomeApi();
        contractApi.loadComplainList(this, mProjectId,
                new ResponseCallback<TAllInOneWrapper<TComplaintList>>() {
                    @Override
                    public void onSuccess(TAllInOneWrapper<TComplaintList> response) {
                        // Data is used only when it is non-null and the code equals 1. Otherwise
                        // the server message, when present, goes to a dialog and the error tip
                        // view is shown.
                        if (response.getData() != null && response.getCode() == 1) {
                            onSuccessResponse(response.getData());
                        } else {
                            if (response.getMsg() != null && response.getMsg().getContent() != null) {
                                AppUtils.showTipDialog(getContext(), response.getMsg().getContent());
                            }
                            // The tip view gets empty text here, so any server message is carried
                            // by the dialog above.
                            showTipView("", R.drawable.base_ui_err_un_connect);
                        }
                    }

                    @Override
                    public void onError(ApiError e) {
                        showTipView("网络请求错误\n请稍后点击重试", R.drawable.base_ui_err_un_connect);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 matches the request code used by both paths that open TComplaintAddActivity, so only
        // a successful return from that screen triggers a reload.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            onReloadViewClick();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nh_fragment_compact_item, container, false);
    }

    @Override
    public void onEndClick(int tsid) {
        // -1 comes from the adapter's submit row; any other value is a complaint's tsid.
        if (tsid == -1) {
            Intent intent = new Intent(getContext(), TComplaintAddActivity.class);
            intent.putExtra("yid", mProjectId);
            startActivityForResult(intent, 105);
        } else {
            AppUtils.showTitledConfirmCancel(getContext(), "提示", "确定要结束投诉吗?",
                    (dialogInterface, i) -> vertify(3, tsid));
        }
    }

    @Override
    public void onReloadViewClick() {
        super.onReloadViewClick();
        showLoadView();
        loadData();
    }

    public void onSuccessResponse(TComplaintList response) {
        // A null response, a null list or an empty list each show the empty-record tip and leave
        // tousuList as it was.
        if (response == null || response.getTousuList() == null || response.getTousuList().size() <= 0) {
            showTipView("您暂时没有投诉记录哦!", R.drawable.base_ui_emp_comment);
        } else {
            stopLoading();
            // Clearing before adding makes a reload replace the rows instead of appending
            // duplicates.
            tousuList.clear();
            tousuList.addAll(response.getTousuList());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, mProjectId keeps its field initializer.
        if (arguments != null) {
            mProjectId = arguments.getInt("yid");
        }
        // Order matters: initData uses the recycler found by initView, and the load view is shown
        // before the request starts.
        initBaseUi(true, true);
        initView(view);
        initData();
        showLoadView();
        loadData();
    }

    /**
     * Sends a check request for the given type and tsid. With data and code 1, type 3 reports the
     * complaint as ended and reloads the list, while any other type opens the add screen with
     * request code 105. Other codes show the server message, or a fallback toast when there is
     * none.
     */
    public void vertify(int type, int tsid) {
        showLoadView();
        NewHomeApi contractApi = new NewHomeApi();
        contractApi.checkComplaint(this, mProjectId,
                type, tsid, new ResponseCallback<TAllInOneWrapper>() {
                    @Override
                    public void onSuccess(TAllInOneWrapper response) {
                        // Loading is hidden first on every response, and shown again only when the
                        // list is reloaded.
                        stopLoading();
                        if (response.getData() != null) {
                            if (response.getCode() == 1) {
                                if (type == 3) {
                                    //提示
                                    AppUtils.showTipDialog(getContext(), "此次投诉已结束！");
                                    //刷新数据
                                    showLoadView();
                                    loadData();
                                } else {
                                    //跳转
                                    Intent intent = new Intent(getContext(), TComplaintAddActivity.class);
                                    intent.putExtra("yid", mProjectId);
                                    startActivityForResult(intent, 105);
                                }
                            } else {
                                if (response.getMsg() != null && response.getMsg().getContent() != null) {
                                    AppUtils.showTipDialog(getContext(), response.getMsg().getContent());
                                } else {
                                    ToastUtils.show("获取投诉信息失败,请稍后再试");
                                }
                            }
                        } else {
                            ToastUtils.show("获取投诉信息失败,请稍后再试");
                        }
                    }

                    @Override
                    public void onError(ApiError e) {
                        stopLoading();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

}
