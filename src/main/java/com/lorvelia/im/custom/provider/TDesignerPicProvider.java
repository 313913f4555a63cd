/*
 * Renders image messages with upload and audit state. newView inflates the layout and stores
 * progress, warning, image and audit views in a ViewHolder tag. bindView hides all status views,
 * sizes the image with setLayoutParam, loads the picture, and then shows progress, a retry warning
 * or an audit banner according to status the message reports for its message id. Retry taps go to
 * the current TConversationFragment and pick uploadDesignerPic or uploadDefaultPic from the app
 * info and the group type. A tap opens the kit's picture pager.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.custom.message.TDesignerPicMsg;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import common.DensityUtil;

import imageload.ImageLoader;

@ProviderTag(messageContent = TDesignerPicMsg.class, showProgress = false)
public class TDesignerPicProvider extends IContainerItemProvider.MessageProvider<TDesignerPicMsg> {

    private static final String TAG = "ImageMessageItemProvider";

    private static class ViewHolder {
        View progress;
        View warning;
        ImageView img;

        View auditView;
        TextView auditTv;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_group_designer_message_2, null);
        ViewHolder holder = new ViewHolder();
        holder.progress = view.findViewById(R.id.rc_progress);
        holder.warning = view.findViewById(R.id.rc_warning);
        holder.img = (ImageView) view.findViewById(R.id.rc_img);

        holder.auditView = view.findViewById(R.id.layout_audit_state);
        holder.auditTv = view.findViewById(R.id.tv_audit_state);

        view.setTag(holder);
        return view;
    }

    /**
     * Both long-press callbacks are overridden with empty bodies and no super call, so a long
     * press does nothing for this message type.
     */
    @Override
    public void onItemLongClick(View view, int i, TDesignerPicMsg tDesignerPicMsg, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClickAction(View itemView, int position, UIMessage data) {

    }

    @Override
    public void bindView(View v, int position, TDesignerPicMsg content, UIMessage data) {


        ViewHolder holder = (ViewHolder) v.getTag();

        //重置属性
        holder.progress.setVisibility(View.GONE);
        holder.warning.setVisibility(View.GONE);
        holder.auditView.setVisibility(View.GONE);

        setLayoutParam(holder.img, content);

        ImageLoader.with(holder.img).placeholder(R.drawable.bg_rounded_rect_default).cornerRadius(2).uri(content.getPicPath()).into(holder.img);

        // Drops any retry listener from an earlier bind so a recycled row cannot re-upload another
        // message's picture.
        holder.warning.setOnClickListener(null);

        if (content.isSendIng(data.getMessageId())) {
            //正在发送
            holder.progress.setVisibility(View.VISIBLE);
        }

        IChat iChat = IChatProvider.getIChat();
        TConversationFragment tConversationFragment = iChat.getTConversationFragment();
        // Computed once and captured by the click lambdas below. It is true only when the app-info
        // constant matches and the current group is a designer case.
        boolean designer = TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isDesignerCase(tConversationFragment.getGroup());

        // On failure the warning becomes a retry button that re-uploads the local path through the
        // upload method matching the designer flag.
        if (content.isFail(data.getMessageId())) {
            holder.warning.setVisibility(View.VISIBLE);
            holder.warning.setOnClickListener((view) -> {
                if (designer) {
                    tConversationFragment.uploadDesignerPic(data.getMessage(), content.getPath());
                } else {
                    tConversationFragment.uploadDefaultPic(data.getMessage(), content.getPath());
                }
            });
        }

        // An audit state shows its message in the banner. For non-designer groups the warning is
        // shown again with a default re-upload listener, which replaces any listener set in the
        // failure branch.
        if (content.isAuditSuccess(data.getMessageId())) {
            holder.auditView.setVisibility(View.VISIBLE);
            String msg = content.getAuditMsg(data.getMessageId());
            holder.auditTv.setText(msg);
            if (designer) {
                holder.warning.setVisibility(View.GONE);
            } else {
                holder.warning.setVisibility(View.VISIBLE);
                holder.warning.setOnClickListener(view -> tConversationFragment.uploadDefaultPic(data.getMessage(), content.getPath()));
            }
        }


    }

    @Override
    public void onItemClick(View view, int position, TDesignerPicMsg content, UIMessage uiMessage) {

        if (content != null) {
            // The action string plus setPackage limits the intent to this app's own picture pager,
            // and the message is passed as the extra.
            Intent intent = new Intent("io.rong.imkit.intent.action.picturepagerview");
            intent.setPackage(view.getContext().getPackageName());
            intent.putExtra("message", uiMessage.getMessage());
            view.getContext().startActivity(intent);
        }
    }

    @Override
    public Spannable getContentSummary(Context context, TDesignerPicMsg data) {

        return new SpannableString(context.getString(io.rong.imkit.R.string.rc_message_content_image));
    }

    @Override
    public Spannable getContentSummary(TDesignerPicMsg data) {
        return null;
    }

    /**
     * Sets the ImageView size from the message's image size, capped at 120dp. Example with
     * dp2px(120)=360: 800x400 has ratio 2, so width 360 and height 180. 4000x500 has ratio 8, so
     * height 45 is raised to 100. 300x900 gives height 360 and width 120. 100x2000 gives width 18,
     * raised to 100.
     */
    private void setLayoutParam(ImageView holder, TDesignerPicMsg msg) {

        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        double imgWidth = 0, imgHeight = 0;

        // If either getter throws NumberFormatException, that dimension stays 0 and the method
        // returns below without resizing.
        try {
            imgWidth = msg.getWidth();
            imgHeight = msg.getHeight();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        //高度最大 120dp,宽度随宽高比走

        double MAX_HEIGHT = DensityUtil.dp2px(120);   // 最大 120dp height
        double MIN_WIDTH = 100;    // 最小 100 width
        double height = 0, width = 0;

        if (imgWidth > 0 && imgHeight > 0) {
            double scaleValue = (imgWidth * 1.0 / imgHeight);
            if (scaleValue > 1) {
                width = MAX_HEIGHT;
                height = MAX_HEIGHT / scaleValue;

                if (height < 100) height = 100;
            } else {
                height = MAX_HEIGHT;
                width = MAX_HEIGHT * scaleValue;
                if (width < MIN_WIDTH) width = MIN_WIDTH;
            }

        } else {
            // With a non-positive width or height the ImageView keeps whatever layout params it
            // already holds.
            return;
        }

        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        holder.setLayoutParams(layoutParams);
    }
}
