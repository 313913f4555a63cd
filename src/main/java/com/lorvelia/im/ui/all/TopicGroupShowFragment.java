/*
 * Shows a group's past messages as a scrolling list and offers a button to join the group. When
 * the view is created, the group id is read from the arguments and one page of history is
 * requested: page 1, up to 1000 rows, message types 1, 2 and 12. A successful reply builds the
 * adapter. A second request then fetches the group's members and fills an id-to-avatar-and-label
 * map that the adapter already holds, followed by a refresh. The join button joins the group and
 * opens its chat when a stored token exists, and otherwise asks the provider to log in.
 */
package com.lorvelia.im.ui.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TAvatarAndLabel;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.event.TGroupShowHistory;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.IMRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ToastUtils;

/**
 * 说明：群秀Fragment
 */
public class TopicGroupShowFragment extends Fragment {

    private Button btnJoinGroup;
    private RecyclerView rvGroupShow;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * initList replaces this with the reply's rows, and the adapter is built on that same list
     * after it is reversed.
     */
    private List<TGroupShowHistory.ResultBean.RowsBean> groupShowDataList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private TopicGroupShowAdapter groupShowAdapter;
    private String groupId = "";
    /**
     * Last history reply; stays null until a request succeeds.
     */
    private TGroupShowHistory.ResultBean historyData = null;

    /**
     * The adapter holds this same map, so filling it later and calling notifyDataSetChanged
     * updates labels without building a new adapter.
     */
    private Map<String, TAvatarAndLabel> avatarAndLabelMap = new HashMap<>();
    int[] msgType = {1, 2, 12};

    /**
     * 由 ARouter 注入
     */
    @Autowired(name = "/route/group/show/provider")
    TIMProvider provider;

    /**
     * Stores groupId in the arguments so it survives fragment re-creation; initData reads it back.
     */
    public static TopicGroupShowFragment getInstance(String groupId) {
        TopicGroupShowFragment fragment = new TopicGroupShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills provider through the matching injector; it must run before the join button is
        // tapped, since the click handler reads provider.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Starts the history request before the view exists; initList later uses rvGroupShow,
        // which initView sets in onViewCreated.
        initData();
        return inflater.inflate(R.layout.im_fragment_group_show, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

        btnJoinGroup.setOnClickListener(view1 -> {
            // A stored token is the signed-in check; only then is the join attempted, and the
            // return below skips the login branch.
            if (TCommonRepository.getInstance().existSPData(TCacheDataSource.TSharedPreType.RONG_TOKEN)) {
                TGroupRepository.getInstance().joinGroup(groupId).subscribe(new TSubscriber<String>() {

                    @Override
                    public void onFail(String error) {
                        ToastUtils.show("error" + error);
                    }

                    @Override
                    public void onSuccess(String targetId) {
                        // The reply can arrive after the fragment is detached, when getContext
                        // returns null, so the chat is opened only while the fragment is attached.
                        if (getContext() != null) {
                            IMRouter.startGroupChat(getContext(), groupId, targetId, null);
                        }
                        // Requests the group again after joining; the reply is not handled here.
                        TGroupRepository.getInstance().getGroup(groupId, true, 2).subscribe(new TSubscriber<TGroup>() {
                            @Override
                            public void onSuccess(TGroup data) {

                            }
                        });
                    }
                });
                return;
            }
            // Without a provider the tap does nothing.
            if (provider != null)
                provider.gotoLogin(getActivity(), new TSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // Finishes the host only on a true result with an activity present; a
                        // false result, or a true one after detaching, shows the login-failed
                        // toast.
                        if (getActivity() != null && data) {
                            getActivity().finish();
                        } else {
                            ToastUtils.show("登陆失败");
                        }
                    }
                });
        });
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString yields null when the key is missing, replacing the empty default.
            groupId = arguments.getString("groupId");
        }
        initHistory();
    }

    private void initHistory() {
        // Page 1 with a size of 1000 means only one page is ever loaded; on error only a toast is
        // shown and the list stays empty.
        TGroupRepository.getInstance().getHistoryByGroupId(groupId, 1, 1000, msgType).subscribe(new TSubscriber<TGroupShowHistory.ResultBean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.show("网络请求错误");
            }

            @Override
            public void onSuccess(TGroupShowHistory.ResultBean data) {
                historyData = data;
                initList();
            }
        });
    }

    private void initList() {
        // A null reply shows a retry toast and builds nothing.
        if (historyData == null) {
            ToastUtils.show("请求群信息失败，请重试");
            return;
        }
        // An empty result leaves the list without an adapter and skips the member request.
        if (historyData.getRows() == null || historyData.getRows().size() == 0) {
            return;
        }

        groupShowDataList = historyData.getRows();
        // Works with the reverse layout set in initView: rows [A, B, C] become [C, B, A], and
        // position 0 (C) is drawn at the bottom, so the screen reads A, B, C from top to bottom,
        // anchored at the bottom.
        Collections.reverse(groupShowDataList);
        groupShowAdapter = new TopicGroupShowAdapter(getContext(), groupShowDataList,avatarAndLabelMap);
        rvGroupShow.setAdapter(groupShowAdapter);

        // Fetches the members so each message sender can be labelled; it runs after the adapter
        // exists because the reply calls notifyDataSetChanged on it.
        TGroupRepository.getInstance().getGroup(groupId, true, 1).subscribe(new TSubscriber<TGroup>() {
            @Override
            public void onSuccess(TGroup data) {
                if(data !=null){
                    //获取群成员信息
                    List<TGroupMember> members = data.getMembers();

                    for (int i=0;i<members.size();i++){
                        TAvatarAndLabel avatarAndLabel = new TAvatarAndLabel();
                        avatarAndLabel.setAvatar(members.get(i).getAccountUrl());
                        // Types 1, 2 and 3 each get their own label; any other type gets the
                        // no-type label.
                        switch (members.get(i).getType()){
                            default:
                                avatarAndLabel.setLabel("暂无类型");
                                break;
                            case 1:
                                avatarAndLabel.setLabel("示例公司员工");
                                break;
                            case 2:
                                avatarAndLabel.setLabel("装企员工");
                                break;
                            case 3:
                                avatarAndLabel.setLabel("业主");
                                break;
                        }
                        // Keyed by the member's Rong id; a repeated id keeps the last member's
                        // entry.
                        avatarAndLabelMap.put(members.get(i).getRongId(),avatarAndLabel);
                    }

                    //将获取的信息存入Map中，并通知adapter数据改变

                }
                // Runs even when data is null, redrawing the rows with whatever the map already
                // holds.
                groupShowAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView(View view) {
        btnJoinGroup = view.findViewById(R.id.btn_join_group);
        rvGroupShow = view.findViewById(R.id.rv_group_show);
        layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setReverseLayout(true);
        rvGroupShow.setLayoutManager(layoutManager);
    }
}
