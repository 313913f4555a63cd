/*
 * Shows the message home screen: a category menu above one recycler list that holds both
 * conversation rows and system message rows. The constructor inflates the layout and registers
 * four listeners with PlaySDKRegistry, passing this view with each one. It also wires click
 * handling for the two view holder types. ConversationManager then pushes data through those
 * listeners: home data fills the menu, list data replaces the adapter contents, and refresh and
 * unread events pass on to the ConversationCallback. Each attach to a window triggers a load, and
 * setIsOnlyConversation hides the menu and keeps home data away from it.
 */
package com.raltedex.live.module.msg.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;

import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.im.manager.ConversationManager;
import com.raltedex.live.module.msg.model.ConversationListModel;
import com.raltedex.live.module.msg.model.SystemMessageBean;
import com.raltedex.live.module.msg.model.UnreadStateModel;
import com.raltedex.live.module.msg.model.UserMessageHomeResponse;
import com.raltedex.live.module.msg.viewholder.ConversationListViewHolder;
import com.raltedex.live.module.msg.viewholder.SystemMessageViewHolder;
import com.sd.lib.adapter.FSuperRecyclerAdapter;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.callback.ItemLongClickCallback;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class MsgConversationView extends FControlView
{
    private FRecyclerView recyclerView;
    private MsgHomeMenuView menuView;

    /**
     * When true, the menu is hidden and onHomeData skips it; false by default, so the menu shows
     * until told otherwise.
     */
    private boolean onlyConversation;

    /**
     * May be null; every listener and click handler checks it before calling, so events that
     * arrive before setConversationCallback are dropped.
     */
    private ConversationCallback callback;

    /**
     * Typed to Object so conversation and system message items can share one list;
     * conversationListener replaces its data wholesale and updateConversation patches single
     * items.
     */
    private final FSuperRecyclerAdapter<Object> adapter = new FSuperRecyclerAdapter<>();

    /**
     * Feeds each home response's classify list to the menu, but only while the view is not in
     * conversation-only mode, so a hidden menu is never refilled.
     */
    private ConversationManager.HomeListener homeListener = new ConversationManager.HomeListener()
    {
        @Override
        public void onHomeData(UserMessageHomeResponse response)
        {
            if (!isOnlyConversation())
            {
                menuView.setData(response.getClassify());
            }
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> clazz)
        {
            return null;
        }
    };
    /**
     * Each delivered list replaces the whole adapter data, so the manager has to send the full
     * list every time, not just the changes.
     */
    private ConversationManager.ConversationListListener conversationListener =
            new ConversationManager.ConversationListListener()
            {
                @Override
                public void onConversationList(List<Object> list)
                {
                    adapter.getDataHolder().setData(list);
                }

                @Override
                public Object getTagForStream(Class<? extends BaseListener> clazz)
                {
                    return null;
                }
            };
    /**
     * Forwards refresh state so the host screen can drive its own refresh indicator.
     */
    private ConversationManager.ConversationStateListener stateListener = new ConversationManager.ConversationStateListener()
    {
        @Override
        public void onStateChanged(boolean isRefreshing)
        {
            if (callback != null)
            {
                callback.onRefreshStateChanged(isRefreshing);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> clazz)
        {
            return null;
        }
    };
    /**
     * Forwards unread state unchanged to the host callback.
     */
    private ConversationManager.UnreadListener unreadListener = new ConversationManager.UnreadListener()
    {
        @Override
        public void onUnreadStateChanged(UnreadStateModel data)
        {
            if (callback != null)
            {
                callback.onUnreadStateChanged(data);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> clazz)
        {
            return null;
        }
    };

    /**
     * Only the two-argument constructor is declared, which is the one Android uses when inflating
     * the view from XML.
     */
    public MsgConversationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupViews();
    }

    private void setupViews()
    {
        // The content layout has to be set before the lookups below, or findViewById would return
        // null for both views.
        setContentView(R.layout.msg_view_conversation);

        // Both casts require the layout to declare these ids with these view classes; otherwise
        // construction fails with a ClassCastException.
        recyclerView = (FRecyclerView) findViewById(R.id.rv_conversation);
        menuView = (MsgHomeMenuView) findViewById(R.id.view_menu);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //注册首页数据监听
        PlaySDKRegistry.getInstance().register(homeListener, this);
        //注册会话列表监听
        PlaySDKRegistry.getInstance().register(conversationListener, this);
        //注册会话列表状态监听
        PlaySDKRegistry.getInstance().register(stateListener, this);
        //注册会话未读数监听
        PlaySDKRegistry.getInstance().register(unreadListener, this);

        recyclerView.setAdapter(adapter);

        // Conversation rows report both click and long-click to the host callback, passing the
        // row's ConversationListModel.
        adapter.registerViewHolder(ConversationListViewHolder.class, new FSuperRecyclerAdapter.ViewHolderCallback<ConversationListViewHolder>()
        {
            @Override
            public void onCreated(ConversationListViewHolder holder)
            {
                holder.getCallbackHolder().setItemClickCallback(new ItemClickCallback<ConversationListModel>()
                {
                    @Override
                    public void onItemClick(ConversationListModel item, View view)
                    {
                        if (callback != null)
                        {
                            callback.onConversationClick(item);
                        }
                    }
                });

                holder.getCallbackHolder().setItemLongClickCallback(new ItemLongClickCallback<ConversationListModel>()
                {
                    @Override
                    public boolean onItemLongClick(ConversationListModel item, View view)
                    {
                        if (callback != null)
                        {
                            callback.onConversationLongClick(item);
                        }
                        // True is returned even when no callback is set, so the long press always
                        // counts as handled.
                        return true;
                    }
                });
            }
        });

        // System message rows only get a plain click handler; a long press on them is not wired
        // here.
        adapter.registerViewHolder(SystemMessageViewHolder.class, new FSuperRecyclerAdapter.ViewHolderCallback<SystemMessageViewHolder>()
        {
            @Override
            public void onCreated(SystemMessageViewHolder holder)
            {
                holder.getCallbackHolder().setItemClickCallback(new ItemClickCallback<SystemMessageBean>()
                {
                    @Override
                    public void onItemClick(SystemMessageBean item, View view)
                    {
                        if (callback != null)
                        {
                            callback.onSystemMessageClick(item);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Because loading happens here, every time the view is attached, such as when it is added
        // back to the screen, the manager is asked to reload.
        loadConversations();
    }

    /**
     * 返回是否是只显示会话界面
     */
    public boolean isOnlyConversation()
    {
        return onlyConversation;
    }

    /**
     * 加载会话列表
     */
    public void loadConversations()
    {
        // Returns nothing; new data reaches the view only through the listeners registered in
        // setupViews.
        ConversationManager.getInstance().loadConversations();
    }

    /**
     * 设置会话回调
     */
    public void setConversationCallback(ConversationCallback callback)
    {
        // Passing null is allowed and silences every forwarded event and click.
        this.callback = callback;
    }

    /**
     * 设置是否只显示会话界面
     */
    public void setIsOnlyConversation(boolean only)
    {
        this.onlyConversation = only;
        // menuView is assigned in the constructor, so this is safe to call any time after
        // construction.
        menuView.setVisibility(isOnlyConversation() ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置菜单回调
     */
    public void setMenuCallback(MsgHomeMenuView.MenuCallback callback)
    {
        menuView.setCallback(callback);
    }

    /**
     * Refreshes one row only when the manager reports that the peer's conversation was updated; on
     * false the adapter is left untouched. item must not be null, since getPeer is called on it.
     */
    public void updateConversation(ConversationListModel item)
    {
        if (ConversationManager.getInstance().updateConversation(item.getPeer()))
        {
            adapter.getDataHolder().updateData(item);
        }
    }

    /**
     * Events the host screen receives from this view; each is fired only while a callback is set.
     */
    public interface ConversationCallback
    {
        /**
         * 系统消息点击回调
         */
        void onSystemMessageClick(SystemMessageBean item);

        /**
         * 会话列表刷新状态回调
         */
        void onRefreshStateChanged(boolean isRefreshing);

        /**
         * 会话点击回调
         */
        void onConversationClick(ConversationListModel item);

        /**
         * 会话长按回调
         */
        void onConversationLongClick(ConversationListModel item);

        /**
         * 会话未读数回调
         */
        void onUnreadStateChanged(UnreadStateModel data);
    }
}
