/*
 * Renders a locally stored quality notice as a chat item with text, tappable pictures, a sending
 * indicator, a retry button for failed sends and a manual-review banner. newView inflates the
 * layout once and stores its child views in a ViewHolder set as the view's tag. bindView reads
 * that holder back and rebuilds every piece of state from the message and its UIMessage. Picture
 * taps and retry taps reach the host app only through IChatProvider.getIChat(), and they do
 * nothing when the TIMProvider they need is null.
 */
package com.lorvelia.im.custom.provider.quality;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TLocalQualityInfoMsg;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.entity.IMQualityInfo;
import com.lorvelia.im.repository.entity.QualityInfo;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import common.CollectionUtils;
import common.StringUtils;

/**
 * The annotation ties this provider to TLocalQualityInfoMsg and turns off the container's own
 * portrait, progress and warning, which is why bindView drives the layout's own progress and
 * warning views.
 */
@ProviderTag(
        messageContent = TLocalQualityInfoMsg.class,
        showPortrait = false,
        showProgress = false,
        showSummaryWithName = false,
        showWarning = false
)
public class TLocalQualityInfoMsgProvider extends IContainerItemProvider.MessageProvider<TLocalQualityInfoMsg> {
    /**
     * Filled once in newView; bindView uses every field without a null check.
     */
    static class ViewHolder {
        TextView content;
        RelativeLayout img;
        View progress;
        /*发送失败按钮*/
        View warning;
        /*人工审核布局*/
        View auditView;
        /*人工审核状态*/
        TextView auditTv;
    }

    /**
     * The tap sends a quality_card_click operation carrying the whole picture list and num as
     * boundId. num is a picPath index, not a child index, so in the four-picture layout child 4
     * reports 3. The result callback is empty, so nothing here reacts to the outcome.
     */
    private void handleClick(AsyncImageView item, final QualityInfo info,final int num) {
        item.setOnClickListener(v -> {
            IChat provider = IChatProvider.getIChat();
            TIMProvider timProvider = provider.getTIMProvider();
            if (timProvider != null) {
                IMParameterInfo imParameterInfo = new IMParameterInfo();
                imParameterInfo.data = info.picPath;
                imParameterInfo.boundId = num + "";
                timProvider.operation("quality", "quality_card_click",
                        TGsonHelper.toJson(imParameterInfo), iResult -> {
                        });
            }
        });
    }

    @Override
    public View newView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_local_quality_message, null);
        ViewHolder holder = new ViewHolder();
        holder.content = view.findViewById(R.id.rc_content);
        holder.img = view.findViewById(R.id.rc_img);
        holder.progress = view.findViewById(R.id.rc_progress);
        holder.warning = view.findViewById(R.id.rc_warning);
        holder.auditView = view.findViewById(R.id.layout_audit_state);
        holder.auditTv = view.findViewById(R.id.tv_audit_state);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TLocalQualityInfoMsg content, UIMessage data) {
        // A view made by newView can be bound again for another message, so progress, warning, the
        // audit banner and the retry listener are reset before this message's state turns them
        // back on.
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.progress.setVisibility(View.GONE);
        holder.warning.setVisibility(View.GONE);
        holder.auditView.setVisibility(View.GONE);
        holder.warning.setOnClickListener(null);
        if (content.isSendIng(data.getMessageId())) {
            holder.progress.setVisibility(View.VISIBLE);
        }
        if (content.isFail(data.getMessageId())) {
            holder.warning.setVisibility(View.VISIBLE);
            // Retry needs both the TIMProvider and the conversation fragment, and the tap is
            // ignored if either is null. The company id comes from the conversation target and the
            // user id from the message sender.
            holder.warning.setOnClickListener(v2 -> {
                IChat iChat = IChatProvider.getIChat();
                TIMProvider timProvider = iChat.getTIMProvider();
                TConversationFragment fragment = iChat.getTConversationFragment();
                if (timProvider != null && fragment != null) {
                    IMQualityInfo qualityInfo = new IMQualityInfo();
                    qualityInfo.fragment = fragment;
                    qualityInfo.companyImId = data.getTargetId();
                    qualityInfo.userImId = data.getSenderUserId();
                    timProvider.reSendAskQuality(qualityInfo, data);
                }
            });
        }

        /*人工审核成功*/
        if (content.isAuditSuccess(data.getMessageId())) {
            holder.auditView.setVisibility(View.VISIBLE);
            String auditMsg = content.getAuditMsg(data.getMessageId());
            holder.auditTv.setText(auditMsg);
        }

        // A null info leaves the text empty here, and the null check below then returns early
        // without binding any images.
        QualityInfo info = content.getQualityInfo();
        holder.content.setText(info == null ? null : info.content);
        // The row is hidden first and shown only at the end, so each early return leaves it
        // hidden.
        holder.img.setVisibility(View.GONE);
        if (info == null || CollectionUtils.isEmpty(info.picPath)) {
            return;
        }
        // Worked case with pictures A, B, C and D and five children: children 0 and 1 show A and
        // B, child 2 stays hidden, and children 3 and 4 show picPath[2] and picPath[3], that is C
        // and D. Any child from index 5 on matches neither test and stays hidden.
        if (info.picPath.size() == 4) {
            /*四张图时第三个位置留空，后两张依次后移*/
            int num = 2;
            for (int i = 0; i < holder.img.getChildCount(); i++) {
                AsyncImageView item = (AsyncImageView) holder.img.getChildAt(i);
                item.setVisibility(View.GONE);
                item.setOnClickListener(null);
                if(i < num){
                    item.setVisibility(View.VISIBLE);
                    item.setAvatar(info.picPath.get(i), 0);
                    handleClick(item, info , i);
                }
                if (i > num && i < num + 3) {
                    item.setVisibility(View.VISIBLE);
                    item.setAvatar(info.picPath.get(i-1), 0);
                    handleClick(item, info , i-1);
                }
            }
        } else {
            // For any other count, child i shows picPath[i]. Three pictures fill children 0 to 2,
            // and pictures beyond the child count are not shown.
            for (int i = 0; i < holder.img.getChildCount(); i++) {
                AsyncImageView item = (AsyncImageView) holder.img.getChildAt(i);
                item.setVisibility(View.GONE);
                item.setOnClickListener(null);
                if (i < info.picPath.size()) {
                    item.setVisibility(View.VISIBLE);
                    item.setAvatar(info.picPath.get(i), 0);
                    handleClick(item, info , i);
                }
            }
        }
        holder.img.setVisibility(View.VISIBLE);
    }

    @Override
    public Spannable getContentSummary(TLocalQualityInfoMsg data) {
        // The summary uses the same text as the bubble, and a null QualityInfo hands null to
        // StringUtils.safeString.
        QualityInfo info = data.getQualityInfo();
        return new SpannableString(StringUtils.safeString(info == null ? null : info.content));
    }

    /**
     * Taps on the item itself do nothing; only the pictures and the retry button react.
     */
    @Override
    public void onItemClick(View view, int position, TLocalQualityInfoMsg content, UIMessage data) {

    }

    @Override
    public void onItemLongClick(View view, int position, TLocalQualityInfoMsg content, UIMessage data) {

    }
}
