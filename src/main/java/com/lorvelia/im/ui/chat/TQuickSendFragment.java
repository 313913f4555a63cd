/*
 * Shows a quick-send panel under a conversation. It has a horizontal row of buttons and a vertical
 * list of sub-items, both loaded from TCommonRepository for targetId and cvsType. On view creation
 * it finds the sibling TConversationFragment in the same fragment manager and hides itself and
 * that fragment's extend_view2. It then loads the list and shows both views only when the list is
 * non-empty. A button tap starts a group audio call, opens a web page, triggers a server-side
 * send, or fills the sub-item list. A sub-item tap sends a message and then collapses the
 * sub-list. A QuickSendUpdateEvent on the EventBus reloads the whole panel.
 */
package com.lorvelia.im.ui.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.QuickSendInfo;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TBroadcastHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import io.rong.callkit.RongCallKit;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.tools.RongWebviewActivity;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class TQuickSendFragment extends Fragment implements TQuickSendBtnAdapter.Click, TQuickSendMsgAdapter.Click {

    private int cvsType;
    private String targetId;
    /**
     * Set in onViewCreated. onMsgItemClick takes the conversation type for outgoing text from
     * here, not from cvsType.
     */
    private TConversationFragment parentFragment;
    private RecyclerView quickSendBtn;
    private RecyclerView quickSendMsg;
    private TQuickSendBtnAdapter quickSendBtnAdapter;
    private TQuickSendMsgAdapter quickSendMsgAdapter;
    /**
     * Root view of the conversation fragment. It stays null when no TConversationFragment is
     * found, and then the list is never loaded.
     */
    private View parentView;
    /**
     * This fragment's own root, kept so the event handler can toggle its visibility.
     */
    private View view;

    /**
     * The argument keys must match the ones onViewCreated reads back.
     */
    public static TQuickSendFragment getInstance(String targetId, int cvsType) {
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("cvsType", cvsType);
        TQuickSendFragment fragment = new TQuickSendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initQuickSend(View view, List<QuickSendInfo> infos) {
        quickSendBtn = view.findViewById(R.id.rv_quick_send_btn);
        quickSendMsg = view.findViewById(R.id.rv_quick_send_msg);
        quickSendBtn.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        quickSendMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        for (int i = 0; i < infos.size(); i++) {
            infos.get(i).setCheck(false);
        }
        quickSendBtnAdapter = new TQuickSendBtnAdapter(getContext(), infos);
        quickSendBtnAdapter.setOnClick(this);
        List<QuickSendInfo> msg = new ArrayList<>();
        quickSendMsgAdapter = new TQuickSendMsgAdapter(getContext(), msg);
        quickSendMsgAdapter.setOnClick(this);
        quickSendBtn.setAdapter(quickSendBtnAdapter);
        quickSendMsg.setAdapter(quickSendMsgAdapter);

    }

    /**
     * Here view is the conversation fragment's root and v is this fragment's root. An empty result
     * and a failed load both hide the panel and extend_view2.
     */
    private void refreshQuickSend(View view, View v) {
        TCommonRepository.getInstance().getQuickSendList(targetId, cvsType).subscribe(new TSubscriber<List<QuickSendInfo>>() {
            @Override
            public void onSuccess(List<QuickSendInfo> data) {
                if (data.size() > 0) {
                    v.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.extend_view2).setVisibility(View.VISIBLE);
                    initQuickSend(v, data);
                } else{
                    v.setVisibility(View.GONE);
                    view.findViewById(R.id.extend_view2).setVisibility(View.GONE);
                }
            }
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                Log.e("测试测试",msg);
                v.setVisibility(View.GONE);
                view.findViewById(R.id.extend_view2).setVisibility(View.GONE);
            }
        });

    }

    /**
     * Acts only while extend_view2 is visible. That is set only just before initQuickSend runs on
     * a non-empty load, so both adapters exist by then.
     */
    public void listListener(){
        if(parentView!=null&&parentView.findViewById(R.id.extend_view2).getVisibility()==View.VISIBLE){
            List<QuickSendInfo> msg = new ArrayList<>();
            quickSendMsgAdapter.setData(msg);
            quickSendBtnAdapter.refreshCheck();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.im_view_quick_send, container, false);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The EventBus finds this handler by its onEventMainThread name and calls it on the main
     * thread. It reloads only when a parent view was found.
     */
    public void onEventMainThread(TBroadcastHelper.QuickSendUpdateEvent event) {
        if (parentView != null) {
            refreshQuickSend(parentView, view);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.view = view;
        targetId = getArguments().getString("targetId");
        cvsType = getArguments().getInt("cvsType");
        // When several TConversationFragments exist, the last one in the list wins.
        List<Fragment> fragmentList = getFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof TConversationFragment) {
                parentView = fragment.getView();
                parentFragment = (TConversationFragment) fragment;
            }
        }
        if (parentView != null) {
            // Both views stay hidden until the load succeeds with at least one item, so an empty
            // or failed load never shows an empty panel.
            view.setVisibility(View.GONE);
            parentView.findViewById(R.id.extend_view2).setVisibility(View.GONE);
            refreshQuickSend(parentView, view);
        }
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onItemClick(int position, View view, QuickSendInfo data) {
        // Starts empty, so types 3, 4 and 5 clear the sub-item list and skip the tracking report.
        List<QuickSendInfo> list = new ArrayList<>();
        if (data.getSendType() == 5) {//电话
            // The content answers are passed as the callee list. The call is always a group audio
            // call, whatever cvsType holds.
            RongCallKit.startMultiCall(getContext(), Conversation.ConversationType.GROUP, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, new ArrayList<>(data.getContentAnswers()));
        } else if (data.getSendType() == 4) {//链接
            Intent it = new Intent(getContext(), RongWebviewActivity.class);
            it.setPackage(getContext().getPackageName());
            // Only the first content answer is used as the page URL.
            it.putExtra("url", data.getContentAnswers().get(0));
            getContext().startActivity(it);
        } else if (data.getSendType() == 3) {
            // The result is ignored; nothing on screen changes except the sub-list being cleared
            // below.
            TCommonRepository.getInstance().autoQuickSendSystem(data).subscribe(new TSubscriber<Integer>() {
                @Override
                public void onSuccess(Integer data) {

                }
            });
        } else {
            if (data.getQuickSendVOList() != null) {
                // A null sub-item list leaves the empty list in place.
                list = data.getQuickSendVOList();
            }
        }
        // The tracking report names the tapped button by its position and its own content.
        if (list.size() > 0) {
            // The widget id is 1-based, so the button at position 0 reports as chat_menu1_btn.
            AppWidgetClickEvent.build()
                    .setPageUid(TQuickSendFragment.class)
                    .setWidgetUid("chat_menu" + (position + 1) + "_btn")
                    .setWidgetTitle(data.getContent())
                    .report();
        }
        // Replaces the sub-item list; for types 3 to 5 this shows nothing.
        quickSendMsgAdapter.setData(list);
    }

    @Override
    public void onMsgItemClick(int position, View view, QuickSendInfo data) {
        // Type 1 sends the item content as a plain text message into the current conversation. The
        // null push content, push data and callback mean the outcome is not observed.
        if (data.getSendType() == 1) {
            TextMessage textMessage = TextMessage.obtain(data.getContent());
            Message message = Message.obtain(targetId, parentFragment.getConversationType(), textMessage);
            RongIM.getInstance().sendMessage(message, (String) null, (String) null, (IRongCallback.ISendMessageCallback) null);
        } else {
            TCommonRepository.getInstance().autoQuickSendSystem(data).subscribe(new TSubscriber<Integer>() {
                @Override
                public void onSuccess(Integer data) {

                }
            });
        }
        // Any sub-item tap then closes the sub-list and clears the button selection.
        List<QuickSendInfo> list = new ArrayList<>();
        quickSendMsgAdapter.setData(list);
        quickSendBtnAdapter.refreshCheck();
    }

}
