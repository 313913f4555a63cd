/*
 * Shows a paged list of the users that a target user follows, 30 per page from TUcenterApi. The
 * adapter asks for pages through request() and reports the first load back through the
 * FirstLoadListener callbacks, which switch the page-status views. The server total is kept in
 * totalFollowNum and written into tab 0 of a hosting THomePageFollowActivity. Follow events from
 * the event bus, which is registered between onAttach and onDetach, update the loaded rows in
 * place. On the signed-in user's own list, a newly followed user who is not yet listed is fetched
 * and inserted at the top, and rows whose status became 0 are dropped on onStart or when the page
 * becomes visible.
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

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.dialog2.ConfirmDialog;

import netcallback.ResponseCallback;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pagestatus2.PageStatusConfig;

import app.model.FollowOrNotEvent;

import app.toolkit.ToastUtils;

/**
 * 谁关注的人
 */
@Route(path = "/ucenter/user/followFragment")
public class TFollowFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {
    /**
     * Created in onViewCreated and null before that, which is why the event and pruning handlers
     * check it first.
     */
    private TFollowUserAdapter mAdapter;
    /**
     * Filled lazily by getTargetUid; compared with the signed-in uid to tell the user's own list
     * from someone else's.
     */
    private String mUid;//他人的id，我的id
    /**
     * Starts at 0; set from the server total and moved by one for each follow or unfollow event on
     * the user's own list.
     */
    private int totalFollowNum = 0;

