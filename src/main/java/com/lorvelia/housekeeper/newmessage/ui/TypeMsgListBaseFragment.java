/*
 * Fragment that shows one type of message as a paged RecyclerView list. onCreate reads the type,
 * the target message and the positioning flag from the arguments, onViewCreated builds the list
 * and its adapter, and onActivityCreated makes the first loadData call. Later pages are requested
 * by the adapter's paging listener, and retries come from onRetryStatusClick. loadData keeps page,
 * perPage and the loading and last-page flags across requests, and it appends each response to the
 * adapter. Visible messages are reported once each through a scroll tracker.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.map.TNetworkBroadcastReceiver;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.housekeeper.newmessage.ui.render.BuildingMaterialsMsgViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.InstallmentMsgViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.InterActionMsgViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.InterActionType1ViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.InterActionType2ViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.InterActionType3ViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.LiveNotifyMsgViewRender;
import com.lorvelia.housekeeper.newmessage.ui.render.MsgTimeFormatter;
import com.lorvelia.housekeeper.newmessage.ui.render.QCMsgViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.SysMsgPicViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.SysMsgTextViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.TPrjMsgViewRenderer;
import com.lorvelia.housekeeper.newmessage.ui.render.ThotRecommend;
import com.lorvelia.housekeeper.newmessage.vm.TMessageCenterViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import netcallback.ResponseCallback;
import message.api.MessageApi;

import java.util.ArrayList;
import java.util.List;

public class TypeMsgListBaseFragment extends TBaseUiFragment {

    private RecyclerView recyclerView;
    /**
     * isLoaidng is set while a request is in flight, so it and isLastPage stop overlapping
     * loadData calls.
     */
    private boolean isLastPage, isLoaidng;
    private TMessageListAdapter adapter;
    private int msgType;
    /**
     * Page size is 10 by default and 30 for types 20 and 21; for other types it is tripled for the
     * first positioning request.
     */
    private int perPage = 10;
    /**
     * Holds the last page requested; it is 0 until the first load, so the first request asks for
     * page 1.
     */
    private int page = 0;
    /**
     * When true, the first successful load scrolls to targetMsgId and then clears this flag.
     */
    public boolean shouldPosition;
    public long targetMsgId;
    TMessageCenterViewModel messageCenterViewModel;

    /**
     * Packs the type, the positioning flag and the target id into the arguments that onCreate and
     * onActivityCreated read back.
     */
    public static TypeMsgListBaseFragment newInstance(int msgType, boolean shouldPosition, long targetMsgId){
        Bundle args = new Bundle();
        TypeMsgListBaseFragment fragment = new TypeMsgListBaseFragment();
        args.putInt("msgType", msgType);
        args.putBoolean("shouldPosition", shouldPosition);
        args.putLong("targetMsgId", targetMsgId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.msg_fragment_msglist;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return getView().findViewById(R.id.rl_root);
    }


    /**
     * 如果recyclerview含有多种布局，此方法不准确
     */
    public int getScrollToIndex(){
        // Ids are compared as strings; when no entry matches, 0 is returned and the list scrolls
        // to the top.
        String target = String.valueOf(targetMsgId);
        final List<ItemModel> data = adapter.getData();
        int result = 0;
        for (int i = 0; i < data.size(); i++) {
            if (((TMsg) data.get(i)).getMsgId().equals(target)) {
                result = i;
                break;
            }
        }
        return result;
    }

    public TMessageListAdapter initAdapter() {
        adapter = new TMessageListAdapter(recyclerView);
        adapter.registerRenderer(new SysMsgTextViewRenderer());
        adapter.registerRenderer(new SysMsgPicViewRenderer());
        adapter.registerRenderer(new BuildingMaterialsMsgViewRenderer());
        adapter.registerRenderer(new InstallmentMsgViewRenderer());
        adapter.registerRenderer(new TPrjMsgViewRenderer());
        adapter.registerRenderer(new ThotRecommend());
        adapter.registerRenderer(new InterActionMsgViewRenderer());
        adapter.registerRenderer(new LiveNotifyMsgViewRender());
        adapter.registerRenderer(new QCMsgViewRenderer());
        adapter.registerRenderer(new InterActionType3ViewRenderer());
        adapter.registerRenderer(new InterActionType1ViewRenderer());
        adapter.registerRenderer(new InterActionType2ViewRenderer());
        // The adapter calls this when it needs the next page; loadData's flags drop calls made
        // while a request is in flight or after the last page.
        adapter.setPagingListener(new TMessageListAdapter.PagingListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        return adapter;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Only the loading view is shown here; the first request is made later, in
        // onActivityCreated.
        showLoadView();
    }

    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        recyclerView.setAdapter(adapter);
        // Each TMsg is reported at most once: isReport is checked first and set after reporting,
        // so scrolling back to a message sends nothing.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                final ItemModel item = adapter.getItem(position);
                if(item instanceof TMsg) {
                    final TMsg msg = (TMsg) item;
                    if(msg.isReport) return;
                    AppWidgetShowEvent.build()
                            .setPageUid(TypeMsgListBaseFragment.class)
                            .setWidgetUid("list")
                            .putString("message_group_type",""+msgType)
                            .putString("message_id",msg.getMsgId())
                            .putInt("tst", 101).report();
                    msg.isReport = true;
                }
            }
        });
    }


    public void loadData() {
        if (!isLoaidng && !isLastPage) {
            // The flag is raised before the request, so paging callbacks that arrive meanwhile are
            // ignored until onSuccess or onError clears it.
            isLoaidng = true;
            page = page + 1;
            // Keeps the requested page at 1 or above.
            page = page >= 1 ? page : 1;
            // For a positioning load of any type other than 20 and 21, one request fetches three
            // pages' worth, so 10 becomes 30.
            if (shouldPosition && msgType != 21 && msgType != 20) {
                perPage = perPage * 3;
            }
            MessageApi.listMsgsByType(getContext(), page, perPage, msgType, new ResponseCallback<List<ItemModel>>() {
                @Override
                public void onSuccess(List<ItemModel> tMsgs) {
                    hideLoadView();
                    if (shouldPosition) {
                        // Restores the page size to 10 and treats the 30 items received as pages 1
                        // to 3, so the next load asks for page 4.
                        if (msgType != 21 && msgType != 20) {
                            perPage = 10;
                            page = 3;
                        }
                    }
                    isLoaidng = false;
                    // An empty or null response marks the end; null is treated as an empty list.
                    if (tMsgs == null || tMsgs.size() == 0) {
                        isLastPage = true;
                        if (tMsgs == null) {
                            tMsgs = new ArrayList<>();
                        }
                    }
                    // Stamps each entry with this fragment's type; every entry is cast to TMsg.
                    for (ItemModel msg : tMsgs) {
                        ((TMsg) msg).type = msgType;
                    }
                    adapter.addData(tMsgs);
                    // Type 16 is always treated as a single page: after its first response, no
                    // further load is made.
                    if (msgType == 16) {
                        adapter.setLoadStatus(3);
                        isLastPage = true;
                    } else {
                        adapter.setLoadStatus(isLastPage ? 3 : 2);
                    }
                    adapter.notifyDataSetChanged();
                    if (shouldPosition) {
                        recyclerView.scrollToPosition(getScrollToIndex());
                        shouldPosition = false;
                    }
                    // The list counts as empty when it has no entries or holds only the status
                    // entry of type -1024.
                    if(adapter.getItemModelList().size() == 0 || (adapter.getItemModelList().size() == 1 && adapter.getItemModelList().get(0).getItemType() == -1024)){
                        showEmptyView();
                    } else {
                        showNormalView();
                    }

                }

                @Override
                public void onError(ApiError error) {
                    hideLoadView();
                    // The no-network view is shown only when the connection is down and nothing
                    // has been loaded yet.
                    if(!TNetworkBroadcastReceiver.isConnected && adapter.getData() != null && adapter.getData().size() == 0){
                        showNoNetErrorView();
                    }
                    // A message ending with this particular suffix sets status 3, as for the last
                    // page; any other error sets status 4.
                    if(error.getMessage() != null && error.getMessage().endsWith("未能请求到数据，攻城狮正在修复")){
                        adapter.setLoadStatus(3);
                    } else {
                        adapter.setLoadStatus(4);
                    }
                    isLoaidng = false;
                    // Rolls back the page and the tripled page size so a retry requests the same
                    // page at the same size. shouldPosition is still true, so the retry triples
                    // the size again.
                    page = page - 1;
                    if (shouldPosition && msgType != 21 && msgType != 20) {
                        perPage = perPage / 3;
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            msgType = getArguments().getInt("msgType");
            shouldPosition = getArguments().getBoolean("shouldPosition");
            targetMsgId = getArguments().getLong("targetMsgId");
            // Types 20 and 21 use 30 per page and are never tripled for positioning.
            if(msgType == 21 || msgType == 20)
                perPage = 30;
        }
        // The view model is scoped to the activity, so it is shared with other fragments of that
        // activity. Creating this fragment marks all messages of its type as read and clears the
        // formatter's static shownTimes.
        messageCenterViewModel = ViewModelProviders.of(getActivity()).get(TMessageCenterViewModel.class);
        messageCenterViewModel.readAllMsgByType(msgType);
        MsgTimeFormatter.shownTimes.clear();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only when a type was set; the keys match the argument keys.
        if(msgType !=0 ) {
            outState.putInt("msgType", msgType);
            outState.putBoolean("shouldPosition", shouldPosition);
            outState.putLong("targetMsgId",targetMsgId);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int savedInstanceMsgType = getArguments().getInt("msgType",0);
        boolean shouldPosition1 = getArguments().getBoolean("shouldPosition",false);
        long targetMsgId1 = getArguments().getLong("targetMsgId",0L);
        // Values are read from the arguments, not from savedInstanceState, and they are applied
        // only when the fragment is restored with a nonzero type.
        if(savedInstanceState != null && savedInstanceMsgType != 0) {
            msgType = savedInstanceMsgType;
            shouldPosition = shouldPosition1;
            targetMsgId = targetMsgId1;
        }
        loadData();
    }

    @Override
    public boolean onRetryStatusClick(int pageStatus) {
        // Shows the loading view again, repeats loadData and always returns true.
        showLoadView();
        loadData();
        return true;
    }
}
