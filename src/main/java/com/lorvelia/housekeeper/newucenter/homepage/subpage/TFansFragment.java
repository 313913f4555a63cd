/*
 * Shows the fans of a target user in a paged list. TFollowUserAdapter drives paging with pages of
 * 30 from page 1, calling request(), and the FirstLoadListener callbacks switch the status view
 * between normal, empty and error. The fragment is subscribed to EventDispatcher from onAttach to
 * onDetach. Follow events for the list's owner add or remove the current user, and follow events
 * for anyone else update that user's row. totalFanNum holds the fan count and is pushed to the
 * host THomePageFansActivity title whenever it changes.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TFollowInfo;
import com.lorvelia.housekeeper.newucenter.bean.TListPack;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TFollowUserAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.dialog2.ConfirmDialog;

import netcallback.ResponseCallback;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pagestatus2.PageStatusConfig;

import app.model.FollowOrNotEvent;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.toolkit.ToastUtils;

/**
 * 粉丝列表界面
 */
@Route(path = "/ucenter/home/fansFragment")
public class TFansFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    private static final String WORK_MODE = "work_mode";

    /**
     * Created in onViewCreated. Handlers that can run earlier, such as onStart and onFollowOrNot,
     * check it for null.
     */
    private TFollowUserAdapter mAdapter;

    /**
     * Set from the server total on page 1 or after a single-item refetch, but only when that total
     * is positive. It is decremented locally when the current user unfollows.
     */
    private int totalFanNum = 0;

    /**
     * Finds the row with indexOf and a probe built from the event's uid, so the match depends on
     * TFollowInfo.equals. If that row is shown, its follow status changes and its fan count goes
     * up when state is positive and down otherwise. The list's own total is not changed.
     */
    private void followOnOtherUser(FollowOrNotEvent event, List<TFollowInfo> datas, int state) {
        int targetUid = CommentCountFormatter.parseIntSafe(event.getTargetUid());
        //只更新
        int index = datas.indexOf(new TFollowInfo(targetUid));
        if (index != -1) {
            TFollowInfo info = datas.get(index);
            info.setFollowStatus(state);
            info.addOrMinusFansNum(state > 0);
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Handles the current user following or unfollowing the list's owner. Following while absent
     * from the list triggers requestTheFirst. Unfollowing while present removes the row and lowers
     * the count, for example from 10 to 9. Following while already present, or unfollowing while
     * absent, does nothing.
     */
    private void followOnTargetUser(List<TFollowInfo> datas, int state) {
        int myUid = CommentCountFormatter.parseIntSafe(TUserManager.getInstance().getuid());
        int index = datas.indexOf(new TFollowInfo(myUid));
        if (index == -1 && state > 0) {//关注的人在当前列表不存在
            requestTheFirst();
        } else if (index != -1 && state == 0) {//取消关注的人在当前列表存在
            mAdapter.remove(index);
            totalFanNum--;
            updateFansNumTitle();
        }
    }

    private void requestTheFirst() {
        if (getContext() == null) return;
        // Only a non-null bean carrying at least one item is inserted; an empty or missing list
        // is ignored.
        TUcenterApi.getFollowOrFansList(getContext(), 1, 1, getTargetUid(), true, new ResponseCallback<TListPack<TFollowInfo>>() {
            @Override
            public void onSuccess(TListPack<TFollowInfo> bean) {
                if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                    mAdapter.getData().add(0, bean.getList().get(0));
                    mAdapter.notifyItemInserted(0);
                    if (bean.getTotal() > 0) totalFanNum = bean.getTotal();
                    updateFansNumTitle();
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });

    }

    /**
     * Filled lazily by getTargetUid.
     */
    private String mUid;

    /**
     * Reads "target_uid" from the arguments while mUid is empty by ObjectUtil.isEmpty2, and uses
     * "0" when there are no arguments. A missing key leaves "", so the lookup repeats on the next
     * call.
     */
    private String getTargetUid() {
        if (ObjectUtil.isEmpty2(mUid)) {
            if (getArguments() != null) {
                mUid = getArguments().getString("target_uid", "");
            } else {
                mUid = "0";
            }
        }

        return mUid;
    }

    public static TFansFragment newInstance(String uid) {
        // The instance comes from ARouter navigation on this fragment's route, and "target_uid"
        // reaches it as an argument. The cast assumes the route resolves to this class.
        TFansFragment t = (TFansFragment) ARouter.getInstance().build("/ucenter/home/fansFragment")
                .withString("target_uid", uid)
                .navigation();
        return t;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ucenter_fragment_follow_list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with the guarded unregister in onDetach, so follow events arrive only while the
        // fragment is attached.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig c = new PageStatusConfig();
        // The empty-state text depends on whether the list belongs to the logged-in user.
        if (TextUtils.equals(getTargetUid(), TUserManager.getInstance().getuid())) {
            c.setEmptyText("这里空空如也");
            c.setEmptySubText("还没有人关注你");
        } else {
            c.setEmptyText("还没有人关注TA");
            c.setEmptySubText("去其它地方逛逛吧");
        }

        return c;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventDispatcher.getDefault().isRegistered(this)) EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent event) {
        if (getActivity() == null) return;
        if (mAdapter == null) return;
        if (event == null) return;
        List<TFollowInfo> datas = mAdapter.getData();
        int state = event.getFollowStatus();

        if (TextUtils.equals(getTargetUid(), event.getTargetUid())) {
            followOnTargetUser(datas, state);
        } else {
            followOnOtherUser(event, datas, state);
        }
    }

    @Override
    public boolean onRetryStatusClick(int stateCode) {
        showLoadView();
        // Starts the whole first load again after the loading view is shown.
        mAdapter.startFirstLoad();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds all rows each time the fragment starts.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            getActivity().getIntent().getIntExtra(WORK_MODE, 0);
        }
        RecyclerView list = view.findViewById(R.id.rv_follow_or_not_list);
        // Makes the adapter call request(1, 30) first, and report first-load results back to this
        // fragment.
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(30)
                .setRequester(this)
                .setListener(this)
                .build();
        mAdapter = new TFollowUserAdapter(list, config, R.layout.ucenter_follow_list_item);
        list.setAdapter(mAdapter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        // The loading view stays until one of the first-load callbacks replaces it.
        showLoadView();
        mAdapter.startFirstLoad();

        // The adapter asks for confirmation through this listener before it acts on a follow
        // button.
        mAdapter.setFollowListener(new TFollowUserAdapter.FollowActionListener() {
            @Override
            public void onFollowAction(TFollowUserAdapter.FollowResultCallback callback) {
                showUnfocusDialog(callback);
            }
        });
    }

    @Override
    public void request(int page, int pageSize) {
        // A null bean is neither passed to the adapter nor marked as a failure. Only page 1
        // updates the total and the title.
        if (getContext() == null) return;
        TUcenterApi.getFollowOrFansList(getContext(), page, pageSize, getTargetUid(), false, new ResponseCallback<TListPack<TFollowInfo>>() {
            @Override
            public void onSuccess(TListPack<TFollowInfo> bean) {
                if (bean != null) {
                    mAdapter.onPagingLoadSuccess(bean.getList(), false);
                    if (page == 1) {
                        if (bean.getTotal() > 0) totalFanNum = bean.getTotal();
                        updateFansNumTitle();
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                mAdapter.onPagingLoadFail();
                if (error != null) common.ToastUtils.show(error.getMessage());
            }
        });
    }

    private void showUnfocusDialog(TFollowUserAdapter.FollowResultCallback callback) {
        // Only the positive button calls callback.onResult(true). Any other button just closes the
        // dialog, so the callback never runs.
        ConfirmDialog mConfirmDialog = new ConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        if (callback != null) callback.onResult(true);
                        break;
                }
                dialog.dismiss();
            }
        });
        mConfirmDialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //切换viewpage的时候！！！
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }

    private void updateFansNumTitle() {
        // When the host is another activity, the count is kept here but not shown.
        if (getActivity() instanceof THomePageFansActivity) {
            ((THomePageFansActivity) getActivity()).setFansNumTitle(totalFanNum);
        }
    }
}
