/*
 * Shows one tab of contracts, and the tab type read from the arguments sets both the adapter's
 * display and what a tap does. The parent pushes the list through setDataList and the service
 * strings through setJsonUserService. A tap opens the contract detail route, and for the waiting
 * type it first checks that the contract video has been watched. Pull-to-refresh hands off to the
 * parent's loadData, since the parent loads all tabs in one request.
 */
package com.lorvelia.housekeeper.newhome.compact;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newhome.TCompactList;
import com.lorvelia.api.entity.newhome.TVideoData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.util.DialogUtil;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

import app.toolkit.ToastUtils;

public class TCompactItemFragment extends TBaseUiFragment implements TRefreshView.OnRefreshListener, TCompactAdapter.ItemClickListener {
    private RecyclerView mRecyclerView;
    /**
     * Empty-state layout: shown when a pushed list is null or empty, hidden otherwise.
     */
    private RelativeLayout vEmpty;
    private TextView vEmptyTxt;
    /**
     * One list instance for the fragment's lifetime. The adapter is given this list and
     * setDataList changes it in place, so notifyDataSetChanged shows the new rows.
     */
    private final List<TCompactList.TCompact> mDataList = new ArrayList<>();
    private TCompactAdapter mAdapter;
    /**
     * These values match the parent pager positions and the type passed to the adapter.
     */
    public static final int WAIT = 0;
    public static final int SIGN = 1;
    public static final int CANCEL = 2;

    private int mCompactType;

    /**
     * These three are filled only for the waiting tab; in the other tabs they stay null and are
     * sent as null extras.
     */
    private String mJsonUserService;
    private String mMsg;
    private String mKnowledge;

    private LoadingDialogHelper mLoadingAnimation;

    protected static TCompactItemFragment newInstance(int type) {
        TCompactItemFragment fragment = new TCompactItemFragment();

        Bundle args = new Bundle();
        args.putInt("compactType", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments the type stays 0, so the tab behaves as WAIT.
     */
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCompactType = bundle.getInt("compactType");
        }
        mAdapter = new TCompactAdapter(getActivity(), mDataList, mCompactType);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initBaseUi(true, true);
        initView(view);
        initData();

    }

    public void initView(View view) {
        mRecyclerView = view.findViewById(R.id.compact_recycler);
        vEmpty = view.findViewById(R.id.layout_empty);
        vEmptyTxt = view.findViewById(R.id.empty_txt);
        mLoadingAnimation = new LoadingDialogHelper(getActivity());
    }

    /**
     * Shows the loading dialog, requests the video status for the project, then forwards only the
     * isRead flag. If the response has no data, the dialog closes but responseCallback is never
     * called, so the tap does nothing.
     */
    private void checkVideo(int projectId, final ResponseCallback<Integer> responseCallback) {
        ResponseCallback<TVideoData> callback1 = new ResponseCallback<TVideoData>() {
            @Override
            public void onSuccess(TVideoData response) {
                mLoadingAnimation.dismissDialog();
                if (response.getData() != null) {
                    responseCallback.onSuccess(response.getData().getIsRead());
                }
            }

            @Override
            public void onError(ApiError error) {
                mLoadingAnimation.dismissDialog();
                responseCallback.onError(error);
            }
        };
        mLoadingAnimation.show();
        NewHomeApi api = new NewHomeApi();
        // The project id is sent as a string, e.g. 42 becomes "42".
        api.loadZxbVideo(getActivity(), "1", projectId + "", callback1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nh_fragment_compact_item, container, false);
    }

