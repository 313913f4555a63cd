/*
 * Lets the user pick chats or contacts and forwards one or more message contents to each pick
 * through RongIM. A static start method packs the message contents into the launch intent and
 * starts this screen for a result. onCreate lists the existing conversations, and picks made from
 * that list collect in the static TSeledContactAdapter.CNT_SELS list. The confirm button, or an OK
 * result from any screen this one launched, runs forwardMessage. forwardMessage reads the packed
 * contents back, sends them on an IO thread and then returns RESULT_OK to the caller. CNT_SELS is
 * shared, so it is cleared when this screen is destroyed.
 */
package com.lorvelia.im.ui.conversation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.activity.TSelContactActivity;
import com.lorvelia.contact.adapter.TSeledContactAdapter;
import com.lorvelia.contact.common.TContactSelConfig;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.TSendCallback;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.TConversationActivity;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import common.CollectionUtils;
import common.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * TIM消息分享选择列表
 **/
public class TSharedConversationListActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the start methods store the list of message contents and
     * forwardMessage reads it back.
     */
    public static final String FLAG_FORWARD_MSG = "FLAG_FORWARD_MSG";
    /**
     * Request code that the start methods pass to startActivityForResult; the caller gets
     * RESULT_OK after a forward completes.
     */
    public static final int REQUEST_SHARED_CONTENT = 101;
    private TSeledContactAdapter seledAdapter;
    private TSharedConversationAdapter adapter;
    /**
     * Filled by the ARouter injection in onCreate. It can be null, so forwardMessage checks it
     * before calling back.
     */
    @Autowired(name = "/route/group/show/provider")
    TIMProvider provider;
    private RecyclerView rvSeled;
    private TextView btnConfirm;

    /**
     * Wraps the one message's content in a single-item list, so forwardMessage handles one message
     * and many messages the same way. A null activity does nothing.
     */
    public static void start(Activity activity, Message message) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TSharedConversationListActivity.class);
        ArrayList<MessageContent> list = new ArrayList<>();
        list.add(message.getContent());
        intent.putExtra(TSharedConversationListActivity.FLAG_FORWARD_MSG, list);
        activity.startActivityForResult(intent, REQUEST_SHARED_CONTENT);
    }

    /**
     * Copies only the content of each message, in list order, into the list that travels in the
     * intent.
     */
    public static void start(Activity activity, List<Message> list) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TSharedConversationListActivity.class);
        ArrayList<MessageContent> msgList = new ArrayList<>();
        for (Message message : list) {
            msgList.add(message.getContent());
        }
        intent.putExtra(TSharedConversationListActivity.FLAG_FORWARD_MSG, msgList);
        activity.startActivityForResult(intent, REQUEST_SHARED_CONTENT);
    }

    /**
     * Runs whenever the set of picks changes. It mirrors the picks into the conversation list,
     * shows the horizontal strip only when something is picked and scrolls it to the newest pick.
     * With 3 picks the strip scrolls to position 2, the button is enabled and reads 确认(3).
     */
    TSeledContactAdapter.OnDataChangerListener setOnDataChangerListener = new TSeledContactAdapter.OnDataChangerListener() {
        @Override
        public void onChange(List<TContactItem> seledUsers) {
            adapter.refreshSel(seledUsers);
            rvSeled.setVisibility(seledUsers.size() > 0 ? View.VISIBLE : View.GONE);
            rvSeled.scrollToPosition(seledUsers.size() - 1);
            btnConfirm.setEnabled(seledUsers.size() >= 1);
            btnConfirm.setText(String.format("确认(%s)", seledUsers.size()));
        }
    };

    /**
     * Asks TCommonRepository to turn the url into a RichContentMessage first. The screen opens
     * only in onSuccess, with that message as the single item; onFail shows a format-error toast
     * and opens nothing.
     */
    public static void start(Activity context, String url) {
        TCommonRepository.getInstance()
                .changeUrl(url)
                .subscribe(new com.lorvelia.im.repository.remote.TSubscriber<RichContentMessage>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtils.show("分享消息内容格式有误");
                    }

                    @Override
                    public void onSuccess(RichContentMessage result) {
                        ArrayList<MessageContent> list = new ArrayList<>();
                        list.add(result);
                        //跳转到分享会话选择页
                        Intent intent = new Intent(context, TSharedConversationListActivity.class);
                        intent.putParcelableArrayListExtra(TSharedConversationListActivity.FLAG_FORWARD_MSG, list);
                        context.startActivityForResult(intent, REQUEST_SHARED_CONTENT);
                    }
                });
    }

    /**
     * The request code is not checked, so an OK result from the contact picker started in onClick
     * forwards to the current picks straight away.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        if (resultCode == RESULT_OK) {
            forwardMessage();
        }
    }

    /**
     * Only afterTextChanged does work: each edit filters the conversation list by the whole search
     * text.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            adapter.search(s.toString());
        }
    };


    /**
     * Back closes the screen, and the contact-list entry opens the picker allowing 1 to 10 picks
     * without clearing earlier ones. Any other clicked view id starts forwarding.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (view.getId() == R.id.tv_contact_list) {
            TSelContactActivity.start(this
                    , new TContactSelConfig().setMinSel(1).setMaxSel(10).setClear(false)
                    , 0x01);
            return;
        }
        forwardMessage();
    }

    /**
     * The progress dialog cannot be cancelled by the user, so the screen stays blocked until the
     * send chain reports success or failure.
     */
    private void forwardMessage() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        List<MessageContent> list = getIntent().getParcelableArrayListExtra(FLAG_FORWARD_MSG);
        // With nothing to send, the dialog closes at once and no contact lookup runs.
        if (CollectionUtils.isEmpty(list)) {
            dialog.dismiss();
            ToastUtils.show("分享失败，分享内容不能为空");
        } else {
            // loadCntBySuid works on CNT_SELS itself, and the map below then reads the same list.
            TContactHelper.getContactRepository().loadCntBySuid(TSeledContactAdapter.CNT_SELS)
                    .observeOn(Schedulers.io())
                    .map(loaded -> {
                        for (MessageContent messageContent : list) {
                            // Each message and pick pair waits 200 ms after its turn, including
                            // picks that are skipped. For example, 2 messages to 3 picks make 6
                            // turns and sleep about 1.2 s on the IO thread.
                            for (TContactItem sel : TSeledContactAdapter.CNT_SELS) {
                                // Picks without a positive item id are logged by name and skipped.
                                if (sel.getItemId() <= 0) {
                                    Log.e("TSharedConversation", "forward massge failed :" + sel.getShowName());
                                } else {
                                    // Group targets use the numeric item id as the target id.
                                    // Private targets use a chat row's id, or a picked contact's
                                    // supplier user id, which loadCntBySuid filled in above.
                                    if (sel.getType() == Conversation.ConversationType.GROUP.getValue()) {
                                        RongIM.getInstance().sendMessage(Message.obtain(String.valueOf(sel.getItemId()), Conversation.ConversationType.GROUP, messageContent), null, null, new TSendCallback());
                                    } else {
                                        String targetId = sel instanceof TContact ? ((TContact) sel).getSupplierUserId() : ((TSharedConversationAdapter.TContactTmp) sel).getId();
                                        RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, messageContent), null, null, new TSendCallback());
                                    }
                                }
                                //每条消息之间间隔200ms发送
                                Thread.sleep(200);
                            }
                        }
                        // The value true only marks that the loops finished. Per-message send
                        // results go to TSendCallback, not to this subscriber.
                        return true;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TSubscriber<Boolean>() {
                        @Override
                        public void onFail(String msg) {
                            dialog.dismiss();
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            // On success the caller gets RESULT_OK before finish. The provider
                            // callbacks run only when the injection found a provider.
                            dialog.dismiss();
                            ToastUtils.show("转发完成..");
                            setResult(RESULT_OK);
                            if (provider != null) {
                                provider.onSendBack();
                                Activity activity = ActivityUtils.getTopActivity();
                                // Asks about notification permission only when the top activity is
                                // a TConversationActivity that is not destroyed.
                                if (activity instanceof TConversationActivity && !activity.isDestroyed()) {
                                    provider.showNotificationPermission();
                                }
                            }
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_sel_conversation);
        // Injection fills provider, which the success path of forwardMessage reads.
        ARouter.getInstance().inject(this);
        EditText etSearch = findViewById(R.id.et_search);
        adapter = new TSharedConversationAdapter();
        seledAdapter = new TSeledContactAdapter(10);
        RecyclerView rvConversationList = findViewById(R.id.rv_sel_conversation);
        btnConfirm = findViewById(R.id.btn_confirm);
        rvSeled = findViewById(com.lorvelia.contact.R.id.rv_check_list);
        rvSeled.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSeled.setAdapter(seledAdapter);
        rvConversationList.setLayoutManager(new LinearLayoutManager(this));
        rvConversationList.setAdapter(adapter);
        adapter.setSelAdapter(seledAdapter);
        // seledAdapter reports each change to the set of picks through this listener, which
        // updates the strip and the confirm button.
        seledAdapter.setOnDataChangerListener(setOnDataChangerListener);
        // The contact-picker entry is hidden for owner clients, so there only existing
        // conversations can be picked.
        findViewById(R.id.tv_contact_list).setVisibility(TGroupHelper.isOwnerClient() ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(watcher);
        getConversationList();
    }

    /**
     * Each conversation becomes a TContactTmp built from a UIConversation; forwardMessage casts
     * private picks to this same type.
     */
    private void getConversationList() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (CollectionUtils.isNotEmpty(conversations)) {
                    List<TContactItem> queryTmps = new ArrayList<>();
                    for (Conversation conversation : conversations) {
                        queryTmps.add(new TSharedConversationAdapter.TContactTmp(UIConversation.obtain(TSharedConversationListActivity.this, conversation, false)));
                    }
                    // While TSDKIMKit still reports the first load, the flag is cleared, the list
                    // is fetched again and this result is dropped. Later loads go straight to the
                    // adapter.
                    if (TSDKIMKit.isIsFirstConversationListInit()) {
                        TSDKIMKit.setIsFirstConversationListInit(false);
                        //首次获取会话列表时，重新再获取一次
                        getConversationList();
                    } else {
                        adapter.refresh(queryTmps);
                        findViewById(R.id.tv_empty).setVisibility(View.GONE);
                    }
                } else {
                    // An empty list shows the empty view but leaves the adapter's current rows as
                    // they are.
                    findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On error the empty view shows only if no rows were loaded before.
                findViewById(R.id.tv_empty).setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CNT_SELS is static, so clearing it here keeps picks from carrying over to the next time
        // this screen opens.
        TSeledContactAdapter.CNT_SELS.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the strip from CNT_SELS on each return, so picks added to the shared list
        // while this screen was hidden appear.
        seledAdapter.refresh(TSeledContactAdapter.CNT_SELS);
    }
}
