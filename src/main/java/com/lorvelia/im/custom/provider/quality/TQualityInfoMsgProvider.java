/*
 * Renders a received quality notice with text and tappable pictures, using the same layout as the
 * local variant but without the audit banner or retry logic. newView stores the views in a
 * ViewHolder tag, and bindView resets them and refills them from getQualityInfo(). Picture taps
 * send a quality_card_click operation through the TIMProvider when one is available.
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
import com.lorvelia.im.custom.message.TQualityInfoMsg;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.entity.QualityInfo;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import common.CollectionUtils;
import common.StringUtils;

/**
 * desc   : 口碑通知
 */

@ProviderTag(
        messageContent = TQualityInfoMsg.class,
        showPortrait = false,
        showProgress = false,
        showReadState = true,
        showSummaryWithName = false,
        showWarning = false
)
public class TQualityInfoMsgProvider extends IContainerItemProvider.MessageProvider<TQualityInfoMsg> {
    /**
     * The shared layout also holds audit views, but they are not looked up here; only text,
     * pictures, progress and warning are held.
     */
    static class ViewHolder {
        TextView content;
        RelativeLayout img;
        View progress;
        /*发送失败按钮*/
        View warning;
    }

    /**
     * boundId is a picPath index, so in the four-picture case child 3 reports 2 and child 4
     * reports 3. The operation result is ignored.
     */
    private void handleClick(AsyncImageView item, final QualityInfo info, final int num) {
        item.setOnClickListener(v -> {
            IChat provider = IChatProvider.getIChat();
            TIMProvider timProvider = provider.getTIMProvider();
            if (timProvider != null) {
                IMParameterInfo imParameterInfo = new IMParameterInfo();
                imParameterInfo.data = info.picPath;
                imParameterInfo.boundId = num + "";
                timProvider.operation("quality",
                        "quality_card_click",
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
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TQualityInfoMsg content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Progress and warning are hidden on every bind and nothing here shows them again, so for
        // this message type they stay hidden.
        holder.progress.setVisibility(View.GONE);
        holder.warning.setVisibility(View.GONE);
        // A null info leaves the text empty; the check below then skips the pictures.
        QualityInfo info = content.getQualityInfo();
        holder.content.setText(info == null ? "" : info.content);
        // The row is hidden up front so each early return leaves it hidden; it is shown only after
        // the children are filled.
        holder.img.setVisibility(View.GONE);
        if (info == null || CollectionUtils.isEmpty(info.picPath)) {
            return;
        }
        // Four pictures skip child 2: i=0,1 show picPath[0] and picPath[1], i=3,4 show picPath[2]
        // and picPath[3], and i=2 and any i from 5 on stay hidden.
        if (info.picPath.size() == 4) {
            /*四张图时第三个位置留空，后两张依次后移*/
            int num = 2;
            for (int i = 0; i < holder.img.getChildCount(); i++) {
                AsyncImageView item = (AsyncImageView) holder.img.getChildAt(i);
                item.setVisibility(View.GONE);
                // Each child is hidden and its click removed first, so a rebound view keeps no
                // child from an earlier message visible or clickable.
                item.setOnClickListener(null);
                if (i < num) {
                    item.setVisibility(View.VISIBLE);
                    item.setAvatar(info.picPath.get(i), 0);
                    handleClick(item, info, i);
                }
                if (i > num && i < num + 3) {
                    item.setVisibility(View.VISIBLE);
                    item.setAvatar(info.picPath.get(i - 1), 0);
                    handleClick(item, info, i - 1);
                }
            }
        } else {
            // Other counts map child i to picPath[i]. With two pictures only children 0 and 1
            // show, and pictures past the child count are dropped.
            for (int i = 0; i < holder.img.getChildCount(); i++) {
                AsyncImageView item = (AsyncImageView) holder.img.getChildAt(i);
                item.setVisibility(View.GONE);
                item.setOnClickListener(null);
                if (i < info.picPath.size()) {
                    item.setVisibility(View.VISIBLE);
                    item.setAvatar(info.picPath.get(i), 0);
                    handleClick(item, info, i);
                }
            }
        }
        holder.img.setVisibility(View.VISIBLE);
    }

    @Override
    public Spannable getContentSummary(TQualityInfoMsg data) {
        QualityInfo info = data.getQualityInfo();
        // The summary text matches the bubble text.
        return new SpannableString(StringUtils.safeString(info == null ? null : info.content));
    }

    @Override
    public void onItemClick(View view, int position, TQualityInfoMsg content, UIMessage data) {

    }

    @Override
    public void onItemLongClick(View view, int position, TQualityInfoMsg content, UIMessage data) {

    }
}
