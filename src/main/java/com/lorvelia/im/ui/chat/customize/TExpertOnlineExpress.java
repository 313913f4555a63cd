/*
 * Presentation for the expert-online group chat. init injects the data provider and asks it to
 * connect the expert, keeping the result as service info or as an error text; the owner client
 * reconnects on each visibility change. The service status decides whether the input extension is
 * shown, and the deadline is passed to the conversation activity. Owner clients also get a text
 * menu to the expert money page and an expert avatar on received messages. A comment plugin's
 * callback either opens the expert entrance or invites a comment.
 */
package com.lorvelia.im.ui.chat.customize;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TOwnerVerifyCity;
import com.lorvelia.im.repository.provider.TExpertDataProvider;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.chat.TConversationActivity;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.ui.plugin.TExpertCommentPlugin;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.im.utils.TIMDialogHelper;

import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;

import common.StringUtils;
import common.ToastUtils;

public class TExpertOnlineExpress extends TBaseExpress<TGroup> {

    /**
     * Failure text shown by comment(true) while no service info exists; null until a connect
     * fails.
     */
    private String mErrorInfo;
    /**
     * Last successful connect result; while it is null, comment(true) shows the error instead of
     * navigating.
     */
    private TOwnerVerifyCity mServiceInfo;

    @Autowired(name = "/expert/data/provider")
    TExpertDataProvider provider;

    public TExpertOnlineExpress(TGroup data, TConversationFragment fragment) {
        super(fragment);
        this.setTargetInfo(data);
    }

    @Override
    public String getPageTitle() {
        // Owner clients see a fixed label; others see the group name, or an empty string without
        // data.
        if (TGroupHelper.isOwnerClient()) {
            return StringUtils.getString(R.string.im_label_expert_online);
        } else {
            return data != null ? data.getName() : "";
        }
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        // The listener is replaced with one that returns true for every input, and exit clears it
        // again.
        RongMentionManager.getInstance().setMentionedInputListener((conversationType, content) -> true);
        // Connects only when attached to an activity, since the callback reaches into the
        // activity.
        if (fragment.getActivity() != null) {
            connectExpert();
        }

    }

    @Override
    public void onVisibleChange(boolean visible) {
        // Only the owner client reconnects, and it does so whether the change is to visible or
        // hidden.
        if (TGroupHelper.isOwnerClient()) {
            connectExpert();
        }
    }

    private void connectExpert() {
        if (provider != null) {
            provider.connectExpert(new TSubscriber<TOwnerVerifyCity>() {
                @Override
                public void onFail(String e) {
                    mErrorInfo = e;
                }

                @Override
                public void onSuccess(TOwnerVerifyCity verifyCity) {
                    // A null success result counts as a failure and stores a fixed error text.
                    if (verifyCity == null) {
                        mErrorInfo = "专家在线连接失败！";
                    } else {
                        mServiceInfo = verifyCity;
                        if (fragment.getmRongExtension() != null) {
                            // The input extension shows only for owner clients with serviceStatus
                            // 3; for example, status 2 hides it.
                            fragment.getmRongExtension().setVisibility(TGroupHelper.isOwnerClient() && mServiceInfo.serviceStatus == 3 ? View.VISIBLE : View.GONE);
                        }

                        if (fragment.getActivity() instanceof TConversationActivity) {
                            ((TConversationActivity) fragment.getActivity()).refreshExpert(mServiceInfo.serviceDeadline);
                        }
                    }
                }
            });
        }
    }

    @Override
    public View getMenus() {
        // No menu for non-owner clients or when the fragment has no context.
        if (TGroupHelper.isOwnerClient() && fragment.getContext() != null) {
            View textView = createTextMenu(fragment.getContext(), "我的服务");
            textView.setOnClickListener(v -> {
                // data is read at click time; the constructor has set it by then.
                ARouter.getInstance().build("/money/expert").withString("groupId", data.getGroupId()).navigation();
            });
            return textView;

        }
        return null;
    }

    @Override
    public void exit() {
        RongMentionManager.getInstance().setMentionedInputListener(null);
    }


    @Override
    public void bindExpressView(View v, UIMessage message, final MessageListAdapter.ViewHolder holder) {
        // For every message in this chat the sender name is hidden and the long-press on the left
        // avatar is removed.
        holder.nameView.setVisibility(View.GONE);
        holder.leftIconView.setOnLongClickListener(null);
        if (TGroupHelper.isOwnerClient() && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            // Owner clients see a fixed expert icon instead of each sender's avatar on received
            // messages.
            holder.leftIconView.setAvatar(null, R.drawable.im_ic_group_expert);
        }
    }

    @Override
    public IPluginModule[] getPlugins() {
        // A single plugin whose boolean callback routes comment to the entrance or to an invite.
        return new IPluginModule[]{
                new TExpertCommentPlugin(TGroupHelper.isOwnerClient(), this::comment)
        };
    }

    /**
     * isAdd true opens the expert entrance for the connected city and expert account, or shows the
     * stored error when there is no connect result yet; false asks the provider to invite a
     * comment for this group, toasting the failure text, or a fixed hint on success.
     */
    public void comment(Boolean isAdd) {
        if (fragment.getContext() == null) {
            return;
        }
        if (isAdd) {
            if (mServiceInfo != null) {
                // The extension panel is collapsed before navigating away.
                fragment.getmRongExtension().collapseExtension();
                ARouter.getInstance().build("/expert/entrance/common")
                        .withString("cityId", String.valueOf(mServiceInfo.cityId))
                        .withString("expertSupplierUserId", String.valueOf(mServiceInfo.expertAccountId))
                        .navigation();
            } else {
                TIMDialogHelper.showErrorToast(fragment.getActivity(), mErrorInfo);
            }
        } else {
            // An empty group id stops the invite with an error toast.
            if (TextUtils.isEmpty(data.getGroupId())) {
                TIMDialogHelper.showErrorToast(fragment.getActivity(), "获取群信息失败");
            } else {
                provider.inviteComment(data.getGroupId(), new TSubscriber<Integer>() {
                    @Override
                    public void onFail(String e) {
                        ToastUtils.showToast(e);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtils.showToast(StringUtils.getString(R.string.im_hint_comment_no_invite_error));
                    }
                });
            }
        }
    }
}
