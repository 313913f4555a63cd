/*
 * Shows a paged list of the topics a target user follows, 30 per page from
 * TUcenterApi.getFollowTopicList. It uses the same paging, page-status and confirm-dialog flow as
 * the user follow list. The count from the first page goes into mTotalFollowTopicNum and into tab
 * 1 of a hosting THomePageFollowActivity. TopicFollowEvent messages from the event bus set the
 * follow status on every loaded row with the same topic id. On the signed-in user's own list they
 * also move the count by one and remove an unfollowed topic, unless the event's source is this
 * class. Topics with status 0 are pruned from the user's own list on onStart and when the page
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
import com.lorvelia.housekeeper.newucenter.bean.TFollowTopicBean;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TFollowTopicAdapter;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TFollowUserAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.dialog2.ConfirmDialog;

import netcallback.ApiCallback;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pagestatus2.PageStatusConfig;

import app.model.TopicFollowEvent;

import app.toolkit.ToastUtils;

/**
 * 用户关注的话题列表
 */
@Route(path = "/ucenter/user/followTopicFragment")
public class TFollowTopicFragment extends TBaseUiFragment
        implements DataRequester, FirstLoadListener {
    /**
     * Created in onViewCreated; the pruning method checks it for null, but the event handler reads
     * it directly.
     */
    private TFollowTopicAdapter mAdapter;
    /**
     * Cached by getTargetUid and compared with the signed-in uid to tell the user's own list from
     * someone else's.
     */
    private String mUid;//他人的id，我的id

    /**
     * Set from the count that comes with the first page, then moved by one for each topic follow
     * event on the user's own list.
     */
    public int mTotalFollowTopicNum;

    /**
     * Reads "target_uid" from the arguments once, giving "" when the key is missing and "0" when
     * there are no arguments.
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

    public static TFollowTopicFragment newInstance(String uid) {
        return (TFollowTopicFragment) ARouter.getInstance().build("/ucenter/user/followTopicFragment")
                .withString("target_uid", uid).navigation();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ucenter_fragment_follow_list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventDispatcher.getDefault().register(this);
        // Resolves and caches the uid as soon as the fragment is attached.
        getTargetUid();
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
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(30)
                .setRequester(this)
                .setListener(this)
                .build();

        // The adapter takes the activity as well, and reuses TFollowUserAdapter's listener type
        // for its follow actions.
        mAdapter = new TFollowTopicAdapter(getActivity(), rvFollows, config, R.layout.ucenter_follow_topic_list_item);
        mAdapter.setFollowListener(new TFollowUserAdapter.FollowActionListener() {
            @Override
            public void onFollowAction(TFollowUserAdapter.FollowResultCallback callback) {
                showUnfocusDialog(callback);
            }
        });

        rvFollows.setAdapter(mAdapter);
        rvFollows.setLayoutManager(new LinearLayoutManager(getContext()));

        showLoadView();
        mAdapter.startFirstLoad();
    }

    /**
     * Returns without telling the adapter anything when the fragment is detached or the uid is
     * empty.
     */
    @Override
    public void request(int page, int pageSize) {
        if (getActivity() == null) {
            return;
        }
        String userId = getTargetUid();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        getTweetListData(page, pageSize, userId);
    }

    /**
     * 分页请求用户关注的话题，首页时更新关注数
     */
    private void getTweetListData(int page, int pageSize, String target_id) {
        TUcenterApi.getFollowTopicList(getContext(), page, pageSize, target_id,
                new ApiCallback<List<TFollowTopicBean>>() {
                    @Override
                    public void onSuccess(List<TFollowTopicBean> result, int count) {

                        // A null result fails the paging load here, and the title is not
                        // updated.
                        if (result != null) {
                            mAdapter.onPagingLoadSuccess(result, false);
                        } else {
                            mAdapter.onPagingLoadFail();
                            return;
                        }
                        // Only page 1 carries the count used for the tab title; for example, page
                        // 2 returns right after its rows are appended.
                        if (page > 1) {
                            return;
                        }
                        mTotalFollowTopicNum = count;
                        updateFollowNumTitle();
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        mAdapter.onPagingLoadFail();
                        if (apiError != null) {
                            ToastUtils.show(apiError.getMessage());
                        }
                    }
                });
    }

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


    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        // The empty-state texts depend on whether the topics belong to the signed-in user.
        if (TextUtils.equals(getTargetUid(), TUserManager.getInstance().getuid())) {
            config.setEmptyText("这里空空如也");
            config.setEmptySubText("快去关注一些有趣的话题吧");

        } else {
            config.setEmptyText("TA还没有关注的话题");
            config.setEmptySubText("去其它地方逛逛吧");
        }
        return config;
    }

    /**
     * Writes "话题 " plus the formatted count into tab 1 and asks the activity to redraw; other
     * hosts are ignored.
     */
    private void updateFollowNumTitle() {
        if (getActivity() instanceof THomePageFollowActivity) {
            THomePageFollowActivity activity = (THomePageFollowActivity) getActivity();
            activity.tabTitles[1] = "话题 " + CommentCountFormatter.formatCountWithZero(mTotalFollowTopicNum);
            activity.updateTitleView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drops topics that were unfollowed while this screen was not in front.
        removeMyAllUnFollow();
    }

    /**
     * listener处理
     */

    private void showUnfocusDialog(final TFollowUserAdapter.FollowResultCallback callback) {
        // The callback gets true only from the positive button; every button dismisses the dialog.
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
     * On the user's own list, removes every entry whose getStatus() is 0. The adapter is refreshed
     * whenever it and the activity exist.
     */
    private void removeMyAllUnFollow() {
        if (mAdapter == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getTargetUid().equals(TUserManager.getInstance().getuid())) {
            Iterator<TFollowTopicBean> iterator = mAdapter.getData().iterator();
            while (iterator.hasNext()) {
                TFollowTopicBean item = iterator.next();
                if (item.getStatus() == 0) {
                    iterator.remove();
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    private boolean isCurrentUser() {
        String self = TUserManager.getInstance().getuid();
        return TextUtils.equals(getTargetUid(), self);
    }

    /**
     * Runs on the main thread. The count and the row removal apply only on the user's own list,
     * while the status update on matching rows runs for any list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowTweetEvent(final TopicFollowEvent event) {
        if (event == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        TFollowTopicBean stummedTweet = new TFollowTopicBean(event.getTopicId(), event.isFollow() ? "1" : "0", event.getTopicTitle());
        if (isCurrentUser()) {
            if (event.isFollow()) {//给用户自己加一关注的话题
                // Events whose source is this class's canonical name change only the count here;
                // the list itself is left to the status loop below.
                if (!TextUtils.equals(event.getSource(), TFollowTopicFragment.class.getCanonicalName())) {
                    addFollow(stummedTweet, 1);
                }
                mTotalFollowTopicNum++;
            } else {//-1
                if (!TextUtils.equals(event.getSource(), TFollowTopicFragment.class.getCanonicalName())) {
                    addFollow(stummedTweet, -1);
                }
                mTotalFollowTopicNum--;
            }
            updateFollowNumTitle();
        }
        // Every loaded row with the event's topic id gets status "1" or "0", and then the whole
        // list is redrawn.
        List<TFollowTopicBean> data = mAdapter.getData();
        for (TFollowTopicBean item : data) {
            if (TextUtils.equals(item.getId(), event.getTopicId())) {//内容相同更改关注字段就好
                if (event.isFollow()) {
                    item.setFollowStatus("1");
                }else{
                    item.setFollowStatus("0");
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only a non-positive actionType changes the list: the matching entry is removed.
     */
    private void addFollow(TFollowTopicBean stummedOrFollowTopic, int actionType) {
        List<TFollowTopicBean> sourceData = mAdapter.getData();
        if (getActivity() == null) {
            return;
        }
        if (actionType <= 0) {
            addOrDeleteListData(sourceData, stummedOrFollowTopic, false);
        }
    }

    /**
     * Removes the entry that equals data when one is found, whatever isAdd says. Otherwise it
     * inserts data at index 0 only when isAdd is true. Example: with topics [A, B], data B gives
     * [A]; a missing C with isAdd true gives [C, A, B].
     */
    private void addOrDeleteListData(List<TFollowTopicBean> collection, TFollowTopicBean data, boolean isAdd) {
        int i = collection.indexOf(data);
        if (i != -1) {
            collection.remove(i);
        } else {
            if (isAdd) {
                collection.add(0, data);
            }
        }
    }

    /**
     * Prunes again when the tab becomes visible, since pager tabs can stay started while hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            removeMyAllUnFollow();
        }
    }
}