    @Override
    public void onItemClick(TCompactList.TCompact data, final int projectId, final int contractId, boolean isDispute) {
        if (getActivity() == null || getActivity() == null) {
            return;
        }
        // 0 is WAIT, the only tab gated by the video check.
        if (mCompactType == 0) {
            // The contract video must have been watched before the contract can be opened
            checkVideo(projectId, new ResponseCallback<Integer>() {
                @Override
                public void onSuccess(Integer readFlag) {
                    // Flag 1 opens the contract. A dispute goes to a separate route that also
                    // carries the contract code and is started without a request code, so no 200
                    // result returns from it.
                    if (readFlag.intValue() == 1) {
                        if (isDispute) {
                            TRoute.obtain("/newhome/CompactDetailActivity")
                                    .withString("yid", String.valueOf(projectId))
                                    .withInt("act", mCompactType)
                                    .withString("contractId", String.valueOf(contractId))
                                    .withString("json", mJsonUserService)
                                    .withString("msg", mMsg)
                                    .withString("knowledge", mKnowledge)
                                    .withString("contractCode", data.getContractCode())
                                    .navigation();
                        } else {
                            // Started with request code 200, so a RESULT_OK from this screen makes
                            // TCompactFragment reload.
                            TRoute.obtain("/myhome/contract/contractDetail")
                                    .withString("yid", String.valueOf(projectId))
                                    .withInt("act", mCompactType)
                                    .withString("contractId", String.valueOf(contractId))
                                    .withString("json", mJsonUserService)
                                    .withString("msg", mMsg)
                                    .withString("knowledge", mKnowledge)
                                    .withBoolean("isDisputeResolution", isDispute)
                                    .navigation(getActivity(), 200);
                        }
                    } else {
                        // Any flag other than 1 shows a prompt whose positive button opens the
                        // contract video screen for the same project.
                        DialogUtil.showMessageDialog(getActivity(), getString(R.string.check_video),
                                "立即观看", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        TRoute.obtain("/newhome/contractVideo")
                                                .withString("yid", String.valueOf(projectId))
                                                .navigation();
                                    }
                                });
                    }
                }

                @Override
                public void onError(ApiError e) {
                    // Network errors only show a toast; the contract is not opened.
                    if (e != null) {
                        ToastUtils.show(e.getMessage());
                    }
                }
            });


        } else {
            // Signed and cancelled contracts open straight away, with the same request code 200 so
            // the parent reloads on RESULT_OK.
            TRoute.obtain("/myhome/contract/contractDetail")
                    .withString("yid", String.valueOf(projectId))
                    .withInt("act", mCompactType)
                    .withString("contractId", String.valueOf(contractId))
                    .withString("json", mJsonUserService)
                    .withString("msg", mMsg)
                    .withString("knowledge", mKnowledge)
                    .withBoolean("isDisputeResolution", isDispute)
                    .navigation(getActivity(), 200);
        }
    }

    /**
     * Only stores the values; they are read at tap time, so the latest response decides what is
     * sent.
     */
    public void setJsonUserService(String json, String msg, String knowledge) {
        mJsonUserService = json;
        mMsg = msg;
        mKnowledge = knowledge;
    }

    public void setDataList(List<TCompactList.TCompact> list) {
        // Cleared first, so a null or empty list leaves the tab empty instead of keeping old rows.
        mDataList.clear();
        if (list != null && list.size() > 0) {
            // vEmpty is null if the list arrives before this fragment's view exists; then only
            // mDataList changes, and the adapter created later in initData picks it up.
            if (vEmpty != null) {
                vEmpty.setVisibility(View.GONE);
            }
            mDataList.addAll(list);
        } else {
            if (vEmpty != null) {
                vEmpty.setVisibility(View.VISIBLE);
                vEmptyTxt.setText("您还没有可以管理的合同哦");
            }
        }
        if (mAdapter != null) {
            // initData sets the listener as well, for a list pushed before the adapter was made.
            mAdapter.setOnItemClickListener(this);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        // Does nothing when this fragment is not hosted by a TCompactFragment.
        if (getParentFragment() != null && getParentFragment() instanceof TCompactFragment) {
            ((TCompactFragment) getParentFragment()).loadData();
        }
    }

}