    /**
     * Reads "target_uid" from the arguments once and caches it, giving "" when the key is missing
     * and "0" when the fragment has no arguments at all.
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

    public static TFollowFragment newInstance(String uid) {
        return (TFollowFragment) ARouter.getInstance().build("/ucenter/user/followFragment").withString("target_uid", uid).navigation();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ucenter_fragment_follow_list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering at attach time lets follow events arrive before the view exists; the handler
        // then returns early because mAdapter is still null.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvFollows = view.findViewById(R.id.rv_follow_or_not_list);
        // Pages are numbered from 1 with 30 rows each; this fragment both serves the page requests
        // and receives the first-load outcome.
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(30)
                .setRequester(this)
                .setListener(this)
                .build();

        mAdapter = new TFollowUserAdapter(rvFollows, config, R.layout.ucenter_follow_list_item);
        // Every follow action from a row goes through a confirm dialog, and the adapter's callback
        // is only told true when the positive button is pressed.
        mAdapter.setFollowListener(new TFollowUserAdapter.FollowActionListener() {
            @Override
            public void onFollowAction(TFollowUserAdapter.FollowResultCallback callback) {
                showUnfocusDialog(callback);
            }
        });
        rvFollows.setAdapter(mAdapter);
        rvFollows.setLayoutManager(new LinearLayoutManager(getContext()));

        // The loading view stays up until one of onFirstLoadSuccess, onFirstLoadFail or
        // onFirstLoadEmpty replaces it.
        showLoadView();
        mAdapter.startFirstLoad();
    }

    /**
     * Without a context the request is skipped, and the adapter then receives neither a success
     * nor a failure for that page.
     */
    @Override
    public void request(int page, int pageSize) {
        if (getContext() != null) {
            TUcenterApi.getFollowOrFansList(getContext(), page, pageSize,
                    getTargetUid(), true, new ResponseCallback<TListPack<TFollowInfo>>() {
                        @Override
                        public void onSuccess(TListPack<TFollowInfo> tFollowListPack) {
                            if (tFollowListPack != null) {
                                mAdapter.onPagingLoadSuccess(tFollowListPack.getList(), false);

                                // A total of 0 or less leaves the previous count in place instead
                                // of clearing it.
                                if (tFollowListPack.getTotal() > 0) {
                                    totalFollowNum = tFollowListPack.getTotal();
                                }
                                // Only the first page refreshes the tab title; later pages just
                                // append rows.
                                if (page == 1) {
                                    updateFollowNumTitle();
                                }
                            }
                        }

                        @Override
                        public void onError(ApiError apiError) {
                            // Marks the page as failed so the adapter can react, then shows the
                            // server message if there is one.
                            mAdapter.onPagingLoadFail();
                            if (apiError != null) {
                                ToastUtils.show(apiError.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 删除其他人关注的false，只删除自己的
     */
    private void removeMyAllUnFollow() {
        // Pruning applies only to the user's own list: for example, a user unfollowed earlier with
        // status 0 disappears here. The adapter is refreshed even when the list belongs to someone
        // else.
        if (mAdapter == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getTargetUid().equals(TUserManager.getInstance().getuid())) {
            Iterator<TFollowInfo> iterator = mAdapter.getData().iterator();
            while (iterator.hasNext()) {
                TFollowInfo item = iterator.next();
                if (item.getFollowStatus() == 0) {
                    iterator.remove();
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches page 1 with a page size of 1 and inserts its first entry at row 0, then refreshes
     * the count and title. Errors are ignored and nothing changes.
     */
    private void requestTheFirst() {
        if (getContext() != null) {
            TUcenterApi.getFollowOrFansList(getContext(), 1, 1,
                    getTargetUid(), true, new ResponseCallback<TListPack<TFollowInfo>>() {
                        @Override
                        public void onSuccess(TListPack<TFollowInfo> tFollowListPack) {
                            if (tFollowListPack != null && tFollowListPack.getList() != null
                                    && !tFollowListPack.getList().isEmpty()) {
                                // Only a non-empty list puts its first entry at the top.
                                mAdapter.getData().add(0, tFollowListPack.getList().get(0));
                                mAdapter.notifyItemInserted(0);
                                if (tFollowListPack.getTotal() > 0) {
                                    totalFollowNum = tFollowListPack.getTotal();
                                }
                                updateFollowNumTitle();
                            }
                        }

                        @Override
                        public void onError(ApiError apiError) {
                        }
                    });
        }
    }

    /**
     * Retrying restarts the first load from page 1 behind the loading view, and the true return
     * reports the click as handled.
     */
    @Override
    public boolean onRetryStatusClick(int i) {
        showLoadView();
        mAdapter.startFirstLoad();
        return true;
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    /**
     * The empty-state texts depend on whether the list belongs to the signed-in user or to someone
     * else.
     */
    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        if (TextUtils.equals(getTargetUid(), TUserManager.getInstance().getuid())) {
            config.setEmptyText("这里空空如也");
            config.setEmptySubText("快去关注一些有趣的人吧");

        } else {
            config.setEmptyText("TA还没有关注其他人");
            config.setEmptySubText("去其它地方逛逛吧");
        }
        return config;
    }

    /**
     * Writes "用户 " plus the formatted count into tab 0 and asks the activity to redraw; it does
     * nothing when the fragment is hosted by any other activity.
     */
    private void updateFollowNumTitle() {
        if (getActivity() instanceof THomePageFollowActivity) {
            THomePageFollowActivity activity = (THomePageFollowActivity) getActivity();
            activity.tabTitles[0] = "用户 " + CommentCountFormatter.formatCountWithZero(totalFollowNum);
            activity.updateTitleView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pruning on start removes users who were unfollowed while another screen was in front.
        removeMyAllUnFollow();
    }

    /**
     * listener处理
     */

    private void showUnfocusDialog(final TFollowUserAdapter.FollowResultCallback callback) {
        // Only the positive button reaches the callback; any button press dismisses the dialog.
        ConfirmDialog unfocusDialog = new ConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }

                dialog.dismiss();
            }
        });
        unfocusDialog.show();
    }

    /**
     * Runs on the main thread because it changes adapter data. It ignores events when detached or
     * before the view is set up, then chooses the handler by whose list is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent event) {
        if (getActivity() == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        if (event == null) {
            return;
        }
        List<TFollowInfo> currentData = mAdapter.getData();
        if (TextUtils.equals(TUserManager.getInstance().getuid(), getTargetUid())) {//关注其它人，自己列表
            updateMyFollowList(event, currentData);
        } else {//别人的关注人列表，所有tab页
            updateOtherFollowStatus(event, currentData);
        }
    }

    /**
     * On another user's list, the row whose id matches the event's parsed uid gets the new status,
     * and its fan count is moved by isFollow. The total is left alone, and an id that is not
     * listed changes nothing.
     */
    private void updateOtherFollowStatus(FollowOrNotEvent event, List<TFollowInfo> currentData) {
        boolean isFollow = event.getFollowStatus() > 0;
        int id = CommentCountFormatter.parseIntSafe(event.getTargetUid());
        // The lookup relies on TFollowInfo equality against a bean built from the id alone.
        int i = currentData.indexOf(new TFollowInfo(id));
        if (i == -1) {
            return;
        }
        currentData.get(i).setFollowStatus(event.getFollowStatus());
        currentData.get(i).addOrMinusFansNum(isFollow);
        mAdapter.notifyItemChanged(i);
    }

    /**
     * Example: following uid 42, which is not listed, calls requestTheFirst; unfollowing an
     * unlisted uid does nothing. A listed row gets the new status, and the total moves by one, for
     * example 12 becomes 11 on an unfollow. The unfollowed row stays visible until the next
     * pruning.
     */
    private void updateMyFollowList(FollowOrNotEvent event, List<TFollowInfo> currentData) {
        boolean isFollow = event.getFollowStatus() > 0;
        int id = CommentCountFormatter.parseIntSafe(event.getTargetUid());
        int i = currentData.indexOf(new TFollowInfo(id));
        if (i == -1 && isFollow) {
            requestTheFirst();
        } else {
            if (i == -1) {
                return;
            }
            currentData.get(i).setFollowStatus(event.getFollowStatus());
            mAdapter.notifyItemChanged(i);
            // The pre-increment and pre-decrement both change the field and assign it back, so the
            // net effect is plus or minus one.
            totalFollowNum = event.getFollowStatus() > 0 ? ++totalFollowNum : --totalFollowNum;
            updateFollowNumTitle();
        }
    }

    /**
     * Pruning again when the tab becomes visible covers pager tabs that stay started while hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            removeMyAllUnFollow();
        }
    }
}
